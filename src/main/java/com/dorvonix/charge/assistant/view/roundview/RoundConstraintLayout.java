/*
 * A ConstraintLayout whose rounded drawing is handled by a RoundViewDelegate, which is built from
 * this view's XML attributes in the constructor. Each layout pass reads the delegate's isCircle
 * flag and either sets the radius from the current height or calls resetRadius on it. Each measure
 * pass reads isSquare and, once the view has a size, forces both sides to the larger one.
 */
package com.dorvonix.charge.assistant.view.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvonix.charge.assistant.widget.round.RoundViewDelegate;

public final class RoundConstraintLayout extends ConstraintLayout {


    /**
     * The Delegate
     */
    public RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        // Chains to the two-argument constructor with no attributes, which then passes default
        // style 0 to the full constructor.
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate is created after super returns, so it is only available once the base
        // constructor has run.
        this.delegate = new RoundViewDelegate(this, context, attrs);
    }

    public final RoundViewDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Circle mode uses half the height as the corner radius
        if (this.delegate.isCircle) {
            // Integer division, for example a height of 41 gives a radius of 20.
            this.delegate.setRadius(getHeight() / 2);
        } else {
            this.delegate.resetRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square mode: both sides are measured exactly to the larger current side
        if (this.delegate.isSquare && getWidth() > 0 && getHeight() > 0) {
            int width = getWidth();
            // For example width 120 and height 80 picks 120, giving a 120 by 120 view.
            width = getHeight() < width ? width : getHeight();
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            );
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
