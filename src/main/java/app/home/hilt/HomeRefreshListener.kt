/*
 * Handles pull-to-refresh on the home title screen by resetting the view model's home state and
 * asking the child fragment tagged "f0" to reload; load-more does nothing.
 */
package app.home.hilt

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import jr.yaodian.tv.base.SmartRefreshFragment
import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment

internal class HomeRefreshListener(private val fragment: HomeTitleFragment) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    /**
     * A pull to refresh resets home state and then reloads the child page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        /**在尾啦刷新方法中重置home的state*/
        fragment.viewModel?.onDataReset()
        // The reload is skipped when no fragment has that tag or it is not a SmartRefreshFragment.
        val smrf: SmartRefreshFragment<*, *, *>? =
            fragment.childFragmentManager.findFragmentByTag("f0") as? SmartRefreshFragment<*, *, *>
        smrf?.loadData(true)
    }
}
