package jr.yaodian.tv.ui.home.fragment;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telbevex.common.base.BaseFragment;
import com.telbevex.common.base.BaseViewModel;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.base.SmartRefreshAdapter;
import jr.yaodian.tv.databinding.LayoutSmartRefreshBinding;
import jr.yaodian.tv.databinding.ViewEmptyBinding;

/**
 * The older version's list page on layout_smart_refresh: pull to refresh (where enableRefresh
 * says so) and load more call getDataList; setData puts a page into the adapter, replacing the
 * list on a refresh and appending otherwise; an empty page ends loading more.
 */
public abstract class BaseSmartRefreshFragment<V extends ViewDataBinding, VM extends BaseViewModel, T>
        extends BaseFragment<V, VM> {
    private SmartRefreshAdapter<T, ? extends BaseViewHolder> adapter;
    private boolean refreshing = true;

    @Override
    public int initContentView() {
        return R.layout.layout_smart_refresh;
    }

    /** Sets the list's layout manager and adapter (setAdapter). */
    public abstract void initRecyclerView();

    public boolean enableRefresh() {
        return false;
    }

    public SmartRefreshAdapter<T, ? extends BaseViewHolder> getAdapter() {
        return adapter;
    }

    public void setAdapter(SmartRefreshAdapter<T, ? extends BaseViewHolder> adapter) {
        this.adapter = adapter;
    }

    public int getDefItemCount() {
        return adapter == null ? 0 : adapter.getDefItemCount();
    }

    private SmartRefreshLayout refreshLayout() {
        return ((LayoutSmartRefreshBinding) getBinding()).smartRefreshLayout;
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        SmartRefreshLayout layout = refreshLayout();
        layout.setEnableRefresh(enableRefresh());
        layout.setOnRefreshListener(it -> getDataList(true));
        layout.setOnLoadMoreListener(it -> getDataList(false));
    }

    /** Subclasses ask their view model for the page; this records whether it is a refresh. */
    public void getDataList(boolean isRefresh) {
        refreshing = isRefresh;
        if (isRefresh) {
            refreshLayout().setNoMoreData(false);
        }
    }

    public void setData(List<T> list) {
        SmartRefreshLayout layout = refreshLayout();
        if (adapter != null) {
            if (refreshing) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        }
        if (refreshing) {
            layout.finishRefresh();
        }
        if (list.isEmpty()) {
            layout.finishLoadMoreWithNoMoreData();
        } else {
            layout.finishLoadMore();
        }
    }

    /** Ends loading and shows the no-network notice in the list. */
    public void setNoNetworkView() {
        SmartRefreshLayout layout = refreshLayout();
        layout.finishRefresh();
        layout.finishLoadMore();
        if (adapter != null) {
            ViewEmptyBinding empty = ViewEmptyBinding.inflate(LayoutInflater.from(requireContext()));
            empty.emptyImg.setImageResource(R.drawable.no_net);
            empty.emptyText.setText(R.string.empty_not);
            adapter.setEmptyView(empty.getRoot());
        }
    }
}
