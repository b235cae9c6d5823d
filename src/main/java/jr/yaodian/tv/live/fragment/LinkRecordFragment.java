/*
 * Shows a pull-to-refresh, load-more list of link records inside the link-mic dialog. initView
 * sets up the refresh layout, the back button and the RecyclerView with its adapter, and initData
 * then hands that adapter to the view model and starts a first full load. Refresh and load-more
 * gestures both call loadRecords: true starts over from the first page and false asks for the next
 * one. The observers in registerUIChangeLiveDataCallBack close the matching spinner and switch
 * load-more and the no-more-data footer from the view model's events.
 */
package jr.yaodian.tv.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.common.base.core.event.EventMessage;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.calvafen.atlas.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentLinkRecordBinding;
import jr.yaodian.tv.live.adapter.LinkRecordAdapter;
import jr.yaodian.tv.live.viewmodel.LinkRecordViewModel;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;

import org.greenrobot.eventbus.EventBus;

public class LinkRecordFragment extends BaseFragment<FragmentLinkRecordBinding, LinkRecordViewModel> {
    /**
     * Created in initView and handed to the view model in initData, so initView has to run first
     * or the view model receives null.
     */
    public LinkRecordAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(adapter);
        // true requests the first page, the same call a pull-to-refresh makes.
        viewModel.loadRecords(true);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_link_record;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        SmartRefreshLayout layout = binding.refreshLayout;
        layout.setRefreshHeader(new MRefreshHeader(getActivity()));
        layout.setRefreshFooter(new MRefreshFooter(getActivity()));
        layout.setOnRefreshListener((OnRefreshListener) refreshLayout -> viewModel.loadRecords(true));
        layout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> viewModel.loadRecords(false));

        // Posts event type 991, which LinkMicDialogFragment handles by making its main content
        // visible again and hiding the fragment tagged link_mic_record.
        binding.backImage.setOnClickListener(v -> EventBus.getDefault().post(new EventMessage(991, null)));
        adapter = new LinkRecordAdapter(binding.recordList);
        LinearLayoutManager manager = new LinearLayoutManager(this.getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recordList.setLayoutManager(manager);
        binding.recordList.setAdapter(adapter);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // Both empty events turn load-more off when their page was empty. noRecordsEvent marks the
        // list as having no more data.
        viewModel.refreshEmptyEvent.observe(this, l -> {
            // finishRefresh(true) closes the header spinner as a success even when the returned
            // page was empty.
            binding.refreshLayout.finishRefresh(true);
            binding.refreshLayout.setEnableLoadMore(!l);
        });

        viewModel.loadMoreEmptyEvent.observe(this, l -> {
            binding.refreshLayout.finishLoadMore(true);
            binding.refreshLayout.setEnableLoadMore(!l);
        });

        // With true the footer shows its end state; false clears that state so load-more can fire
        // again.
        viewModel.noRecordsEvent.observe(this, l -> binding.refreshLayout.setNoMoreData(l));
    }
}
