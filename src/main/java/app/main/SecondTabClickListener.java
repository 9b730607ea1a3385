package app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.dorvonix.charge.assistant.R;
import com.dorvonix.charge.assistant.ui.MainActivity;

import app.ui.home.HomeFragment;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects tab two: it resets all three tabs to the unselected look first, then highlights tab two
 * and shows HomeFragment.
 */
public final class SecondTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SecondTabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Clicking the tab that is already selected does nothing, so the fragment is never added
        // twice.
        if (!((LinearLayout) mainActivity._$_findCachedViewById(R.id.ll_two)).isSelected()) {
            FragmentTransaction beginTransaction = mainActivity.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
            HomeFragment homeFragment = mainActivity.homeFragment;
            // Hidden here and shown again below; both take effect together at commit.
            if (homeFragment != null) {
                Intrinsics.checkNotNull(homeFragment);
                beginTransaction.hide(homeFragment);
            }
            ((LinearLayout) mainActivity._$_findCachedViewById(R.id.ll_one)).setSelected(false);
            ((LinearLayout) mainActivity._$_findCachedViewById(R.id.ll_three)).setSelected(false);
            ((LinearLayout) mainActivity._$_findCachedViewById(R.id.ll_two)).setSelected(false);
            ((TextView) mainActivity._$_findCachedViewById(R.id.tv_one)).setTextColor(mainActivity.getResources().getColor(R.color.tab_text_normal));
            ((TextView) mainActivity._$_findCachedViewById(R.id.tv_two)).setTextColor(mainActivity.getResources().getColor(R.color.tab_text_normal));
            ((TextView) mainActivity._$_findCachedViewById(R.id.tv_three)).setTextColor(mainActivity.getResources().getColor(R.color.tab_text_normal));
            ((ImageView) mainActivity._$_findCachedViewById(R.id.iv_one)).setImageResource(R.mipmap.tab_tools);
            ((ImageView) mainActivity._$_findCachedViewById(R.id.iv_two)).setImageResource(R.mipmap.tab_home_normal);
            ((ImageView) mainActivity._$_findCachedViewById(R.id.iv_three)).setImageResource(R.mipmap.tab_mine);
            ImmersionBar statusBar2 = ImmersionBar.with(mainActivity);
            statusBar2.statusBarDarkFont(true, 0.2f);
            statusBar2.init();
            HomeFragment homeFragment2 = mainActivity.homeFragment;
            // Created on the first selection and kept on the activity. Later selections show the
            // cached instance instead of adding another one to the container.
            if (homeFragment2 == null) {
                HomeFragment homeFragment3 = new HomeFragment();
                mainActivity.homeFragment = homeFragment3;
                Intrinsics.checkNotNull(homeFragment3);
                beginTransaction.add(R.id.home_frame, homeFragment3);
            } else {
                Intrinsics.checkNotNull(homeFragment2);
                beginTransaction.show(homeFragment2);
            }
            ((TextView) mainActivity._$_findCachedViewById(R.id.tv_two)).setTextColor(mainActivity.getResources().getColor(R.color.theme_color));
            ((ImageView) mainActivity._$_findCachedViewById(R.id.iv_two)).setImageResource(R.mipmap.tab_home_selected);
            ((LinearLayout) mainActivity._$_findCachedViewById(R.id.ll_two)).setSelected(true);
            // None of the transaction takes effect until here. commit throws if the activity has
            // already saved its state.
            beginTransaction.commit();
        }
    }
}
