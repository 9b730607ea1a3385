/*
 * Implements NumberAnimTextView.AnimListener and keeps the cooling activity it was created for; no
 * callback bodies are declared here.
 */
package app.mine.click;

import com.dorvonix.charge.assistant.ui.mine.SJWFZSPhoneCoolingActivity;
import com.dorvonix.charge.assistant.view.NumberAnimTextView;

public final class PhoneCoolingAnimListener implements NumberAnimTextView.AnimListener {
    public final SJWFZSPhoneCoolingActivity phoneCoolingActivity;

    public PhoneCoolingAnimListener(SJWFZSPhoneCoolingActivity phoneCoolingActivity) {
        this.phoneCoolingActivity = phoneCoolingActivity;
    }
}
