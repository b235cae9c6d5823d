package app.home.hilt

import app.refresh.RefreshLayoutListener
import app.refreshlayout.RefreshLayout2
import jr.yaodian.tv.base.SmartRefreshFragment
import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment

internal class HomeRefreshListener(private val fragment: HomeTitleFragment) : RefreshLayoutListener {
    override fun onHeaderInit(refreshLayout: RefreshLayout2) {

    }

    /**
     * Footer init resets home state and then reloads the child page.
     */
    override fun onFooterInit(refreshLayout: RefreshLayout2) {
        /**在尾啦刷新方法中重置home的state*/
        fragment.viewModel?.onDataReset()
        // If no child tagged "f0" exists, or it is not a SmartRefreshFragment, nothing reloads.
        val smrf: SmartRefreshFragment? =
            fragment.childFragmentManager.findFragmentByTag("f0") as? SmartRefreshFragment
        smrf?.loadData(true)
    }
}
