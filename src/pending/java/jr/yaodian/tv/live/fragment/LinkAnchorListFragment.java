/*
 * Pager page that lists online anchors, with a link button on each row, backed by
 * LinkAnchorListViewModel. initView gets the activity-scoped DlPublisherViewModel so this page
 * shares it with other fragments of the same activity, hands it and the LinkListAdapter to the
 * page's view model, and sets up pull-to-refresh. loadData calls loadOnlineAnchors, and the
 * results come back through three LiveData events that end the refresh, toggle load-more and
 * switch between the list and an empty-content view.
 */
package jr.yaodian.tv.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.torlavex.tv.data.LinkMicAnchorEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentLinkAnchorListBinding;
import jr.yaodian.tv.live.adapter.LinkListAdapter;
import jr.yaodian.tv.live.home.fragment.BasePagerFragment;
import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;
import jr.yaodian.tv.live.viewmodel.LinkAnchorListViewModel;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;

public class LinkAnchorListFragment extends BasePagerFragment<FragmentLinkAnchorListBinding, LinkAnchorListViewModel> {
    /**
     * Activity-scoped, so every fragment that uses getActivity() as the owner sees this same
     * instance.
     */
    public DlPublisherViewModel publisherViewModel;

    public LinkListAdapter anchorAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_link_anchor_list;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void initView() {
        super.initView();

        // Scoped to the activity rather than to this fragment, so its state is shared across
        // pages.
        publisherViewModel = new ViewModelProvider(getActivity()).get(DlPublisherViewModel.class);
        viewModel.setPublisherViewModel(publisherViewModel);

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new MRefreshHeader(getActivity()));
        refreshLayout.setRefreshFooter(new MRefreshFooter(getActivity()));
        // A pull-down reloads the whole list through loadData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Load-more starts off, and toggleEvent can turn it on later.
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.anchorList.setLayoutManager(manager);

        anchorAdapter = new LinkListAdapter(binding.anchorList);
        // Only taps on the link button reach the view model, along with the row position.
        anchorAdapter.setOnItemChildClickListener((BGAOnItemChildClickListener) (parent, view, position) -> {
            if (view.getId() == R.id.link_btn) {
                viewModel.handleItemClick(position);
            }
        });

        binding.anchorList.setAdapter(anchorAdapter);
        // The same adapter instance goes to the view model, which fills it.
        viewModel.setAdapter(anchorAdapter);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        viewModel.noAnchorsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Ends the pull-down animation; the event's value is not read.
                binding.refreshLayout.finishRefresh(true);
            }
        });
        viewModel.toggleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noMoreData) {
                // Closes the footer and keeps load-more on only while more data remains, so true
                // disables it.
                binding.refreshLayout.finishLoadMore(true);
                binding.refreshLayout.setEnableLoadMore(!noMoreData);
            }
        });
        viewModel.anchorsEmptyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                SmartRefreshLayout refreshLayout = binding.refreshLayout;
                ViewGroup contentLayout = binding.contentLayout;
                ViewGroup anchorList = binding.anchorList;
                // True marks no more data, hides the list while keeping its space, and shows the
                // empty-content layout; false does the reverse.
                refreshLayout.setNoMoreData(aBoolean);
                if (aBoolean) {
                    anchorList.setVisibility(View.INVISIBLE);
                    contentLayout.setVisibility(View.VISIBLE);
                } else {
                    anchorList.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void loadData() {
        viewModel.loadOnlineAnchors();
    }

    /**
     * Returns the view model's anchors field itself, not a copy.
     */
    public List<LinkMicAnchorEntity> getAnchorList() {
        return viewModel.anchors;
    }
}
