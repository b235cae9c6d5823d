/*
 * Loads a live room's list in pages of 50. Subclasses supply fetchPage, and loadList either
 * restarts from page 1 or continues from the stored page. page and hasMore carry state between
 * calls. Every outcome, including a failure or an exhausted list, ends by posting to listData.
 */
package jr.yaodian.live.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import jr.yaodian.repository.model.live.LiveEntity
import jr.yaodian.repository.network.BaseResp
import jr.yaodian.repository.network.LiveListResp
import app.ui2.showToast

abstract class AbLiveListViewModel<T>(context: Application) : BaseViewModel(context) {

    val entityData = MutableLiveData<LiveEntity>()

    val listData = MutableLiveData<List<T>>()

    var page = 1
    var refreshing = true
    var hasMore = true

    abstract suspend fun fetchPage(id: String, page: Int, pageSize: Int): BaseResp<LiveListResp<T>>

    override fun onDataReset() {
        loadList(true)
    }

    fun loadList(refreshed: Boolean) {
        this.refreshing = refreshed
        launch {
            val pageSize = 50
            if (refreshed) {
                page = 1
                hasMore = true
            } else if (!hasMore) {
                // An empty list is posted rather than nothing, so observers are still notified
                // when no more pages remain.
                listData.value = emptyList()
                return@launch
            }
            val dataResp = fetchPage(
                entityData.value?.id ?: "",
                page,
                pageSize
            )
            if (dataResp.isSuccess()) {
                dataResp.data?.let {
                    val data = it.list ?: emptyList()
                    // A full page means more data may follow
                    hasMore = data.size >= pageSize
                    // page advances only after a successful response with data, so a failed
                    // request retries the same page next time.
                    page++
                    listData.value = data
                }
            } else {
                dataResp.msg?.let { it.showToast() }
                listData.value = emptyList()
            }
        }
    }
}
