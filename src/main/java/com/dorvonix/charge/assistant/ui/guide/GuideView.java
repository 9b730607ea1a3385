/*
 * Draws a dimmed overlay that walks the user through up to three highlighted views, kept in
 * targetViews under keys 0, 1 and 2. onClick advances the shared step field, skipping targets that
 * are not visible, and calls invalidate. onDraw then redraws the mask with the current step's
 * highlight and hint bitmaps placed around that target. After the last reachable step, the view
 * removes itself from its parent and calls the DismissListener. Target positions come from
 * getLocationInWindow and are used unchanged on this view's canvas, so the overlay lines up only
 * when it starts at the window's origin.
 */
package com.dorvonix.charge.assistant.ui.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvonix.charge.assistant.R;

import java.util.HashMap;
import java.util.Map;

public class GuideView extends FrameLayout implements View.OnClickListener {
    /**
     * White, centred text paint; onDraw resets its size to 18 dp when step 2 draws its label.
     */
    public Paint textPaint;
    public Paint cardPaint;
    /**
     * Current guide step, from 0 to 2; written by onClick and read by onDraw.
     */
    public int step = 0;
    /**
     * Field initializers run after the FrameLayout constructor, so getResources() works here; each
     * step has a highlight bitmap and a hint bitmap, decoded once per instance.
     */
    public Bitmap step0Bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.guide_step0);
    public Bitmap step0HintBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.guide_step0_hint);
    public Bitmap step1Bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.guide_step1);
    public Bitmap step1HintBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.guide_step1_hint);
    public Bitmap step2Bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.guide_step2);
    public Bitmap step2HintBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.guide_step2_hint);
    public Paint bitmapPaint = new Paint();
    /**
     * Alpha 170 of 255 gives about 67 % black; setMaskAlpha(int) replaces it.
     */
    public int maskColor = Color.argb(170, 0, 0, 0);
    /**
     * Filled by the caller before the guide is shown; a missing key 0, 1 or 2 leaves only the mask
     * on that step.
     */
    public Map<Integer, View> targetViews = new HashMap<>();
    public DismissListener dismissListener;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The parent must be a non-null ViewGroup; once detached, the overlay stops drawing and taking
     * taps.
     */
    public final void removeFromParent() {
        ((ViewGroup) this.getParent()).removeView(this);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 95 dp at density 2.75 gives 261.25
     * + 0.5, which truncates to 261.
     */
    public int dpToPx(float dp) {
        float density = this.getContext().getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5F);
    }

    /**
     * From step 0, a target 1 that is not VISIBLE is skipped to target 2. Keys 1
     * and 2 must be in targetViews, since their views are dereferenced without a null check.
     */
    @Override
    public void onClick(@Nullable View v) {
        View view;
        if (this.step == 0) {
            view = this.targetViews.get(1);
            if (view.getVisibility() == View.VISIBLE) {
                this.step = 1;
                this.invalidate();
            } else {

                view = this.targetViews.get(2);
                if (view.getVisibility() == View.VISIBLE) {
                    this.step = 2;
                    this.invalidate();
                } else {
                    // The view is removed before the listener runs, so the listener sees it
                    // already detached.
                    this.removeFromParent();
                    DismissListener listener = this.dismissListener;
                    if (listener != null) {
                        listener.dismiss();
                    }
                }
            }
        } else if (this.step == 1) {
            view = this.targetViews.get(2);
            if (view.getVisibility() == View.VISIBLE) {
                this.step = 2;
                this.invalidate();
            } else {
                this.removeFromParent();
                DismissListener listener = this.dismissListener;
                if (listener != null) {
                    listener.dismiss();
                }
            }
        } else {
            this.removeFromParent();
            DismissListener listener = this.dismissListener;
            if (listener != null) {
                listener.dismiss();
            }
        }

    }

    @Override
    protected void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        // canvas is dereferenced despite @Nullable. The mask covers the whole view first, and the
        // bitmaps are drawn over it rather than cut out of it.
        canvas.drawColor(this.maskColor);
        RectF tgR;
        Rect text;
        RectF hintRect;
        RectF bgRect;
        View target;
        if (this.step == 0 && this.targetViews.get(0) != null) {
            int[] ints = new int[2];

            target = this.targetViews.get(0);
            target.getLocationInWindow(ints);
            int meW = this.targetViews.get(0).getMeasuredWidth();
            int width = this.step0Bitmap.getWidth();
            // height of the highlight bitmap scaled to the target's width
            int meH = this.step0Bitmap.getHeight() * meW / width;
            // offset centres the scaled highlight on the target. Example: a target 300 px wide and
            // 120 px tall with a 600×400 bitmap gives meH = 400·300/600 = 200 and offset = (200 −
            // 120)/2 = 40. The highlight then spans from 40 px above to 160 px below the target's
            // top.
            int offset = (meH - this.targetViews.get(0).getMeasuredHeight()) / 2;
            int hintWidth = this.step0HintBitmap.getWidth();
            int hintHeight = this.step0HintBitmap.getHeight();
            int hintScaledWidth = this.dpToPx(95.0F) * hintWidth / hintHeight;
            Log.i("GuideView", "meH:" + meH + "=" + offset + this.getMeasuredHeight() + ints[1]);
            // If the highlight's bottom fits inside this view, the highlight sits on the target.
            // Otherwise its bottom is pinned 40 dp above this view's bottom. In both cases the
            // hint runs from 115 to 15 dp above the highlight's top.
            if (ints[1] + (meH - offset) < this.getMeasuredHeight()) {
                float left = (float)ints[0];
                float top = (float)(ints[1] - offset);
                float right = (float)(ints[0] + this.targetViews.get(0).getMeasuredWidth());
                float bottom = (float)(ints[1] + (meH - offset));
                tgR = new RectF(left, top, right, bottom);
                left = (float)ints[0];
                top = (float)(ints[1] - offset) - (float)this.dpToPx(115.0F);
                right = (float)(ints[0] + this.targetViews.get(0).getMeasuredWidth());
                bottom = (float)(ints[1] - offset) - (float)this.dpToPx(15.0F);
                hintRect = new RectF(left, top, right, bottom);
            } else {
                float left = (float)ints[0];
                float top = (float)(this.getMeasuredHeight() - meH - this.dpToPx(40.0F));
                float right = (float)(ints[0] + this.targetViews.get(0).getMeasuredWidth());
                float bottom = (float)(this.getMeasuredHeight() - this.dpToPx(40.0F));
                tgR = new RectF(left, top, right, bottom);
                left = (float)ints[0];
                top = (float)(this.getMeasuredHeight() - meH - this.dpToPx(155.0F));
                right = (float)(ints[0] + this.targetViews.get(0).getMeasuredWidth());
                bottom = (float)(this.getMeasuredHeight() - meH - this.dpToPx(55.0F));
                hintRect = new RectF(left, top, right, bottom);
            }

            Log.i("GuideView0", tgR.toString());
            canvas.drawBitmap(this.step0Bitmap, null, tgR, this.bitmapPaint);
            canvas.drawBitmap(this.step0HintBitmap, null, hintRect, this.bitmapPaint);
        } else if (this.step == 1 && this.targetViews.get(1) != null) {
            // Step 1 draws the highlight exactly over the target's bounds with no scaling offset.
            // Its hint spans the view's width less 20 dp margins, from 110 to 10 dp above the
            // target.
            int[] location = new int[2];
            target = this.targetViews.get(1);
            target.getLocationInWindow(location);
            float leftF = (float)location[0];
            float topF = (float)location[1];
            float rightF = (float)(location[0] + this.targetViews.get(1).getMeasuredWidth());
            float bottomF = (float)(location[1] + this.targetViews.get(1).getMeasuredHeight());
            bgRect = new RectF(leftF, topF, rightF, bottomF);
            Log.i("GuideView" + 1, bgRect.toString());
            leftF = (float)this.dpToPx(20.0F);
            topF = (float)location[1] - (float)this.dpToPx(110.0F);
            rightF = (float)this.getMeasuredWidth() - (float)this.dpToPx(20.0F);
            bottomF = (float)location[1] - (float)this.dpToPx(10.0F);
            hintRect = new RectF(leftF, topF, rightF, bottomF);
            canvas.drawBitmap(this.step1Bitmap, null, bgRect, this.bitmapPaint);
            canvas.drawBitmap(this.step1HintBitmap, null, hintRect, this.bitmapPaint);
        } else if (this.step == 2 && this.targetViews.get(2) != null) {
            target = this.targetViews.get(2);
            // A hidden step-2 target leaves only the mask on screen.
            if (target.getVisibility() == View.VISIBLE) {
                int[] ints = new int[2];
                target.getLocationInWindow(ints);
                // The highlight is 20 dp wider than the target, 10 dp on each side as leftF and
                // rightF apply, and its height keeps the bitmap's aspect ratio at that width.
                int meW = this.targetViews.get(2).getMeasuredWidth() + this.dpToPx(20.0F);
                int ori = this.step2Bitmap.getWidth();
                int percentH = this.step2Bitmap.getHeight() * meW / ori;
                int offset = (percentH - this.targetViews.get(2).getMeasuredHeight()) / 2;
                float leftF = (float)ints[0] - (float)this.dpToPx(10.0F);
                float topF = (float)(ints[1] - offset);
                float rightF = (float)(ints[0] + this.targetViews.get(2).getMeasuredWidth()) + (float)this.dpToPx(10.0F);
                float bottomF = (float)(ints[1] + percentH - offset);
                bgRect = new RectF(leftF, topF, rightF, bottomF);
                // The hint sits 10 to 80 dp below the highlight, inset 30 dp from the target's
                // left edge and 20 dp from its right.
                leftF = (float)ints[0] + (float)this.dpToPx(30.0F);
                topF = (float)(ints[1] + percentH - offset) + (float)this.dpToPx(10.0F);
                rightF = (float)(ints[0] + this.targetViews.get(2).getMeasuredWidth()) - (float)this.dpToPx(20.0F);
                bottomF = (float)(ints[1] + percentH - offset) + (float)this.dpToPx(80.0F);
                hintRect = new RectF(leftF, topF, rightF, bottomF);
                Log.i("GuideView" + 2, bgRect.toString());
                canvas.drawBitmap(this.step2Bitmap, null, bgRect, this.bitmapPaint);
                canvas.drawBitmap(this.step2HintBitmap, null, hintRect, this.bitmapPaint);
                // The button card sits 90 to 135 dp below the highlight, as wide as the target,
                // with 20 dp corner radii.
                leftF = (float)ints[0];
                topF = (float)(ints[1] + percentH - offset) + (float)this.dpToPx(90.0F);
                rightF = (float)(ints[0] + this.targetViews.get(2).getMeasuredWidth());
                bottomF = (float)(ints[1] + percentH - offset) + (float)this.dpToPx(135.0F);
                RectF cardRect = new RectF(leftF, topF, rightF, bottomF);
                canvas.drawRoundRect(cardRect, (float)this.dpToPx(20.0F), (float)this.dpToPx(20.0F), this.cardPaint);
                this.textPaint.setTextSize((float)this.dpToPx(18.0F));
                this.textPaint.setFakeBoldText(true);
                text = new Rect();
                this.textPaint.getTextBounds("立即清理", 0, 4, text);
                // textAlign is CENTER, so x is the horizontal centre of this view rather than of
                // the target. The baseline is 108 dp below the highlight's bottom, plus half of
                // the text bounds' height + bottom.
                leftF = (float)(this.getMeasuredWidth() / 2);
                topF = (float)((text.height() + text.bottom) / 2 + (this.dpToPx(108.0F) + (percentH + ints[1] - offset)));
                canvas.drawText("立即清理", leftF, topF, this.textPaint);
            }
        }

    }

    /**
     * alpha runs from 0 (clear) to 255 (opaque); no invalidate is called here, so the change
     * appears on the next draw.
     */
    public void setMaskAlpha(int alpha) {
        this.maskColor = Color.argb(alpha, 0, 0, 0);
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setWillNotDraw(false) is needed because a FrameLayout skips onDraw by default. Being
     * clickable, with itself as listener, the overlay turns each tap on its area into a step
     * advance.
     */
    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textPaint = new Paint();
        this.textPaint.setColor(Color.parseColor("#FFFFFFFF"));
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextSize(70.0F);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.cardPaint = new Paint();
        this.cardPaint.setStyle(Paint.Style.FILL);
        // Opaque fill for the step-2 card, antialiased so its rounded corners are smooth.
        this.cardPaint.setColor(0xFF3C7BFF);
        this.cardPaint.setAntiAlias(true);
        new Path();
        this.setWillNotDraw(false);
        this.setClickable(true);
        this.setOnClickListener(this);
    }

    /**
     * Notified once the guide has removed itself from its parent.
     */
    public interface DismissListener {
        void dismiss();
    }
}
