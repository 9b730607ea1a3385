/*
 * Reads the RoundConstraintLayout attributes once and sets a GradientDrawable with that colour and
 * radius as the view's background. The XML radius is kept, so setRadius can change the corners and
 * resetRadius restore them. isCircle and isSquare are only stored here, for the owning view to
 * use.
 */
package com.dorvonix.charge.assistant.widget.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.dorvonix.charge.assistant.R;

/**
 * Gives a view a rounded solid background from its XML attributes: rv_backgroundColor,
 * rv_cornerRadius, rv_isRadiusHalfHeight (circle) and rv_isWidthHeightEqual (square).
 */
public final class RoundViewDelegate {
    public final GradientDrawable background = new GradientDrawable();
    public final int cornerRadius;
    public final boolean isCircle;
    public final boolean isSquare;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundConstraintLayout);
        // An unset colour defaults to 0, which is fully transparent.
        background.setColor(a.getColor(R.styleable.RoundConstraintLayout_rv_backgroundColor, 0));
        cornerRadius = a.getDimensionPixelSize(R.styleable.RoundConstraintLayout_rv_cornerRadius, 0);
        isCircle = a.getBoolean(R.styleable.RoundConstraintLayout_rv_isRadiusHalfHeight, false);
        isSquare = a.getBoolean(R.styleable.RoundConstraintLayout_rv_isWidthHeightEqual, false);
        // Called after the last read, since the TypedArray must not be used once recycled.
        a.recycle();
        background.setCornerRadius(cornerRadius);
        // The view holds this same drawable, so later radius changes show without setting the
        // background again.
        view.setBackground(background);
    }

    public void setRadius(int radius) {
        background.setCornerRadius(radius);
    }

    public void resetRadius() {
        background.setCornerRadius(cornerRadius);
    }
}
