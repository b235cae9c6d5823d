/*
 * Defers a page's data load until its view exists and it is visible to the user, whichever happens
 * last. Both flags are cleared after loading, and only onViewCreated sets viewCreated again, so
 * loadData runs at most once per view creation. Visibility changes also go to onUserVisible or
 * onUserInvisible.
 */
package jr.yaodian.tv.live.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.base.BaseViewModel;

/**
 * @description:用于ViewPager页面
 */

public abstract class BasePagerFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    public boolean viewCreated;
    public boolean userVisible;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        userVisible = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadIfReady();
    }

    //视图已创建且对用户可见时加载一次
    public final void loadIfReady() {
        // Both flags must be true. If the visible hint comes before the view is created, the load
        // waits until onViewCreated calls this method.
        if (viewCreated && userVisible) {
            loadData();
            viewCreated = false;
            userVisible = false;
        }
    }

    public abstract void loadData();

    public abstract void onUserVisible();

    public abstract void onUserInvisible();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            loadIfReady();
            onUserVisible();
        } else {
            userVisible = false;
            onUserInvisible();
        }
    }

}
