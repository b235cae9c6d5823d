/*
 * Forwards the refresh layout's pull-down and pull-up gestures to the fragment's loadData, passing
 * true to refresh and false to load more.
 */
package app.list

import com.common.smartRefresh.BaseSmartRefreshFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 用户可以自定义接口实现上拉下拉的逻辑
 */
class FragmentRefreshListener(private val fragment: BaseSmartRefreshFragment<*, *, *>) : OnRefreshLoadMoreListener {
    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refreshLayout argument is not consulted here, so the fragment itself must end the
        // refresh or load-more state.
        fragment.loadData(true)
    }

    /**
     * 上拉加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadData(false)
    }
}
