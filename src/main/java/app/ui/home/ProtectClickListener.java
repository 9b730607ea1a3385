/*
 * Opens ProtectActivity when the home fragment's icon_seting view is clicked, launching through
 * ActivityNavigator from the host activity with an empty Pair array; requireActivity throws if the
 * fragment is detached.
 */
package app.ui.home;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.ProtectActivity;

import kotlin.Pair;

import navigation.ActivityNavigator;

public final class ProtectClickListener implements View.OnClickListener
{
    public final HomeFragment fragment;

    public ProtectClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        ActivityNavigator.startActivity(this.fragment.requireActivity(), ProtectActivity.class, new Pair[0]);
    }
}
