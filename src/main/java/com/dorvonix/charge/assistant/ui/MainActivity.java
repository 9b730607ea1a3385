/*
 * Hosts the home screen and routes launch requests. Each time the activity is created or receives
 * a new intent, handleJPushMessage runs first. It parses a push payload from the intent's data URI
 * or its JMessageExtra extra, and may copy a "haotudata" or "url" value back into the intent's
 * extras. handleIntent then reads those extras, finishes any live splash screen, may start
 * PhoneSpeedActivity and may show an OptimizeDialog. BaseActivity.onCreate runs initView first, so
 * HomeFragment and the tab bar are in place before any intent is handled.
 */
package com.dorvonix.charge.assistant.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.base.BaseActivity;
import com.dorvonix.charge.assistant.ui.home.PhoneSpeedActivity;
import com.dorvonix.charge.assistant.ui.splash.SplashActivity;

import app.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import common.util.CommonUtils;
import app.dialog.OptimizeDialog;
import app.main.SecondTabClickListener;
import app.main.SecondPlaceholderClickListener;
import app.main.PlaceholderClickListener;
import app.ui.home.HomeFragment;
import app.util2.ActivityStack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MainActivity extends BaseActivity {
    /**
     * An "index" extra equal to this value opens no OptimizeDialog; any other value is passed to
     * the dialog.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    public long lastBackPressTime;
    public HomeFragment homeFragment;

    /**
     * JSON field names in the push message; only n_extras changes behaviour, the other four are
     * read and their values discarded.
     */
    public final String msgIdKey = "msg_id";
    public final String romTypeKey = "rom_type";
    public final String titleKey = "n_title";
    public final String contentKey = "n_content";
    public final String extrasKey = "n_extras";

    public Intent targetIntent;
    public String intentAction;
    public String haotuData;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Must run after handleJPushMessage on the same intent, because it reads the extras that
     * method writes. A null intent only closes the splash screen.
     */
    public final void handleIntent(Intent intent) {
        // A SplashActivity still registered in ActivityStack and not already finishing is closed,
        // so it does not stay behind this screen.
        Activity splashActivity = ActivityStack.getInstance().getActivity(SplashActivity.class);
        if (splashActivity != null && !splashActivity.isFinishing()) {
            splashActivity.finish();
        }

        // fromTag is null only for a null intent; a missing extra reads as 0, so the channel is
        // printed for every intent except one tagged 1.
        Integer fromTag = intent != null ? intent.getIntExtra("fromTag", 0) : null;
        if (fromTag != null && fromTag.intValue() != 1) {
            String channelText = AppUtils.concatString("渠道号:", CommonUtils.getChannel(this));
            System.out.println((Object) channelText);
        }

        if (intent != null) {
            this.intentAction = intent.getStringExtra("intent");
            this.haotuData = intent.getStringExtra("haotudata");
            boolean isEmptyAction = this.intentAction == null || this.intentAction.length() == 0;
            if (!isEmptyAction) {
                String action = this.intentAction;
                if (action != null) {
                    // The switch on hashCode is confirmed by equals, so a colliding string cannot
                    // match. Only "speed" sets targetIntent; "clear" and "charge" are recognised
                    // but open nothing, and no earlier intent's target is kept.
                    this.targetIntent = null;
                    switch (action.hashCode()) {
                        case 109641799:
                            if (action.equals("speed")) {
                                this.targetIntent = new Intent(this, PhoneSpeedActivity.class);
                            }
                            break;
                        case 94746189:
                            // no screen is opened for "clear"
                            if (action.equals("clear")) {

                            }
                            break;
                        case -1361632588:
                            // no screen is opened for "charge"
                            if (action.equals("charge")) {

                            }
                            break;
                    }
                }

                if (this.targetIntent != null) {
                    this.startActivity(this.targetIntent);
                }

                // The extra is removed from the activity's stored intent, so reading getIntent()
                // again does not repeat the action.
                this.getIntent().removeExtra("intent");
            }

            // Example: index 3 builds OptimizeDialog(this, 3) and shows it; an absent extra gives
            // 0 and no dialog.
            int index = intent.getIntExtra("index", DEFAULT_INDEX);
            if (index != DEFAULT_INDEX) {
                OptimizeDialog dialog = new OptimizeDialog(this, index);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }

    }


    public MainActivity() {
        new ArrayList<>();
        new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Push parsing must come first, since it writes the "intent" and "haotudata" extras that
        // handleIntent reads next.
        this.handleJPushMessage(this.getIntent());
        this.handleIntent(this.getIntent());
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        this.handleJPushMessage(intent);
        this.handleIntent(intent);
    }

    /**
     * The intent must be non-null, as it is dereferenced at once. A data URI takes precedence over
     * the JMessageExtra extra, and a null or empty payload returns without changing anything.
     * Example: the payload {"n_extras":"{\"url\":\"speed\"}"} has no haotudata, so "speed" becomes
     * the "intent" extra and handleIntent then starts PhoneSpeedActivity.
     */
    public final void handleJPushMessage(Intent intent) {
        String dataString;
        if (intent.getData() != null) {
            dataString = intent.getDataString();
        } else {
            Bundle extras = intent.getExtras();
            dataString = extras != null ? extras.getString("JMessageExtra") : null;
        }

        if (dataString == null || dataString.length() == 0) {
            return;
        }else {
            try {
                JSONObject message = new JSONObject(dataString);
                message.optString(this.msgIdKey);
                message.optInt(this.romTypeKey);
                message.optString(this.titleKey);
                message.optString(this.contentKey);

                // n_extras holds a second JSON object encoded as a string, so it is parsed on its
                // own; an absent field gives an empty string, which leaves extrasJson null.
                String extrasText = message.optString(this.extrasKey);
                boolean isEmptyExtras;
                if (extrasText != null && extrasText.length() != 0) {
                    isEmptyExtras = false;
                } else {
                    isEmptyExtras = true;
                }

                JSONObject extrasJson;
                if (isEmptyExtras) {
                    extrasJson = null;
                } else {
                    extrasJson = new JSONObject(extrasText);
                }

                // haotudata wins over url: when both are present, only haotudata is copied and the
                // action is left as it was.
                if (extrasJson != null && extrasJson.has("haotudata")) {
                    this.haotuData = extrasJson.getString("haotudata");
                    intent.putExtra("haotudata", this.haotuData);
                } else if (extrasJson != null && extrasJson.has("url")) {
                    this.intentAction = extrasJson.getString("url");
                    // An empty url is stored as a null extra, which handleIntent treats as no
                    // action.
                    if(TextUtils.isEmpty(this.intentAction)) {
                        this.intentAction = null;
                    }
                    intent.putExtra("intent", this.intentAction);
                }

            } catch (JSONException e) {
                // Malformed outer or nested JSON stops parsing here and clears the action field.
                this.intentAction = null;
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

    }

    /**
     * Runs from BaseActivity.onCreate before either intent handler. The tab views ll_one, ll_two,
     * ll_three, tv_two and iv_two must exist in activity_main, because every lookup result is
     * dereferenced without a null check.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        System.currentTimeMillis();
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2F);
        immersionBar.init();
        this.getSupportFragmentManager().beginTransaction().add(R.id.home_frame, homeFragment).commit();

        this._$_findCachedViewById(R.id.ll_two).setSelected(true);

        ((TextView)this._$_findCachedViewById(R.id.tv_two)).setTextColor(this.getResources().getColor(R.color.theme_color));
        ((ImageView)this._$_findCachedViewById(R.id.iv_two)).setImageResource(R.mipmap.tab_home_selected);

        this._$_findCachedViewById(R.id.ll_one).setOnClickListener(SecondPlaceholderClickListener.INSTANCE);
        this._$_findCachedViewById(R.id.ll_two).setOnClickListener(new SecondTabClickListener(this));
        this._$_findCachedViewById(R.id.ll_three).setOnClickListener(PlaceholderClickListener.INSTANCE);
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: with the last toast at 10 000 ms, a press at 11 500 ms (1 500 ≤ 2 000) finishes
        // the activity. A press at 12 500 ms instead shows the toast again and restarts the
        // window.
        if (currentTime - this.lastBackPressTime > 2000) {
            Toast.makeText(this, "请再按一次退出程序", Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = currentTime;
        } else {
            this.finish();
        }
    }

    /**
     * Returns the cached view, or else looks it up once; a missing id returns null and is not
     * cached, so later calls search again.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
