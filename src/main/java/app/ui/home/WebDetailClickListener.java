/*
 * Opens WebDetailActivity3 when the home fragment's ll_main21 entry is clicked, launching through
 * ActivityNavigator from the host activity with an empty Pair array; requireActivity throws if the
 * fragment is detached.
 */
package app.ui.home;

import android.view.View;

import com.dorvonix.charge.assistant.ui.web.WebDetailActivity3;

import kotlin.Pair;

import navigation.ActivityNavigator;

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
        ActivityNavigator.startActivity(this.fragment.requireActivity(), WebDetailActivity3.class, new Pair[0]);
    }
}
