/*
 * Runs user and rural searches through commonRepository.searchInfo and publishes each result list
 * and response code as LiveData. Both searches share one offset cursor: a refresh sends "0", and
 * later loads send the offset from the last successful response of either search. followUser wraps
 * a launched repository call as a suspend function. The two pager methods build Paging 3 flows
 * over dedicated paging sources as an alternative to the offset-based calls.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.data.model.login.FollowEntity
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.data.repository.CommonRepository
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.ui.home.adapter.RuralSearchPagingSource
import jr.yaodian.tv.ui.home.adapter.UserSearchPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class HomeSearchViewModel @Inject constructor(
    context: Application,
    private val commonRepository: CommonRepository,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(context) {

    var ruralData = MutableLiveData<List<RuralEntity>>()
    var userData = MutableLiveData<List<UserInfoEntity>>()

    /**
     * Set to the raw response code on every completed search, whether or not it succeeded; the
     * fragment treats -2 as no network.
     */
    var dataCode = MutableLiveData<Int>()
    /**
     * Shared by getRuralData and getUserData and changed only by a successful response that
     * carries data.
     */
    private var offset = "0"

    fun getRuralData(content: String, isRefresh: Boolean) {
        // An empty query returns at once: no request is made and no LiveData changes.
        if (TextUtils.isEmpty(content)) return
        launch {
            // The second argument is "1" here and "0" in getUserData; on refresh the offset
            // argument is always "0".
            val resp = commonRepository.searchInfo(content, "1", if (isRefresh) "0" else offset)
            dataCode.value = resp.code
            if (resp.success) {
                resp.data?.run {
                    // Throws if a successful response has no rural list.
                    ruralData.value = rural!!
                    // The label is needed because inside run, offset alone refers to the
                    // response's field; this copies it into the view model's cursor.
                    this@HomeSearchViewModel.offset = offset
                }
            }
        }
    }

    fun getUserData(content: String, isRefresh: Boolean) {
        if (TextUtils.isEmpty(content)) return
        launch {
            val resp = commonRepository.searchInfo(content, "0", if (isRefresh) "0" else offset)
            dataCode.value = resp.code
            if (resp.success) {
                resp.data?.run {
                    userData.value = user!!
                    this@HomeSearchViewModel.offset = offset
                }
            }
        }
    }

    /**
     * 关注用户
     */
    suspend fun followUser(fid: Int, follow: Boolean) =
        suspendCancellableCoroutine<BaseResp<FollowEntity>> {
            // Resumes the suspended caller with the response. The empty lambda is the cancellation
            // handler, so nothing extra happens if the caller was cancelled.
            launch {
                val resp = userInfoRepository.followUser(fid, follow)
                it.resume(resp) {}
            }
        }

    /**
     * Each call creates a new Pager. The first load asks for 20 items and each later page for 10.
     * cachedIn keeps loaded pages for the viewModelScope lifetime.
     */
    fun getRuralSearchPagerData(content: String): Flow<PagingData<RuralEntity>> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 20),
            pagingSourceFactory = {
                RuralSearchPagingSource(commonRepository, content)
            }
        )
            .flow
            .cachedIn(viewModelScope)
    }

    /**
     * Same paging setup as the rural pager, backed by UserSearchPagingSource.
     */
    fun getUserSearchPagerData(content: String): Flow<PagingData<UserInfoEntity>> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 20),
            pagingSourceFactory = {
                UserSearchPagingSource(commonRepository, content)
            }
        )
            .flow
            .cachedIn(viewModelScope)
    }
}
