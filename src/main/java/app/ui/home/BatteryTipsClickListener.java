/*
 * Opens BatteryTipsActivity when the home fragment's ll_main6 entry is clicked, launching through
 * ActivityNavigator from the host activity with an empty Pair array; requireActivity throws if the
 * fragment is detached.
 */
package app.ui.home;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.BatteryTipsActivity;

import kotlin.Pair;

import navigation.ActivityNavigator;

public final class BatteryTipsClickListener implements View.OnClickListener
{
    public final HomeFragment fragment;

    public BatteryTipsClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        ActivityNavigator.startActivity(this.fragment.requireActivity(), BatteryTipsActivity.class, new Pair[0]);
    }
}
