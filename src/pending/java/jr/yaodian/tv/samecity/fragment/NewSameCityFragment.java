/*
 * Fragment that shows same-city videos in a two-column staggered grid with pull-to-refresh and
 * load-more. initData takes the activity-scoped MainViewModel, builds the adapter and hands it to
 * this fragment's view model. A tap stores the whole feed list as the play list and opens the
 * player at the tapped position. The view model drives the rest through LiveData: it ends refresh
 * or load-more, sets the no-more-data flag, shows the network-error and empty layouts, and scrolls
 * to the top when the city changes. loadData reads the current region name, so it depends on
 * initData having set mainViewModel first.
 */
package jr.yaodian.tv.samecity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.calvafen.atlas.common.utils.NetWorkUtils;

import jr.yaodian.tv.cache.PlayListCache;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.viewmodel.MainViewModel;
import jr.yaodian.tv.databinding.FragmentNewSameCityBinding;
import jr.yaodian.tv.home.adapter.NewVideoListAdapter;
import jr.yaodian.tv.live.home.fragment.BasePagerFragment;
import jr.yaodian.tv.play.PlayListActivity;
import jr.yaodian.tv.samecity.viewmodel.NewSameCityViewModel;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;

public class NewSameCityFragment extends BasePagerFragment<FragmentNewSameCityBinding, NewSameCityViewModel> {

    public MainViewModel mainViewModel;
    public NewVideoListAdapter videoListAdapter;

    @Override
    public void initData() {
        super.initData();
        // Scoped to the activity, so this fragment shares the selected region and its state with
        // other screens of the same activity.
        mainViewModel = createViewModel(getActivity(), MainViewModel.class);
        binding.setMainViewModel(mainViewModel);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);

        binding.recyclerView.setLayoutManager(layoutManager);
        videoListAdapter = new NewVideoListAdapter(binding.recyclerView);
        videoListAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Rows whose getItem is null do not open the player.
                if (videoListAdapter.getItem(position) != null) {
                    PlayListCache playListCache = PlayListCache.getInstance();
                    // The full list goes into the shared cache before the launch, and the player
                    // receives only the start index through the bundle.
                    playListCache.setPlayList(videoListAdapter.getFeeds());

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("videoListStartPosition", position);
                    viewModel.startActivity(PlayListActivity.class, intent, bundle);
                }
            }
        });
        binding.recyclerView.setAdapter(videoListAdapter);
        // The view model holds the adapter and fills it directly.
        viewModel.setVideoAdapter(videoListAdapter);
    }

    @Override
    public void initView() {
        super.initView();
        // While offline the tap does nothing and the error layout stays visible; once online it
        // hides the layout before reloading.
        binding.retryButton.setOnClickListener(v -> {
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                return;
            }
            binding.networkErrorLayout.setVisibility(View.GONE);
            viewModel.retryLoad();
        });
        binding.refreshLayout.setRefreshHeader(new MRefreshHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new MRefreshFooter(getActivity()));
        binding.refreshLayout.a(true);
        binding.refreshLayout.g(false);
        binding.refreshLayout.f(false);
        binding.refreshLayout.i(true);
        // Pull-to-refresh restarts loading, and pulling past the end requests the next page; the
        // offsetEvent observer later closes whichever indicator is open.
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.restartLoad();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadNextPage();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_new_same_city;
    }

    @Override
    public int initVariableId() {
        return 83;
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // A value of 0 marks the end of a first-page load. It stops the refresh, re-enables
        // load-more and clears the no-more-data flag, which undoes what hasContent=false and
        // emptyState=true set. Any other value only stops the load-more indicator.
        viewModel.offsetEvent.observe(this, tabState -> {
            if (tabState == 0) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.setNoMoreData(false);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });

        // true sets the footer to the no-more-data state, and false clears it.
        viewModel.emptyState.observe(this, tabState -> {
            binding.refreshLayout.setNoMoreData(tabState);
        });

        // Shows the error layout only; the retry button is what hides it again.
        viewModel.errorState.observe(this, tabState -> {
            if (tabState) {
                binding.networkErrorLayout.setVisibility(View.VISIBLE);
            }
        });
        // With no content, the empty layout appears and load-more is turned off until the next
        // offsetEvent of 0 turns it back on.
        viewModel.hasContent.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.emptyLayout.setVisibility(View.GONE);
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.refreshLayout.setEnableLoadMore(false);
            }
        });

        // A true value scrolls the grid back to the first item, so results for the new city start
        // at the top.
        viewModel.cityChanged.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.recyclerView.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    public void loadData() {
        // Uses whatever region name MainViewModel holds at that moment; the value may be null if
        // none has been set yet.
        viewModel.reloadWithKeyword(mainViewModel.regionName.getValue());
    }

    /**
     * Visibility changes trigger no reload or pause here.
     */
    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }
}
