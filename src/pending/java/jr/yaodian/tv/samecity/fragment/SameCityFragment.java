/*
 * Older same-city feed screen. initData takes the activity-scoped MainViewModel, starts a search
 * for its current region name and sets up the refresh header and footer. It then ties the refresh
 * layout to the view model's LiveData: offsetEvent ends a refresh or load-more, noMoreData sets
 * the footer state, noNetwork shows the error layout and hasContent toggles a layout flag. The
 * retry button reloads only when the network is up.
 */
package jr.yaodian.tv.samecity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calvafen.atlas.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.calvafen.atlas.common.utils.NetWorkUtils;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.viewmodel.MainViewModel;
import jr.yaodian.tv.databinding.FragmentSameCityBinding;
import jr.yaodian.tv.samecity.viewmodel.SameCityViewModel;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;

public class SameCityFragment extends BaseFragment<FragmentSameCityBinding, SameCityViewModel> {
    public MainViewModel mainViewModel;

    @Override
    public void initData() {
        super.initData();
        mainViewModel = createViewModel(getActivity(), MainViewModel.class);
        // The search starts right after binding, so it uses the region name present at that
        // moment.
        binding.setMainViewModel(mainViewModel);
        //初始化数据
        viewModel.search(mainViewModel.regionName.getValue());

        SmartRefreshLayout mRefreshLayout = binding.refreshLayout;
        mRefreshLayout.a(true);
        mRefreshLayout.g(false);
        mRefreshLayout.f(false);
        mRefreshLayout.setRefreshHeader(new MRefreshHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new MRefreshFooter(getActivity()));
        // A value of 0 means the first page finished, which ends the refresh and clears
        // no-more-data. Any other value only ends load-more.
        viewModel.offsetEvent.observe(this, tabState -> {
            if (tabState == 0) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
            } else {
                mRefreshLayout.finishLoadMore();
            }
        });
        viewModel.noMoreData.observe(this, noMore -> mRefreshLayout.setNoMoreData(noMore));
        // Only shows the error layout; it is hidden again by a retry while online.
        viewModel.noNetwork.observe(this, noNetwork -> {
            if (noNetwork) {
                binding.networkErrorLayout.setVisibility(View.VISIBLE);
            }
        });
        viewModel.hasContent.observe(this, hasContent -> mRefreshLayout.j(!hasContent));
    }

    @Override
    public void initView() {
        super.initView();
        // While offline the tap is ignored. Otherwise the error layout is hidden before the view
        // model reloads.
        binding.retryButton.setOnClickListener(v -> {
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                return;
            }
            binding.networkErrorLayout.setVisibility(View.GONE);
            viewModel.loadData();
        });
    }

    @Override
    public SameCityViewModel initViewModel() {
        return createViewModel(this, SameCityViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_same_city;
    }

    @Override
    public int initVariableId() {
        return 83;
    }
}
