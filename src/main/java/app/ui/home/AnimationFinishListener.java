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
        PhoneSpeedActivity speedActivity = this.activity;
        int i = PhoneSpeedActivity.DEFAULT_VALUE;

        // Acts only on the final frame, and only while the activity is not already finishing, so
        // the finish page opens once.
        if ((valueAnimator.getAnimatedFraction() == 1.0f)
            &&
            !speedActivity.isFinishing())
        {
            Boolean bool = speedActivity.isGuide;
            // isGuide must be set before the animation ends; a null value throws here.
            Objects.requireNonNull(bool);
            if (!bool)
            {
                // 进入完成页
                speedActivity.setIntent(new Intent(speedActivity, FinishActivity.class));
                // from_statu is set to 2 on the activity's own intent, which has just been
                // replaced by one for FinishActivity.
                speedActivity.getIntent().putExtra("from_statu", 2);
                speedActivity.startActivity(speedActivity.getIntent());
                speedActivity.finish();

                ToastUtils.showLong("手机加速已完成");
            } else
            {
                // 进入完成页
                speedActivity.setIntent(new Intent(speedActivity, FinishActivity.class));
                speedActivity.getIntent().putExtra("from_statu", 2);
                speedActivity.startActivity(speedActivity.getIntent());
                speedActivity.finish();

                ToastUtils.showLong("手机加速已完成");
            }
        }
    }
}
