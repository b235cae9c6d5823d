/*
 * Shows a pull-to-refresh, vertically scrolling list of PK records whose data comes through
 * PKViewModel. The adapter is built in initView and handed to the view model in initData. Both the
 * initial loadData hook and a pull-down gesture call loadRecords. Three Boolean LiveData streams
 * from the view model report back and drive the refresh layout's refresh-finished,
 * load-more-finished and no-more-data states.
 */
package jr.yaodian.tv.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentPkrecordLayoutBinding;
import jr.yaodian.tv.live.adapter.PKRecordAdapter;
import jr.yaodian.tv.live.home.fragment.BasePagerFragment;
import jr.yaodian.tv.live.viewmodel.PKViewModel;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;

public class PKRecordFragment extends BasePagerFragment<FragmentPkrecordLayoutBinding, PKViewModel> {
    public PKRecordAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pkrecord_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();
        // Gives the view model the adapter it uses for the records list, so loaded records reach
        // the RecyclerView through it.
        viewModel.setRecordAdapter(adapter);
    }

    @Override
    public void initView() {
        super.initView();
        binding.smartRefreshLayout.setRefreshHeader(new MRefreshHeader(getActivity()));
        binding.smartRefreshLayout.setRefreshFooter(new MRefreshFooter(getActivity()));
        // A pull-down gesture calls loadRecords again; the result comes back through the
        // listStatus observer below, which closes the refresh animation.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadRecords();
            }
        });
        adapter = new PKRecordAdapter(binding.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A vertical LinearLayoutManager gives a single scrolling column of records.
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View view, int position) {
                view.getId();
            }
        });
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }
    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        Observer<Boolean> listStatusObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isRefresh) {
                // True closes the refresh as a success and turns load-more on; false closes it as
                // failed and turns load-more off, so paging is only offered after a good first
                // load.
                binding.smartRefreshLayout.finishRefresh(isRefresh);
                binding.smartRefreshLayout.setEnableLoadMore(isRefresh);
            }
        };
        // Observers are bound to this fragment's lifecycle, so they stop receiving values once it
        // is destroyed.
        viewModel.getListStatus().observe(this, listStatusObserver);
        Observer<Boolean> squareStatusObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Ends a load-more attempt, marked as succeeded or failed by the value.
                binding.smartRefreshLayout.finishLoadMore(aBoolean);
            }
        };
        viewModel.getSquareStatus().observe(this, squareStatusObserver);
        Observer<Boolean> recordStatusObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // True tells the footer there are no more records to page in, so further load-more
                // gestures stop; false lets them resume.
                binding.smartRefreshLayout.setNoMoreData(aBoolean);
            }
        };
        viewModel.getRecordStatus().observe(this, recordStatusObserver);
    }

    @Override
    public void loadData() {
        // Initial load uses the same request as pull-to-refresh, so both paths report back through
        // the same status observers.
        viewModel.loadRecords();
    }
}
