/*
 * Opens PowerSaveActivity when the home fragment's ll_main5 entry is clicked, launching through
 * ActivityNavigator from the host activity with an empty Pair array; requireActivity throws if the
 * fragment is detached.
 */
package app.ui.home;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.PowerSaveActivity;

import kotlin.Pair;

import navigation.ActivityNavigator;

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
        ActivityNavigator.startActivity(this.fragment.requireActivity(), PowerSaveActivity.class, new Pair[0]);
    }
}
