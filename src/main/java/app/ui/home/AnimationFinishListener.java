/*
 * Hands off from PhoneSpeedActivity's progress animation to FinishActivity. On an update whose
 * animated fraction is exactly 1.0, while the activity is not already finishing, it replaces the
 * activity's intent with one for FinishActivity carrying from_statu 2. It then starts that intent,
 * finishes the speed screen and shows a long toast. isGuide must be non-null, and both of its
 * branches run the same steps.
 */
package app.ui.home;

import android.animation.ValueAnimator;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvonix.charge.assistant.ui.home.FinishActivity;
import com.dorvonix.charge.assistant.ui.home.PhoneSpeedActivity;

import java.util.Objects;

/**
 * 动画结束后进入完成页
 */
public final class AnimationFinishListener implements ValueAnimator.AnimatorUpdateListener
{
    public final PhoneSpeedActivity activity;

    public AnimationFinishListener(PhoneSpeedActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        // The isFinishing check stops a later update at fraction 1.0 from launching FinishActivity
        // a second time once finish() has run.
        if ((valueAnimator.getAnimatedFraction() == 1.0f)
            &&
            !this.activity.isFinishing())
        {
            Boolean isGuide = this.activity.isGuide;
            Objects.requireNonNull(isGuide);
            if (!isGuide)
            {
                // 进入完成页
                this.activity.setIntent(new Intent(this.activity, FinishActivity.class));
                this.activity.getIntent().putExtra("from_statu", 2);
                this.activity.startActivity(this.activity.getIntent());
                this.activity.finish();

                ToastUtils.showLong("手机加速已完成");
            } else
            {
                // 进入完成页
                this.activity.setIntent(new Intent(this.activity, FinishActivity.class));
                this.activity.getIntent().putExtra("from_statu", 2);
                this.activity.startActivity(this.activity.getIntent());
                this.activity.finish();

                ToastUtils.showLong("手机加速已完成");
            }
        }
    }
}
