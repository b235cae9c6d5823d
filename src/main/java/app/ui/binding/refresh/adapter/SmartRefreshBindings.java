package app.ui.binding.refresh.adapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** The legacy lists' refresh binding: the bound view model hears the layout's pull to refresh and load more. */
public class SmartRefreshBindings {
    public static void bindRefresh(SmartRefreshLayout layout, OnRefreshListener refresh, OnLoadMoreListener loadMore) {
        layout.setOnRefreshListener(refresh);
        layout.setOnLoadMoreListener(loadMore);
    }
}
