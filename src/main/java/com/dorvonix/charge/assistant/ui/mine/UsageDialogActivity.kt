/*
 * Displays the activity_usage_dialog layout as a full-width, content-height window anchored to the
 * bottom of the screen. It starts the frame animation of iv_usage_anim on create and stops it on
 * destroy.
 */
package com.dorvonix.charge.assistant.ui.mine

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.dorvonix.charge.assistant.R

import kotlinx.android.synthetic.main.activity_usage_dialog.*

class UsageDialogActivity : AppCompatActivity() {

    private var usageAnimation: AnimationDrawable? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_usage_dialog)
        window.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        // The cast throws ClassCastException if the image's drawable is not an AnimationDrawable;
        // the reference is kept so onDestroy can stop it.
        val drawable = iv_usage_anim.drawable as AnimationDrawable
        usageAnimation = drawable
        drawable.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        usageAnimation?.apply{
            // stop is called only while the animation is still running.
            if (isRunning){
                stop()
            }
        }
    }
}
