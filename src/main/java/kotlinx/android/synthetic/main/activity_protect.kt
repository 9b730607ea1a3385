// Views of layout/activity_protect, by id, as the synthetic-properties plugin used to give them.
package kotlinx.android.synthetic.main.activity_protect

import android.app.Activity
import android.widget.TextView
import android.view.View
import com.dorvonix.charge.assistant.R

/**
 * Each getter runs findViewById on every read, so nothing is cached and each read searches the
 * view tree again. The declared TextView type becomes findViewById's type argument, so a view of
 * another class under this id throws a ClassCastException when read.
 */
val Activity.tv_safe_nit: TextView get() = findViewById(R.id.tv_safe_nit)
val Activity.pro_safe_notifa: View get() = findViewById(R.id.pro_safe_notifa)
val Activity.tv_bat_usage: TextView get() = findViewById(R.id.tv_bat_usage)
val Activity.pro_usage: View get() = findViewById(R.id.pro_usage)
val Activity.tv_bat_whit: TextView get() = findViewById(R.id.tv_bat_whit)
val Activity.pro_battery: View get() = findViewById(R.id.pro_battery)
val Activity.iv_pro_back: View get() = findViewById(R.id.iv_pro_back)
val Activity.pro_xfc: View get() = findViewById(R.id.pro_xfc)
val Activity.pro_nitifa: View get() = findViewById(R.id.pro_nitifa)
val Activity.pro_sp: View get() = findViewById(R.id.pro_sp)
val Activity.tv_xf_hint: TextView get() = findViewById(R.id.tv_xf_hint)
val Activity.rl_pro_top: View get() = findViewById(R.id.rl_pro_top)
val Activity.tv_version: TextView get() = findViewById(R.id.tv_version)
val Activity.iv_check: View get() = findViewById(R.id.iv_check)
/**
 * The receiver is any Activity, so the lookup searches whatever layout that activity set. If that
 * layout lacks the id, findViewById gives null, and the non-null return type turns that into an
 * exception on read.
 */
val Activity.rl_update1: View get() = findViewById(R.id.rl_update1)
val Activity.rl_invite1: View get() = findViewById(R.id.rl_invite1)
val Activity.rl_gywm: View get() = findViewById(R.id.rl_gywm)
val Activity.rl_yjfk: View get() = findViewById(R.id.rl_yjfk)
val Activity.rl_ys: View get() = findViewById(R.id.rl_ys)
