// Views of layout/activity_setting, by id, as the synthetic-properties plugin used to give them.
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.widget.TextView
import android.view.View
import com.dorvonix.charge.assistant.R

/**
 * Like the protect layout's getters, each property does a fresh findViewById on whichever Activity
 * it is read from.
 */
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.rl_top: View get() = findViewById(R.id.rl_top)
/**
 * The selected state of this view is what MineScreensTest reads to see whether the notice switch
 * is on.
 */
val Activity.iv_setting_notice: View get() = findViewById(R.id.iv_setting_notice)
val Activity.cl_auto_open: View get() = findViewById(R.id.cl_auto_open)
val Activity.cl_remind: View get() = findViewById(R.id.cl_remind)
val Activity.iv_back: View get() = findViewById(R.id.iv_back)
val Activity.cl_notice: View get() = findViewById(R.id.cl_notice)
