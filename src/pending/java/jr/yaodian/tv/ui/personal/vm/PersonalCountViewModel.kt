/*
 * Loads paged user lists for fans, follows and likes from UserInfoRepository and publishes each
 * page through userList, and wraps a follow or unfollow request in a suspending call. All three
 * loaders take the same path: send "0" on refresh or the stored cursor otherwise, post the
 * response code to count, then on success post the page and advance the cursor. Because they share
 * one cursor, switching to another list should start with isRefresh true, or the request continues
 * from the previous list's position.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.tv.data.model.login.FollowEntity
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.data.network.BaseListResp
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.data.repository.UserInfoRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class PersonalCountViewModel @Inject constructor(context: Application,
    private val userInfoRepository: UserInfoRepository) : BaseViewModel(context){
    val userList = MutableLiveData<List<UserInfoEntity>>()
    val count = MutableLiveData<Int>()
    /**
     * Shared by the fans, follows and likes loaders. "0" requests the first page; any other value
     * continues after the last page loaded.
     */
    private var cursor = "0"

    fun getMyFans(isRefresh: Boolean,fid:String){
        launch {
            val r : BaseResp<out Any>  = userInfoRepository.getMyFans(if (isRefresh) "0" else cursor, fid = fid)
            // Holds the response code, not the number of users, and is set on every response,
            // failures included.
            count.l(r.code)
            if(r.isSuccess){
                r.data?.let {
                    // The cast throws if data is not a BaseListResp; the element type is not
                    // checked here because of generic erasure.
                    val listResp: BaseListResp<UserInfoEntity> = it as BaseListResp<UserInfoEntity>
                    // Each page replaces the shown list rather than appending, and a null list
                    // posts an empty one so observers still clear.
                    userList.l(listResp.list ?: arrayListOf())
                    listResp.page?.let {
                        // The cursor only moves when the response has a page, so otherwise the
                        // next non-refresh call sends the same cursor again.
                        cursor = it.cursor
                    }
                }
            }
        }
    }

    fun getMyFollows(isRefresh: Boolean,fid:String){
        launch {
            val r : BaseResp<out Any>  = userInfoRepository.getMyFollows(if (isRefresh) "0" else cursor, fid = fid)
            count.l(r.code)
            if(r.isSuccess){
                r.data?.let {
                    val listResp: BaseListResp<UserInfoEntity> = it as BaseListResp<UserInfoEntity>
                    userList.l(listResp.list ?: arrayListOf())
                    listResp.page?.let {
                        cursor = it.cursor
                    }
                }
            }
        }
    }

    fun getMyLikes(isRefresh: Boolean){
        launch {
            val r : BaseResp<out Any>  = userInfoRepository.getMyLikes(if (isRefresh) "0" else cursor)
            count.l(r.code)
            if(r.isSuccess){
                r.data?.let {
                    val listResp: BaseListResp<UserInfoEntity> = it as BaseListResp<UserInfoEntity>
                    userList.l(listResp.list ?: arrayListOf())
                    listResp.page?.let {
                        cursor = it.cursor
                    }
                }
            }
        }
    }

    /**
     * Suspends the caller until the coroutine started by launch gets the repository response and
     * resumes with it.
     */
    @ExperimentalCoroutinesApi
    suspend fun followUser(fid:Int,follow: Boolean): BaseResp<FollowEntity> = suspendCancellableCoroutine {
        launch {
            val r = userInfoRepository.followUser(fid,follow)
            // The empty onCancellation block means a result arriving after the caller was
            // cancelled is simply dropped.
            it.resume(r)
            {

            }
        }
    }

}
