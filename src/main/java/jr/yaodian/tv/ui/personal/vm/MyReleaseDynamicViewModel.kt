/*
 * Loads the current user's dynamic list page by page, and sends like and pin-to-top changes
 * through CommonRepository, each in a coroutine on viewModelScope. Pages and response codes reach
 * the UI through LiveData, and nextCursor carries the server's offset from one call to the next.
 * Like results go to a callback from the caller, and a pin change is written onto the entity and
 * posted through EventPoster.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui2.showToast
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventPoster
import javax.inject.Inject
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.network.CommonRepository
import kotlinx.coroutines.launch

@HiltViewModel
class MyReleaseDynamicViewModel @Inject constructor(
    application: Application,
    private val repository: CommonRepository,
) : BaseViewModel(application) {

    // 响应码
    val responseCode = MutableLiveData<Int>()
    var nextCursor = "0"
    val dynamicList = MutableLiveData<List<DynamicEntity>>()

    // 获取用户的动态列表
    fun getSocialMyList(isRefresh: Boolean) {
        viewModelScope.launch {
            // 动态的分页是由响应值中的 offset 字段决定
            val userId = UserInfoManager.getUserId()
            // A refresh always starts from "0"; otherwise the offset saved from the last
            // successful page is sent.
            val offset = if (isRefresh) "0" else nextCursor
            val ret = repository.getSocialMyList(userId, offset)
            responseCode.value = ret.code
            if (ret.isSuccess()) {
                val data = ret.data
                // Replaces the value with only this page; null data or a null list gives an empty
                // list.
                dynamicList.value = data?.list ?: arrayListOf()
                nextCursor = data?.offset ?: "0"
            }
        }
    }

    // 给动态点赞或取消点赞
    fun giveOrCancelLike(appId: String, bizId: String, value: Int, action: () -> Unit) {
        viewModelScope.launch {
            val ret = repository.giveOrCancelLike(appId, bizId, value)
            if (ret.isSuccess()) {
                action.invoke()
            } else {
                ret.msg?.showToast()
            }
        }
    }

    // 设置动态是否置顶
    fun setMyTop(info: DynamicEntity) {
        viewModelScope.launch {
            // 置顶：1，取消置顶：0
            val isMyTop = if (info.isMyTop == 1) 0 else 1
            val ret = repository.setMyTop(info.appId, info.objId, isMyTop)
            if (ret.isSuccess()) {
                info.isMyTop = isMyTop
                EventPoster.post(30, info)
            }
        }
    }
}
