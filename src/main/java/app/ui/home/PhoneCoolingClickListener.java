/*
 * Opens SJWFZSPhoneCoolingActivity when the home fragment's ll_main2 entry is clicked, launching
 * through ActivityNavigator from the host activity with an empty Pair array; requireActivity
 * throws if the fragment is detached.
 */
package app.ui.home;

import android.view.View;

import com.dorvonix.charge.assistant.ui.mine.SJWFZSPhoneCoolingActivity;

import kotlin.Pair;

import navigation.ActivityNavigator;

public final class PhoneCoolingClickListener implements View.OnClickListener
{
    public final HomeFragment fragment;

    public PhoneCoolingClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        ActivityNavigator.startActivity(this.fragment.requireActivity(), SJWFZSPhoneCoolingActivity.class, new Pair[0]);
    }
}
