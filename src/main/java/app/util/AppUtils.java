package app.util;

import android.content.Context;
import android.widget.RadioButton;

public final class AppUtils {
    public static String concatString(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Sets the button's text colour from a colour resource. The name arguments only label the
     * button for the callers.
     */
    public static void setButtonColor(RadioButton button, String name, Context context, int colorId, RadioButton receiver, String receiverName) {
        receiver.setTextColor(context.getResources().getColor(colorId));
    }
}
