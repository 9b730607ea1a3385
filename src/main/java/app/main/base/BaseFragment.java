/*
 * Gives fragments a layout from getLayoutId and a load step that runs initView then initData. The
 * load runs once per view, on the first resume while the fragment is not hidden.
 */
package app.main.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment {
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
    public boolean dataLoaded;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    public void lazyLoad() {
        initView();
        initData();
    }

    public void clearViews() {
        this.cachedViews.clear();
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag lets a recreated view load again on its next resume.
        this.dataLoaded = false;
        clearViews();
    }

    public void onResume() {
        super.onResume();
        // A fragment that is hidden at resume skips loading until a later resume finds it visible.
        if (!this.dataLoaded && !isHidden()) {
            lazyLoad();
            this.dataLoaded = true;
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }
}
