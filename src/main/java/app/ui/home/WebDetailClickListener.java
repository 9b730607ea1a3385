package app.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorvonix.charge.assistant.ui.web.WebDetailActivity3;

import kotlin.Pair;

import navigation.ActivityNavigator;

/**
 * Opens WebDetailActivity3 when the attached view is tapped.
 */
public final class WebDetailClickListener implements View.OnClickListener
{

    public final HomeFragment fragment;

    public WebDetailClickListener(HomeFragment fragment)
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
        ActivityNavigator.startActivity(activity, WebDetailActivity3.class, pairs);
    }
}
