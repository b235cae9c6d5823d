package app.core.base.refresh.adapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The legacy bindings' adapter for a SmartRefreshLayout: hands the layout the refresh and load-more
 * listeners the binding passes (a view model, or null where the layout has none). Written from its
 * callers (the friends and top-up records bindings).
 */
public class RefreshLayoutAdapter {

    public static void bindRefresh(SmartRefreshLayout layout, OnRefreshListener onRefresh, OnLoadMoreListener onLoadMore) {
        if (onRefresh != null) {
            layout.setOnRefreshListener(onRefresh);
        }
        if (onLoadMore != null) {
            layout.setOnLoadMoreListener(onLoadMore);
        }
    }
}
