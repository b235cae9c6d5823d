/*
 * Pager page where the streamer reviews audience requests to join the mic, backed by
 * LinkMicAudienceListViewModel and sharing the activity-scoped DlPublisherViewModel. Refresh and
 * load-more both read the live id from the shared view model and call loadApplyList, with true
 * from loadData and false for the next page. The view model fills ApplyLinkAdapter and reports
 * back through refresh, load-more and empty events. Tapping a row's link button accepts that
 * request, and the action button calls toggleAudienceMic with true. The empty-state view shows
 * either the action button and empty text or a title, depending on the shared streamingState, and
 * updates again when that state changes while the empty view is showing.
 */
package jr.yaodian.tv.live.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.calvafen.atlas.common.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentLinkAudienceListBinding;
import jr.yaodian.tv.live.adapter.ApplyLinkAdapter;
import jr.yaodian.tv.live.home.fragment.BasePagerFragment;
import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;
import jr.yaodian.tv.live.viewmodel.LinkMicAudienceListViewModel;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;

public class LinkAudienceFragment extends BasePagerFragment<FragmentLinkAudienceListBinding, LinkMicAudienceListViewModel> {
    public DlPublisherViewModel publisherViewModel;

    public ApplyLinkAdapter applyAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_link_audience_list;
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

        // Activity scope lets this page read the same liveId and streamingState that the other
        // pages use.
        publisherViewModel = new ViewModelProvider(getActivity()).get(DlPublisherViewModel.class);
        viewModel.setPublisherViewModel(publisherViewModel);

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new MRefreshHeader(getActivity()));
        refreshLayout.setRefreshFooter(new MRefreshFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Uses the same call as loadData but passes false; it runs when the user pulls up for the
        // next page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // LiveData returns null here if the shared view model has not set a live id yet.
                String liveId = publisherViewModel.liveId.getValue();
                viewModel.loadApplyList(liveId, false);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.audienceList.setLayoutManager(manager);

        applyAdapter = new ApplyLinkAdapter(binding.audienceList);
        // Only the link button accepts a request, and the position selects which one.
        applyAdapter.setOnItemChildClickListener((BGAOnItemChildClickListener) (parent, view, position) -> {
            if (view.getId() == R.id.link_btn) {
                viewModel.acceptApply(position);
            }
        });

        binding.audienceList.setAdapter(applyAdapter);
        viewModel.setAdapter(applyAdapter);

        // Passes true to toggleAudienceMic for the current live id.
        binding.actionButton.setOnClickListener(v -> {
            String liveId = publisherViewModel.liveId.getValue();
            viewModel.toggleAudienceMic(liveId, true);
        });

        // Changes the empty-state view only while it is showing: true hides the button and empty
        // text, shows the title and a toast; false does the reverse.
        publisherViewModel.streamingState.observe(this, signed -> {
            if (binding.contentLayout.getVisibility() == View.VISIBLE) {
                binding.actionButton.setVisibility(signed ? View.GONE : View.VISIBLE);
                binding.emptyText.setVisibility(signed ? View.GONE : View.VISIBLE);
                binding.titleText.setVisibility(signed ? View.VISIBLE : View.GONE);
                if (signed) {
                    ToastUtils.showCustomToast(R.string.link_mic_enable_tip);
                }
            }
        });

        // The count header is visible only while firstItemEvent is true.
        viewModel.firstItemEvent.observe(this, aBoolean -> binding.countText.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
        String countText = getString(R.string.link_mic_online_count);
        SpannableStringBuilder ssb = new SpannableStringBuilder(countText);
        // Colours the characters at indexes 2 and 3 with the hint colour, so the string resource
        // must be at least 4 characters long.
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.byTextHint)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.countText.setText(ssb);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        viewModel.refreshEmptyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean emptyData) {
                // Ends the pull-down and allows load-more only if the refresh returned data.
                binding.refreshLayout.finishRefresh(true);
                binding.refreshLayout.setEnableLoadMore(!emptyData);
            }
        });
        viewModel.loadMoreEmptyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noMoreData) {
                // True closes the footer and stops further paging.
                binding.refreshLayout.finishLoadMore(true);
                binding.refreshLayout.setEnableLoadMore(!noMoreData);
            }
        });
        viewModel.emptyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean emptyData) {
                SmartRefreshLayout refreshLayout = binding.refreshLayout;
                ViewGroup contentLayout = binding.contentLayout;
                ViewGroup list = binding.audienceList;
                // Marks no more data while the list is empty, so the footer does not ask for
                // pages.
                refreshLayout.setNoMoreData(emptyData);
                if (emptyData) {
                    list.setVisibility(View.INVISIBLE);
                    contentLayout.setVisibility(View.VISIBLE);
                    // A null streaming state takes the else branch, so before any value arrives
                    // the title is shown instead of the button.
                    Boolean streaming = publisherViewModel.streamingState.getValue();
                    if (streaming != null && !streaming) {
                        binding.actionButton.setVisibility(View.VISIBLE);
                        binding.emptyText.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.GONE);
                    } else {
                        binding.actionButton.setVisibility(View.GONE);
                        binding.emptyText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                    // The count header is hidden whenever the list is empty.
                    binding.countText.setVisibility(View.GONE);
                } else {
                    list.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Fresh load for the current live id, with true as the second argument.
        String liveId = publisherViewModel.liveId.getValue();
        viewModel.loadApplyList(liveId, true);
    }
}
