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
    public LinkRecordAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        // Relies on initView having created adapter before this runs.
        viewModel.setAdapter(adapter);
        // true is used for the first load and for pull-to-refresh. false is used for load more.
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
        layout.a(new MRefreshHeader(getActivity()));
        layout.a(new MRefreshFooter(getActivity()));
        // The casts pick which overload of a each lambda is registered with. Without them the call
        // is ambiguous.
        layout.a((OnRefreshListener) refreshLayout -> viewModel.loadRecords(true));
        layout.a((OnLoadMoreListener) refreshLayout -> viewModel.loadRecords(false));

        // Type 991 makes LinkMicDialogFragment hide this panel and show its pager content again.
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
        // Both empty events pass the negated flag to h. noRecordsEvent passes its flag to l
        // unchanged.
        viewModel.refreshEmptyEvent.observe(this, l -> {
            binding.refreshLayout.d(true);
            binding.refreshLayout.h(!l);
        });

        viewModel.loadMoreEmptyEvent.observe(this, l -> {
            binding.refreshLayout.c(true);
            binding.refreshLayout.h(!l);
        });

        viewModel.noRecordsEvent.observe(this, l -> binding.refreshLayout.l(l));
    }
}
