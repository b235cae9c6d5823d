/*
 * Shows one live tab's feeds in a pull-to-refresh RecyclerView and hands paging to a view model.
 * initParam reads the tab entity and registers for bus events. initView then picks the layout
 * manager by bucket name and the adapter type by has_banner. It gives the chosen adapter and the
 * category to the view model. Pulls, load-more, loadData and bus events with code 989 all call the
 * view model, whose hasData, loadMore and noMoreData live data close the refresh layout's states.
 */
package jr.yaodian.tv.live.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import core.app.base.manager.AppConfig;
import jr.yaodian.tv.cache.PlayListCache;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.torlavex.tv.data.BannerEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.HomeTabEntity;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.StringUtils;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentLiveListBinding;
import jr.yaodian.tv.live.activity.LivePlayActivity;
import jr.yaodian.tv.live.home.adapter.LiveGridAdapter;
import jr.yaodian.tv.live.home.adapter.LiveListAdapter;
import jr.yaodian.tv.live.home.viewmodel.LiveListViewModel;
import jr.yaodian.tv.live.home.widget.LiveListHeader;
import jr.yaodian.tv.play.PlayListActivity;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;
import jr.yaodian.tv.widget.RecycleViewDivider;

import lib.common.base.core.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This fragment is handed to refreshLayout as both a OnLoadMoreListener and a OnRefreshListener, so the casts in initView pick
 * each overload.
 */
public class LiveListFragment extends BasePagerFragment<FragmentLiveListBinding, LiveListViewModel> implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Each page creates only one of these two adapters, chosen by has_banner; the other stays
     * null, and the grid span lookup depends on that.
     */
    public LiveListAdapter listAdapter;
    public LiveGridAdapter gridAdapter;
    /**
     * Set from the arguments in initParam. initView, initData and the span lookup dereference it
     * without a null check; only the grid click handler tests it.
     */
    public HomeTabEntity tabEntity;
    public String bucketName;



    @Override
    public void initData() {
        super.initData();

        // header is only created inside initView's has_banner branch, so this must run after
        // initView.
        if (tabEntity.getHas_banner() == 1) {
            // Banner data comes from app-wide config, not from the view model, so every banner tab
            // gets the same list.
            List<BannerEntity> bannerEntities = AppConfig.getInstance().getBannerList();
            header.setBannerData(bannerEntities);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // EventBus throws when the same subscriber registers twice, so this must run once per
        // fragment instance.
        EventBus.getDefault().register(this);
        // The arguments must carry a HomeTabEntity under "live_channel_key"; initView reads
        // tabEntity without a null check.
        tabEntity = (HomeTabEntity) getArguments().getSerializable("live_channel_key");
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setRefreshHeader(new MRefreshHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new MRefreshFooter(getActivity()));
        binding.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        //live_hot使用单列列表，其余页面使用两列网格
        if (tabEntity.getBacket_name().equals("live_hot")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
        } else {
            // Two spans per row. A plain item takes one span, giving two cards side by side.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Layout type follows the bucket name while the adapter type follows
                    // has_banner. An empty-state position, or any row of the list adapter, takes
                    // the full row (2 spans); grid items take one.
                    if (gridAdapter == null || gridAdapter.isEmptyItem(position)) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            int spaceDp = 1;
            // The 1dp gap is converted to pixels for the divider. The single-column live_hot list
            // gets no decoration.
            RecycleViewDivider itemDecoration = new RecycleViewDivider(BGABaseAdapterUtil.dp2px(spaceDp), 0);
            binding.recyclerView.addItemDecoration(itemDecoration);
        }

        if (tabEntity.getHas_banner() == 1) {
            //设置适配器
            listAdapter = new LiveListAdapter(binding.recyclerView, tabEntity.getBacket_name());
            listAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View view, int position) {
                    FeedsEntity feedsEntity = listAdapter.getItem(position);
                    if (feedsEntity != null) {
                        Intent intent = LivePlayActivity.createIntent(getContext(), feedsEntity);
                        startActivity(intent);
                    }
                }
            });
            listAdapter.addHeaderView(createHeader());
            // The header is added to the adapter's header-and-footer wrapper, so the RecyclerView
            // gets that wrapper rather than listAdapter itself.
            binding.recyclerView.setAdapter(listAdapter.getHeaderAndFooterAdapter());
            // The view model is given the adapter so that refreshData and loadMore can fill it.
            viewModel.setListAdapter(listAdapter);
        } else {
            //设置适配器
            gridAdapter = new LiveGridAdapter(binding.recyclerView, tabEntity.getBacket_name());
            gridAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View view, int position) {
                    FeedsEntity feedsEntity = gridAdapter.getItem(position);
                    if (feedsEntity == null) {
                        return;
                    }
                    // video_hot opens the whole feed list in the player, starting at the tapped
                    // index. Other buckets open only the tapped item as a live room.
                    if (tabEntity != null && StringUtils.equals(tabEntity.getBacket_name(), "video_hot")) {
                        //跳转到播放页面
                        PlayListCache.getInstance().setPlayList(gridAdapter.getFeeds());
                        Bundle bundle = new Bundle();
                        // The index comes straight from the grid adapter, which is set without a
                        // wrapper. Tapping the third card passes 2.
                        bundle.putInt("videoListStartPosition", position);
                        viewModel.startActivity(PlayListActivity.class, bundle);
                    } else {
                        Intent intent = LivePlayActivity.createIntent(getContext(), feedsEntity);
                        startActivity(intent);
                    }
                }
            });
            binding.recyclerView.setAdapter(gridAdapter);
            viewModel.setGridAdapter(gridAdapter);
        }

        // Kept so onEventFeedsEntity can match this page against the parent's selected tab.
        bucketName = tabEntity.getBacket_name();
        // The bucket name also serves as the view model's category for its requests.
        viewModel.setCategory(tabEntity.getBacket_name());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initParam; events still arrive while only the view is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedsEntity(EventMessage eventMessage) {
        // A null message is dropped before its code is read.
        if (eventMessage == null) {
            return;
        }
        // Only the page whose bucket equals the parent's selectedTabName refreshes, so offscreen
        // cached pages ignore the event. getParentFragment must be a LivePagerFragment or the cast
        // throws.
        if (eventMessage.getCode() == 989) {//刷新直播数据
            // If the parent fragment is not attached or is of another type, this cast fails. The
            // event itself is delivered on the main thread.
            if (StringUtils.equals(bucketName, ((LivePagerFragment) getParentFragment()).selectedTabName)) {
                viewModel.refreshData();
            }
        }
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        //有无数据
        Observer<Boolean> hasDataObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasData) {
                // The refresh is marked successful only when data arrived. Load-more is turned off
                // for an empty page, so it cannot page further. A null Boolean posted here would
                // fail on unboxing.
                binding.refreshLayout.finishRefresh(hasData);
                binding.refreshLayout.setEnableLoadMore(hasData);
            }
        };
        // Observers are bound to the fragment lifecycle, not the view lifecycle.
        viewModel.getHasDataEvent().observe(this, hasDataObserver);

        //加载更多
        Observer<Boolean> loadMoreObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Ends the load-more animation, passing the value as its success flag.
                binding.refreshLayout.finishLoadMore(show);
            }
        };
        viewModel.getLoadMoreEvent().observe(this, loadMoreObserver);

        //无更多数据
        Observer<Boolean> noMoreDataObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noMore) {
                // Sets the footer's no-more-data state, which stays until a later value of false
                // clears it.
                binding.refreshLayout.setNoMoreData(noMore);
            }
        };
        viewModel.getNoMoreDataEvent().observe(this, noMoreDataObserver);
    }

    public LiveListHeader header;

    /**
     * Stores the header in a field so that initData can later give it banner data. It is only
     * called in the has_banner branch, so header stays null on grid pages.
     */
    public final View createHeader() {
        header = new LiveListHeader(getActivity());
        return header;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down reloads from the first page, the same path that loadData and event 989 take.
        viewModel.refreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks the view model for the next page. The result comes back through loadMoreEvent and
        // noMoreDataEvent.
        viewModel.loadMore();
    }

    @Override
    public void loadData() {
        Logger.e("LiveListFragment", "loadData");
        // Loads the first page. It depends on initView having already set the category and adapter
        // on the view model.
        viewModel.refreshData();
    }

    @Override
    public void onUserVisible() {
        // Becoming visible again only logs, so data is not reloaded when the user returns to this
        // page.
        Logger.e("LiveListFragment", "onVisible");
    }

    @Override
    public void onUserInvisible() {
        Logger.e("LiveListFragment", "onUnVisible");
    }
}
