/*
 * Validates the feedback form on click, then either reports success and closes the activity or
 * shows an error toast. The phone field must be exactly 11 characters and match a mobile-number
 * pattern. After that, the idea text and phone text are each trimmed, and both must be non-empty.
 */
package app.mine.click;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.mine.FeedbackActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackSubmitListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean isEmpty;
        boolean phoneValid;
        // Length is checked on the raw text before trimming, so " 13912345678" with a leading
        // space is 12 characters and fails here.
        if (((EditText) feedbackActivity._$_findCachedViewById(R.id.et_phone)).getText().toString().length() == 11) {
            String checkMobile = ((EditText) feedbackActivity._$_findCachedViewById(R.id.et_phone)).getText().toString();
            try {
                // The pattern needs a 1, then a digit from 3 to 9, then nine more digits:
                // 13912345678 matches, 12912345678 does not.
                Pattern pattern = Pattern.compile("^1[3-9]\\d{9}$");
                Matcher matcher = pattern.matcher(checkMobile);
                phoneValid = matcher.matches();
            } catch (Exception e) {
                // Any exception from compiling or matching counts as an invalid number.
                phoneValid = false;
            }
            if (phoneValid) {
                String ideaText = ((EditText) feedbackActivity._$_findCachedViewById(R.id.et_idea)).getText().toString();
                // Trim leading and trailing characters up to and including the space
                int start = 0;
                int end = ideaText.length() - 1;
                boolean startFound = false;
                while (start <= end) {
                    // Characters at or below ' ' (code 32) count as blank; start moves forward
                    // past them first, then end moves backward.
                    boolean match = ideaText.charAt(!startFound ? start : end) <= ' ';
                    if (!startFound) {
                        if (!match) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!match) {
                        break;
                    } else {
                        end--;
                    }
                }
                // All-blank text leaves start past end, so the result is empty: for "  ", start
                // becomes 2, end stays 1, giving subSequence(2, 2).
                String idea = ideaText.subSequence(start, end + 1).toString();
                isEmpty = idea.length() == 0;
                if (!isEmpty) {
                    String phoneText = ((EditText) feedbackActivity._$_findCachedViewById(R.id.et_phone)).getText().toString();
                    // Trim leading and trailing characters up to and including the space
                    int phoneStart = 0;
                    int phoneEnd = phoneText.length() - 1;
                    boolean phoneStartFound = false;
                    while (phoneStart <= phoneEnd) {
                        boolean phoneMatch = phoneText.charAt(!phoneStartFound ? phoneStart : phoneEnd) <= ' ';
                        if (!phoneStartFound) {
                            if (!phoneMatch) {
                                phoneStartFound = true;
                            } else {
                                phoneStart++;
                            }
                        } else if (!phoneMatch) {
                            break;
                        } else {
                            phoneEnd--;
                        }
                    }
                    String phone = phoneText.subSequence(phoneStart, phoneEnd + 1).toString();
                    isEmpty = phone.length() == 0;
                    // Once the regex has passed, the trimmed phone is the same 11 digits, so in
                    // practice the idea text alone decides between success and the empty-field
                    // toast.
                    if (!isEmpty && ((EditText) feedbackActivity._$_findCachedViewById(R.id.et_phone)).getText().toString().length() == 11) {
                        // The toast reads "feedback succeeded"; the activity then closes and the
                        // method returns before the error toast below.
                        ToastUtils.showShort("反馈成功");
                        feedbackActivity.finish();
                        return;
                    }
                }
                // Reached when the trimmed idea or phone is empty; the toast says the feedback
                // content or contact cannot be empty.
                ToastUtils.showShort("反馈内容或者联系人不能为空");
                return;
            }
        }
        // Reached when the raw length isn't 11 or the pattern fails; asks for a correct phone
        // number.
        ToastUtils.showShort("请输入正确的手机号码");
    }
}
