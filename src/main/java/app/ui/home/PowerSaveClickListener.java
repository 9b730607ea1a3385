package app.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

import kotlin.Pair;

import navigation.ActivityNavigator;

/**
 * Opens PowerSaveActivity when the attached view is tapped.
 */
public final class PowerSaveClickListener implements View.OnClickListener
{
    public final HomeFragment fragment;

    public PowerSaveClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        HomeFragment homeFragment = this.fragment;
        Pair[] pairs = new Pair[0];
        // Throws IllegalStateException if the fragment is no longer attached to an activity.
        FragmentActivity activity = homeFragment.requireActivity();
        ActivityNavigator.startActivity(activity, PowerSaveActivity.class, pairs);
    }
}
