/*
 * Keeps a per-day counter in SPUtils preferences, keyed by CommonUtils.formatDate of today, and
 * reads it for each non-null MessageData on resultLive; a missing key reads as -1. It writes count
 * + 1 only when maxCount is non-null and count is below maxCount - 1.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;

import java.util.Date;

import com.dorvonix.charge.assistant.bean.MessageData;
import common.util.CommonUtils;

public final class DailyCounterObserver implements Observer
{
    public static final DailyCounterObserver INSTANCE = new DailyCounterObserver();

    @Override
    public final void onChanged(Object value)
    {
        MessageData messageData = (MessageData) value;
        if (messageData != null)
        {
            SPUtils spUtils = SPUtils.getInstance();

            // 以当天日期为键保存的计数
            int count = spUtils.getInt("" + CommonUtils.formatDate(new Date()), -1);
            Integer maxCount = null;
            // No maximum is known, so the counter is left as it is.
            if (maxCount != null && count < maxCount - 1)
            {
                SPUtils writer = SPUtils.getInstance();
                // The key is rebuilt from a new Date, so across midnight the write lands under the
                // next day's key.
                String key = "" + CommonUtils.formatDate(new Date());
                count++;
                writer.put(key, count);
            }
        }
    }
}
