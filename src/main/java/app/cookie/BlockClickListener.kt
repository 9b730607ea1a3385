/*
 * Turns a Kotlin lambda into a click listener that gets each clicked view.
 */
package app.cookie

import android.view.View

public class BlockClickListener(val block: (View)->Unit): View.OnClickListener{
    override fun onClick(v: View?) {
        block.invoke(v!!)
    }

}
