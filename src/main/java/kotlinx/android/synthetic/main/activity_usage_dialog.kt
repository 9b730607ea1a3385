// Views of layout/activity_usage_dialog, by id, as the synthetic-properties plugin used to give them.
package kotlinx.android.synthetic.main.activity_usage_dialog

import android.app.Activity
import android.widget.ImageView
import com.dorvonix.charge.assistant.R

val Activity.iv_usage_anim: ImageView get() = findViewById(R.id.iv_usage_anim)
