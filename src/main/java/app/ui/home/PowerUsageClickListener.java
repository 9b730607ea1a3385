/*
 * Opens the system battery usage summary through the POWER_USAGE_SUMMARY intent action when the
 * home fragment's ll_main4 entry is clicked, using the fragment's context to check the intent
 * first.
 */
package app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

/**
 * 电量使用情况
 */
public final class PowerUsageClickListener implements View.OnClickListener
{

    public final HomeFragment fragment;

    public PowerUsageClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
        Context context = this.fragment.getContext();
        // getContext is null once the fragment is detached, and this check turns that into a
        // NullPointerException.
        Objects.requireNonNull(context);
        // Started only when an activity handles this intent.
        if (context.getPackageManager().resolveActivity(intent, 0) != null)
        {
            this.fragment.startActivity(intent);
        }
    }
}
