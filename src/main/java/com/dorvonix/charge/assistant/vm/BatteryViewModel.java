/*
 * Listens to system battery and power broadcasts and republishes them as LiveData: the level
 * percentage in batteryInfoLive, a charging flag in chargingLive and a plug-in signal in
 * powerConnectedLive. The receiver is registered on the application context in the constructor and
 * unregistered in onCleared, so it stays active for the whole life of the view model.
 * ACTION_BATTERY_CHANGED is a sticky broadcast, so registration delivers the last battery state
 * right away. The receiver uses postValue, so values can be published from any thread and are
 * applied on the main thread.
 */
package com.dorvonix.charge.assistant.vm;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorvonix.charge.assistant.bean.BatteryLevelData;
import com.dorvonix.charge.assistant.bean.ChargeStateData;

import java.text.DecimalFormat;

public final class BatteryViewModel extends AndroidViewModel {

    /**
     * The Receiver
     */
    public final BatteryBroadcastReceiver receiver;

    /**
     * The Battery Info Live
     */

    public final MutableLiveData<BatteryLevelData> batteryInfoLive;

    /**
     * Written by three different broadcasts (battery changed, power connected and power
     * disconnected), so observers see whichever of them arrived last.
     */
    public final MutableLiveData<ChargeStateData> chargingLive;

    /**
     * Only ever posted true, on ACTION_POWER_CONNECTED; nothing in this class posts false.
     */
    public final MutableLiveData<Boolean> powerConnectedLive;

    /**
     * The Battery Level
     */
    public int batteryLevel;

    /**
     * Kept so onCleared can unregister the receiver from the same context it was registered on.
     */
    public final Application application;

    public BatteryViewModel(Application application) {
        super(application);
        this.application = application;
        this.receiver = new BatteryBroadcastReceiver();
        this.batteryInfoLive = new MutableLiveData<>();
        this.chargingLive = new MutableLiveData<>();
        this.powerConnectedLive = new MutableLiveData<>();
        registerReceiver(application);
    }



    private void registerReceiver(Application application) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_BATTERY_LOW);
        intentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_USAGE_SUMMARY);
        // Registered on the application, not an activity, so it is not tied to any screen's
        // lifecycle.
        application.registerReceiver(this.receiver, intentFilter);
    }

    @Override
    public void onCleared() {
        try {
            // Any exception from unregistering is caught and ignored, so clearing the view model
            // never throws.
            this.application.unregisterReceiver(this.receiver);
        } catch (Exception e) {
        }
    }


    public final class BatteryBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with no action are ignored entirely.
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case Intent.ACTION_BATTERY_CHANGED:
                        BatteryLevelData batteryInfo = new BatteryLevelData();
                        //当前电池电压
                        final int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
                        // Voltage arrives in millivolts and is shown in volts with one decimal,
                        // for example 4200 becomes "4.2" and the default 0 becomes "0.0".
                        final String voltageStr = new DecimalFormat("#0.0")
                                .format(((double) voltage) / 1000);
                        final String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
                        Log.d("BatteryState", "technology=" + technology);
                        //当前电池温度
                        final int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                        Log.d("BatteryState", "temperature=" + temp);
                        // The extra is in tenths of a degree Celsius, and integer division drops
                        // the fraction, so 315 becomes 31.
                        final int temperature = temp / 10;
                        //电池充电状态
                        final int chargeStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
                        Log.d("BatteryState", "status=" + chargeStatus);
                        //当前电量
                        final int batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                        Log.d("BatteryState", "level=" + batteryLevel);
                        //系统总电量
                        final int totalLevel = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                        Log.d("BatteryState", "scale=" + totalLevel);
                        //当前电池电量百分比
                        final int levelPercent = (int) (((float) batteryLevel / totalLevel) * 100);
                        BatteryViewModel.this.batteryLevel = levelPercent;
                        Log.d("BatteryState", "levelPercent=" + levelPercent + "%");
                        batteryInfo.level = levelPercent;
                        //电池健康状况
                        final int healthStatus = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
                        // Health is only logged; it is not stored in any LiveData.
                        switch (healthStatus) {
                            case BatteryManager.BATTERY_HEALTH_COLD:
                                Log.d("BatteryState", "BATTERY_HEALTH_COLD");
                                break;
                            case BatteryManager.BATTERY_HEALTH_DEAD:
                                Log.d("BatteryState", "BATTERY_HEALTH_DEAD");
                                break;
                            case BatteryManager.BATTERY_HEALTH_GOOD:
                                Log.d("BatteryState", "BATTERY_HEALTH_GOOD");
                                break;
                            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                                Log.d("BatteryState", "BATTERY_HEALTH_OVERHEAT");
                                break;
                            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                                Log.d("BatteryState", "BATTERY_HEALTH_OVER_VOLTAGE");
                                break;
                            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                                Log.d("BatteryState", "BATTERY_HEALTH_UNSPECIFIED_FAILURE");
                                break;
                            default:
                                break;
                        }
                        // The posted object carries only the level percent computed above.
                        BatteryViewModel.this.batteryInfoLive.postValue(batteryInfo);

                        ChargeStateData chargeInfo = new ChargeStateData();
                        // Only BATTERY_STATUS_CHARGING counts as charging; every other status,
                        // including full, posts false.
                        chargeInfo.charging = (chargeStatus == BatteryManager.BATTERY_STATUS_CHARGING);
                        BatteryViewModel.this.chargingLive.postValue(chargeInfo);
                        break;
                    case Intent.ACTION_BATTERY_LOW:
                        Log.d("BatteryState", "ACTION_BATTERY_LOW");
                        break;
                    case Intent.ACTION_BATTERY_OKAY:
                        Log.d("BatteryState", "ACTION_BATTERY_OKAY");
                        break;
                    case Intent.ACTION_POWER_CONNECTED:
                        Log.d("BatteryState", "ACTION_POWER_CONNECTED");
                        //充电方式
                        final int chargeType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 1);
                        // The plug type is only logged and does not affect what is posted.
                        switch (chargeType) {
                            case BatteryManager.BATTERY_PLUGGED_AC:
                                Log.d("BatteryState", "充电方式=BATTERY_PLUGGED_AC");
                                break;
                            case BatteryManager.BATTERY_PLUGGED_USB:
                                Log.d("BatteryState", "充电方式=BATTERY_PLUGGED_USB");
                                break;
                            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                                Log.d("BatteryState", "充电方式=BATTERY_PLUGGED_WIRELESS");
                                break;
                            default:
                                break;
                        }
                        //电池健康状况
                        final int status = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
                        //电池温度
                        final int temperatureValue = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
                        ChargeStateData chargeInfoC = new ChargeStateData();
                        // On plug-in charging is forced to true, whatever the status extra says.
                        chargeInfoC.charging = true;
                        BatteryViewModel.this.chargingLive.postValue(chargeInfoC);
                        BatteryViewModel.this.powerConnectedLive.postValue(true);
                        break;
                    case Intent.ACTION_POWER_DISCONNECTED:
                        Log.d("BatteryState", "ACTION_POWER_DISCONNECTED");
                        // Uses the boolean constructor to post a not-charging state on unplug.
                        ChargeStateData chargeInfoDis = new ChargeStateData(false);
                        BatteryViewModel.this.chargingLive.postValue(chargeInfoDis);
                        break;
                    case Intent.ACTION_POWER_USAGE_SUMMARY:
                        Log.d("BatteryState", "ACTION_POWER_USAGE_SUMMARY");
                        break;
                    case ConnectivityManager.CONNECTIVITY_ACTION:
                        Log.d("ConnectivityManager", "receiver");
                        break;
                }
            }
        }
    }
}
