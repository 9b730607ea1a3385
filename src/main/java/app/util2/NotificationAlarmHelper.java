/*
 * Holds a mutable alarm-intent tag string and a main-looper handler that cancels one fixed
 * notification when it receives the matching message.
 */
package app.util2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorvonix.charge.assistant.app.MyApplication;

import java.util.concurrent.TimeUnit;

public class NotificationAlarmHelper {
    public static String alarmIntentTag;

    static {
        TimeUnit.SECONDS.toMillis(1L);
        new CancelNotificationHandler();
        alarmIntentTag = "ALARM_INTENT_TAG_YUN";
    }

    public static class CancelNotificationHandler extends Handler {
        public CancelNotificationHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Only a message whose what is 1010 acts. It cancels the notification posted with this
            // tag and id 101100, using the NotificationManager of the application context.
            if (message.what == 1010) {
                ((NotificationManager) MyApplication.Companion.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel("AA_TAG1_XY_SUPER_YUN", 101100);
            }
        }
    }
}
