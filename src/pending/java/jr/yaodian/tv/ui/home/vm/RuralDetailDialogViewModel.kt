/*
 * Loads the members of a rural group page by page and follows or unfollows users for a detail
 * dialog. loadRuralMembers keeps a string cursor between calls and passes each page and each
 * response code to observable fields. loadUserFollow hands the raw follow response on unchanged.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application

import androidx.lifecycle.u_2

import com.telbevex.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jr.yaodian.tv.data.model.login.FollowEntity
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.data.repository.CommonRepository
import jr.yaodian.tv.data.repository.UserInfoRepository

import event.BusEvent
import event.SingleLiveEvent

@HiltViewModel
class RuralDetailDialogViewModel @Inject constructor(
    context: Application,
    private val commonRepository: CommonRepository,
    private val userInfoRepository: UserInfoRepository,
) : BaseViewModel(context) {

    override fun getEventDispatchThread(): Boolean = true

    override fun onEvent(entity: BusEvent) {
        super.onEvent(entity)
        when (entity.getEvent()) {
            7 -> needRefresh.l(true)
        }
    }

    private var pageCursor = "0"
    private var totalMembers = 0

    val memberList = u_2<List<UserInfoEntity>>()
    val loadStatus = u_2<Int>()
    val followResult = u_2<BaseResp<FollowEntity>>()

    private val needRefresh = SingleLiveEvent<Boolean>()

    /**
     * Example: a refresh requests with cursor "0". If the response returns cursor "abc", the next
     * non-refresh call uses it. Once a response has no cursor, "0" is saved, and later non-refresh
     * calls return an empty list without a request. This also happens before any successful load.
     */
    fun loadRuralMembers(isRefresh: Boolean, ruralId: String, range: String) {
        // No further page to load
        if (!isRefresh && pageCursor == "0") {
            memberList.l(arrayListOf())
            return
        }
        launch {
            val cursor = if (isRefresh) "0" else pageCursor

            val resp = commonRepository.getRuralMembers(ruralId, cursor, range = range)
            // The code is passed on before the success check, so failures are reported too while
            // the list and cursor stay unchanged.
            loadStatus.l(resp.code)
            if (resp.isSuccess()) {
                val data = resp.data
                totalMembers = data?.total ?: 0
                val dataList = data?.list
                memberList.l(dataList ?: arrayListOf())
                val nextCursor = data?.cursor ?: "0"
                pageCursor = nextCursor
            }
        }
    }

    fun loadUserFollow(fid: Int, follow: Boolean) {
        launch {
            val resp = userInfoRepository.followUser(fid, follow)
            followResult.l(resp)
        }
    }
}
