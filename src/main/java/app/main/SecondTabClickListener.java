/*
 * Switches the main screen to its second tab, which hosts HomeFragment. A click on an already
 * selected tab does nothing. Otherwise it resets all three tabs to their normal look, sets dark
 * status-bar text, and adds or shows the home fragment in one fragment transaction. It then marks
 * tab two as selected.
 */
package app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.MainActivity;

import app.ui.home.HomeFragment;

import com.gyf.immersionbar.ImmersionBar;

public final class SecondTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SecondTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // ll_two's selected state is the guard, so repeated taps don't add the fragment twice.
        if (!activity._$_findCachedViewById(R.id.ll_two).isSelected()) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            if (activity.homeFragment != null) {
                transaction.hide(activity.homeFragment);
            }
            // All three tabs are cleared first, so only the tab highlighted at the end stays
            // selected.
            activity._$_findCachedViewById(R.id.ll_one).setSelected(false);
            activity._$_findCachedViewById(R.id.ll_three).setSelected(false);
            activity._$_findCachedViewById(R.id.ll_two).setSelected(false);
            ((TextView) activity._$_findCachedViewById(R.id.tv_one)).setTextColor(activity.getResources().getColor(R.color.tab_text_normal));
            ((TextView) activity._$_findCachedViewById(R.id.tv_two)).setTextColor(activity.getResources().getColor(R.color.tab_text_normal));
            ((TextView) activity._$_findCachedViewById(R.id.tv_three)).setTextColor(activity.getResources().getColor(R.color.tab_text_normal));
            ((ImageView) activity._$_findCachedViewById(R.id.iv_one)).setImageResource(R.mipmap.tab_tools);
            ((ImageView) activity._$_findCachedViewById(R.id.iv_two)).setImageResource(R.mipmap.tab_home_normal);
            ((ImageView) activity._$_findCachedViewById(R.id.iv_three)).setImageResource(R.mipmap.tab_mine);
            ImmersionBar statusBar = ImmersionBar.with(activity);
            statusBar.statusBarDarkFont(true, 0.2f);
            statusBar.init();
            // HomeFragment is created on the first switch and added to home_frame; later switches
            // reuse the instance stored on the activity.
            if (activity.homeFragment == null) {
                activity.homeFragment = new HomeFragment();
                transaction.add(R.id.home_frame, activity.homeFragment);
            } else {
                transaction.show(activity.homeFragment);
            }
            ((TextView) activity._$_findCachedViewById(R.id.tv_two)).setTextColor(activity.getResources().getColor(R.color.theme_color));
            ((ImageView) activity._$_findCachedViewById(R.id.iv_two)).setImageResource(R.mipmap.tab_home_selected);
            activity._$_findCachedViewById(R.id.ll_two).setSelected(true);
            // The hide and the add or show take effect only when this commit executes, which
            // happens asynchronously.
            transaction.commit();
        }
    }
}
