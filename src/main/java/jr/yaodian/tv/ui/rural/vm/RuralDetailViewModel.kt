/*
 * Backs a rural detail screen. getRuralInfo loads one entity into ruralInfo, and joining,
 * following and member loading all read it, so they do little until that load has finished. Layout
 * clicks go through clickCommand, which puts share, join and follow behind a login check and
 * raises flags the view observes. joinRural and followRural change the held entity in place, then
 * post it again so observers refresh. Members come either one page at a time through offset or as
 * a Paging flow cached in viewModelScope.
 */
package jr.yaodian.tv.ui.rural.vm

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.telbevex.common.event.EventEntity
import com.telbevex.common.extension.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.login.FollowEntity
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.data.model.rural.RuralDetailEntity
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.data.repository.CommonRepository
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.extension.routeToLogin
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.rural.adapter.RuralMembersPagingSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class RuralDetailViewModel @Inject constructor(
    context: Application,
    private val commonRepository: CommonRepository,
    private val userInfoRepository: UserInfoRepository,
) : BaseViewModel(context) {
    /**
     * Posted again after in-place changes so observers see new isJoin or isFollow values.
     */
    val ruralInfo = MutableLiveData<RuralDetailEntity>()

    //助农弹框
    val addRuralTips = MutableLiveData(false)
    /**
     * The join click sets addRuralTips when the user is already in a rural and addRuralConfirm
     * when they are not.
     */
    val addRuralConfirm = MutableLiveData(false)

    val videoData = MutableLiveData<List<UserInfoEntity>>()
    val dataCode = MutableLiveData<Int>()
    /**
     * Cursor returned by the server for the next page of members. It goes back to "0" when a
     * successful response carries none.
     */
    private var offset = "0"
    private var membersTotal = 0

    //分享框展示
    val shareDialog = MutableLiveData(false);

    val clickCommand = BindingCommand<View>(BindingConsumer { v ->
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_share -> {
                if (!routeToLogin()) {
                    shareDialog.value = true
                }
            }

            R.id.tv_add -> {
                if (!routeToLogin()) {
                    val userInfo = UserInfoManager.getUserInfo()
                    if (userInfo != null) {
                        // Already a member of this rural: do nothing. TextUtils.equals also counts
                        // two nulls as equal, so an unloaded ruralInfo with a null user ruralId
                        // returns here too.
                        if (TextUtils.equals(
                                userInfo.ruralId,
                                ruralInfo.value?.ruralId
                            )
                        ) return@BindingConsumer
                        // The !! throws if changeRuralCount is null. A count of 2 or more shows a
                        // toast and stops; a count of 1 goes on.
                        if (userInfo.changeRuralCount!! >= 2) {
                            R.string.txt_dialog_no_add_rural.showToast()
                            return@BindingConsumer
                        }
                        if (userInfo.joinRural) {
                            addRuralTips.value = true
                        } else {
                            addRuralConfirm.value = true
                        }
                    }
                }
            }

            R.id.tv_follow -> {
                if (!routeToLogin()) {
                    followRural()
                }
            }

        }
    })


    override fun onEventMainThread(entity: EventEntity<*>) {
        super.onEventMainThread(entity)
        when (entity.id) {
            // Event ids 5 and 6 both trigger a join of the loaded rural.
            5, 6 -> joinRural()
        }
    }

    fun getRuralInfo(ruralId: String?) {
        if (ruralId == null) return
        launch {
            val resp = commonRepository.getRuralInfo(ruralId)
            resp.data?.let {
                ruralInfo.value = it
            }
        }
    }

    fun joinRural() {
        launch {
            // Returns quietly if the detail has not loaded yet.
            val info = ruralInfo.value ?: return@launch
            val resp = commonRepository.joinRural(info)
            // Code 0 with success false shows nothing; any other code shows the server message if
            // there is one.
            when (resp.code) {
                0 -> {
                    if (resp.success) {
                        info.isJoin = true
                        ruralInfo.value = info
                    }
                }

                else -> resp.msg?.let { it.showToast() }
            }

        }
    }

    fun getRuralMembers(isRefresh: Boolean) {
        launch {
            val resp = commonRepository.getRuralMembers(
                ruralInfo.value?.ruralId ?: "",
                if (isRefresh) "0" else this@RuralDetailViewModel.offset
            )
            // Set before the success check so the view can react to error codes.
            dataCode.value = resp.code
            if (resp.success) {
                membersTotal = resp.data?.total ?: 0
                // Replaces the list rather than appending; the view handles paging.
                videoData.value = resp.data?.list ?: ArrayList()
                offset = resp.data?.offset ?: "0"
            }
        }
    }

    /**
     * Each call builds a new Pager with 20 items per page, including the first load. The factory
     * reads ruralId when each source is created, and uses "" if nothing is loaded.
     */
    fun getRuralMembersPagerData(): Flow<PagingData<UserInfoEntity>> = Pager(
        config = PagingConfig(20, enablePlaceholders = false, initialLoadSize = 20),
        pagingSourceFactory = {
            RuralMembersPagingSource(commonRepository, ruralInfo.value?.ruralId ?: "")
        }
    ).flow.cachedIn(viewModelScope)

    private fun followRural() {
        launch {
            val info = ruralInfo.value ?: return@launch
            // toLong throws if ruralId is not numeric. The request asks for the opposite of the
            // current follow state.
            val resp = commonRepository.followRural(info.ruralId.toLong(), !info.isFollow)
            if (resp.success) {
                // Checked before the flip: isFollow true means this was an unfollow, so the cancel
                // message is shown.
                if (info.isFollow) R.string.txt_personal_follow_success_cancel.showToast()
                else R.string.txt_personal_follow_success.showToast()
                info.isFollow = !info.isFollow
                ruralInfo.value = info
            }
        }
    }

    /**
     * Wraps the repository call in a coroutine launched on the ViewModel and suspends until that
     * call's response resumes the caller.
     */
    suspend fun followUser(fid: Int, follow: Boolean): BaseResp<FollowEntity> =
        suspendCancellableCoroutine {
            launch {
                val followUser = userInfoRepository.followUser(fid, follow)
                it.resume(followUser) { }
            }
        }

    /**
     * Returning true registers this ViewModel for events, which the join trigger in
     * onEventMainThread relies on.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }
}
