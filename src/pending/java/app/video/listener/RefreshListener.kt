package app.video.listener

import app.refresh.RefreshLayoutListener
import app.refresh.layout.RefreshLayout2

import jr.yaodian.tv.weex.WxPlayerListView

class RefreshListener(private val view: WxPlayerListView) : RefreshLayoutListener {
    override fun onHeaderInit(refreshLayout: RefreshLayout2) {
    }

    /**
     * Footer init restarts from cursor 0 and index 0. This only happens when a current play entity
     * exists.
     */
    override fun onFooterInit(refreshLayout: RefreshLayout2) {
        val viewModel = WxPlayerListView.playerViewModelOf(view)

        // A null view model or entity skips the reload.
        viewModel?.currentPlayEntity?.let {
            viewModel.nextCursor = "0"
            viewModel.selectedIndexLiveData.setValue(0)

            viewModel.launch {
                viewModel.reFreshData(it)
            }
        }
    }
}
