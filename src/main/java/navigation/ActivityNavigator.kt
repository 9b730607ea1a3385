package navigation

import android.content.Context
import android.content.Intent
import java.io.Serializable

/**
 * Starts an activity with each pair put into the intent as an extra.
 */
object ActivityNavigator {
    @JvmStatic
    fun startActivity(context: Context, cls: Class<*>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(context, cls)
        for ((key, value) in params) {
            intent.putExtra(key, value as Serializable?)
        }
        context.startActivity(intent)
    }
}
