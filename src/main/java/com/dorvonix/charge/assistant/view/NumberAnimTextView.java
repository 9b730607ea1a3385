/*
 * animateNumber parses both strings as BigDecimal and drives a ValueAnimator from 0 to 1. Each
 * frame interpolates linearly and rounds to the target's scale. At the end, the exact target is
 * set and the optional listener is called. duration is read when animateNumber starts,
 * postfixString on each frame.
 */
package com.dorvonix.charge.assistant.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counts its text from one number to another over the duration, keeping the target's decimals and
 * appending the postfix.
 */
public final class NumberAnimTextView extends AppCompatTextView {
    public long duration = 2000;
    public String postfixString = "";
    public AnimListener animListener;

    public interface AnimListener {
        default void onEndListener() {
        }
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString;
    }

    public void setOnEndListener(AnimListener animListener) {
        this.animListener = animListener;
    }

    /**
     * Throws NumberFormatException if either string is not a decimal number.
     */
    public void animateNumber(String from, String to) {
        BigDecimal start = new BigDecimal(from);
        BigDecimal end = new BigDecimal(to);
        // Example: from "0" to "12.5" gives scale 1; at fraction 0.5 the value 6.25 rounds half up
        // to 6.3.
        int scale = end.scale();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            // Float.toString gives the fraction's short decimal form, so 0.1f becomes 0.1 rather
            // than the long binary expansion new BigDecimal(float) would produce.
            BigDecimal value = start.add(end.subtract(start).multiply(new BigDecimal(Float.toString(a.getAnimatedFraction()))));
            setText(value.setScale(scale, RoundingMode.HALF_UP).toPlainString() + postfixString);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The last frame was rounded, so the exact target, at its own scale, is set once
                // more.
                setText(end.toPlainString() + postfixString);
                if (animListener != null) {
                    animListener.onEndListener();
                }
            }
        });
        animator.start();
    }
}
