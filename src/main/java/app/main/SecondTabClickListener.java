package app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.dorvonix.charge.assistant.R$id;
import com.dorvonix.charge.assistant.ui.MainActivity;

import app.ui.home.HomeFragment;

import d.i.a.f_2;

import f.k.b.g_2;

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
        g_2.f(mainActivity, "this$0");
        // Clicking the tab that is already selected does nothing, so the fragment is never added
        // twice.
        if (!((LinearLayout) mainActivity._$_findCachedViewById(R$id.ll_two)).isSelected()) {
            FragmentTransaction beginTransaction = mainActivity.getSupportFragmentManager().beginTransaction();
            g_2.e(beginTransaction, "supportFragmentManager.beginTransaction()");
            HomeFragment homeFragment = mainActivity.homeFragment;
            // Hidden here and shown again below; both take effect together at commit.
            if (homeFragment != null) {
                g_2.c(homeFragment);
                beginTransaction.hide(homeFragment);
            }
            ((LinearLayout) mainActivity._$_findCachedViewById(R$id.ll_one)).setSelected(false);
            ((LinearLayout) mainActivity._$_findCachedViewById(R$id.ll_three)).setSelected(false);
            ((LinearLayout) mainActivity._$_findCachedViewById(R$id.ll_two)).setSelected(false);
            ((TextView) mainActivity._$_findCachedViewById(R$id.tv_one)).setTextColor(mainActivity.getResources().getColor(2131034194));
            ((TextView) mainActivity._$_findCachedViewById(R$id.tv_two)).setTextColor(mainActivity.getResources().getColor(2131034194));
            ((TextView) mainActivity._$_findCachedViewById(R$id.tv_three)).setTextColor(mainActivity.getResources().getColor(2131034194));
            ((ImageView) mainActivity._$_findCachedViewById(R$id.iv_one)).setImageResource(2131492984);
            ((ImageView) mainActivity._$_findCachedViewById(R$id.iv_two)).setImageResource(2131492942);
            ((ImageView) mainActivity._$_findCachedViewById(R$id.iv_three)).setImageResource(2131493032);
            f_2 statusBar2 = f_2.l(mainActivity);
            statusBar2.j(true, 0.2f);
            statusBar2.e();
            HomeFragment homeFragment2 = mainActivity.homeFragment;
            // Created on the first selection and kept on the activity. Later selections show the
            // cached instance instead of adding another one to the container.
            if (homeFragment2 == null) {
                HomeFragment homeFragment3 = new HomeFragment();
                mainActivity.homeFragment = homeFragment3;
                g_2.c(homeFragment3);
                beginTransaction.add(2131230948, homeFragment3);
            } else {
                g_2.c(homeFragment2);
                beginTransaction.show(homeFragment2);
            }
            ((TextView) mainActivity._$_findCachedViewById(R$id.tv_two)).setTextColor(mainActivity.getResources().getColor(2131034165));
            ((ImageView) mainActivity._$_findCachedViewById(R$id.iv_two)).setImageResource(2131492951);
            ((LinearLayout) mainActivity._$_findCachedViewById(R$id.ll_two)).setSelected(true);
            // None of the transaction takes effect until here. commit throws if the activity has
            // already saved its state.
            beginTransaction.commit();
        }
    }
}
