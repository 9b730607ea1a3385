/*
 * Extends the lazy load so it first builds a view model and registers observers, then runs
 * initView and initData, all on the first visible resume.
 */
package app.main.base;

import android.view.View;

import com.dorvonix.charge.assistant.vm.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVmFragment<VM extends BaseViewModel> extends BaseFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public VM viewModel;

    public abstract VM createViewModel();

    public abstract void observeViewModel();

    /**
     * Throws until lazyLoad has stored a view model, so callers must wait for the first load.
     */
    public final VM getMViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    public void lazyLoad() {
        // Each load creates a fresh view model, so a recreated view gets a new one.
        VM model = createViewModel();
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.viewModel = model;
        observeViewModel();
        initView();
        initData();
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
}
