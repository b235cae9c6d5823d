/*
 * Shows PK matches in a vertical RecyclerView inside a pull-to-refresh layout, with loading and
 * paging state kept in PKViewModel. Both loadData and a pull-down call loadMatches. Three boolean
 * LiveData from the view model then drive the refresh layout: one ends the refresh and enables
 * load-more, one ends a load-more, and one marks that no more data remains.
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
import jr.yaodian.tv.databinding.FragmentPkSquareBinding;
import jr.yaodian.tv.live.adapter.PKSquareAdapter;
import jr.yaodian.tv.live.home.fragment.BasePagerFragment;
import jr.yaodian.tv.live.viewmodel.PKViewModel;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;

public class PKSquareFragment extends BasePagerFragment<FragmentPkSquareBinding, PKViewModel> {
    public PKSquareAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pk_square;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void loadData() {
        viewModel.loadMatches();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Passes whatever adapter the field holds at this moment; the field is only assigned in
        // initView, so if initData runs first the view model receives null.
        viewModel.setSquareAdapter(adapter);
    }

    @Override
    public void initView() {
        super.initView();

        // A custom header and footer replace the refresh layout's default indicators for pull-down
        // and load-more.
        binding.squareRefreshLayout.setRefreshHeader(new MRefreshHeader(getActivity()));
        binding.squareRefreshLayout.setRefreshFooter(new MRefreshFooter(getActivity()));
        binding.squareRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down reloads the same way as loadData, so refresh and first load share
                // one path in the view model.
                viewModel.loadMatches();
            }
        });

        // The adapter is built with the RecyclerView it will fill and must exist before setAdapter
        // and the listener below.
        adapter = new PKSquareAdapter(binding.rvMatchSquare);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMatchSquare.setLayoutManager(linearLayoutManager);
        binding.rvMatchSquare.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View view, int position) {
                // item child clicks are not handled
                view.getId();
            }
        });
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is the success flag for the refresh; false also turns off load-more,
                // so a failed first page cannot be paged further.
                binding.squareRefreshLayout.finishRefresh(aBoolean);
                binding.squareRefreshLayout.setEnableLoadMore(aBoolean);
            }
        };
        // Observing with the fragment as lifecycle owner stops updates once it is destroyed.
        viewModel.getListStatus().observe(this, observer);
        Observer<Boolean> loadObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.squareRefreshLayout.finishLoadMore(aBoolean);
            }
        };
        viewModel.getSquareStatus().observe(this, loadObserver);
        Observer<Boolean> visibilityObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True tells the footer that the list is complete, so further pull-ups no longer
                // trigger loading.
                binding.squareRefreshLayout.setNoMoreData(aBoolean);
            }
        };
        viewModel.getRecordStatus().observe(this, visibilityObserver);
    }
}
