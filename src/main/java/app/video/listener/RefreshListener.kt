/*
 * On pull-to-refresh, restarts the list from cursor "0" with index 0 selected, then reloads data
 * for the current entity in a coroutine; with no view model or entity, nothing happens.
 */
package app.video.listener

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import jr.yaodian.tv.weex.WxPlayerListView

class RefreshListener(private val view: WxPlayerListView) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val viewModel = WxPlayerListView.playerViewModelOf(view)

        viewModel?.currentPlayEntity?.let {
            viewModel.nextCursor = "0"
            viewModel.selectedIndexLiveData.setValue(0)

            viewModel.launch {
                viewModel.reFreshData(it)
            }
        }
    }
}
