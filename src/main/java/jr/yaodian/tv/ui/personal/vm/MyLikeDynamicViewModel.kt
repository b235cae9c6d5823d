/*
 * Loads the user's liked dynamics page by page from CommonRepository, sends like or unlike
 * requests, and toggles an item's pinned flag. Paging state is the cursor field: a refresh asks
 * from "0", while a load-more reuses the offset saved from the last successful page. Observers
 * read results from the LiveData fields.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import event.EventPoster

import javax.inject.Inject

import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.network.CommonRepository

import kotlinx.coroutines.launch

import app.ui2.showToast

/**
 * 互动的ViewModel
 */

@HiltViewModel
class MyLikeDynamicViewModel @Inject constructor(
    app: Application,
    private val repository: CommonRepository
) : BaseViewModel(app) {

	val total = MutableLiveData<Int>()
    var cursor = "0"

    /**
     * 获取我的点赞列表
     */
    val dynamicList = MutableLiveData<List<DynamicEntity>>()
    fun getSocialMyLike(isRefresh: Boolean) {
	    viewModelScope.launch {
		    // The local cursor shadows the field, so a refresh ignores any saved offset.
		    val cursor = if (isRefresh) "0" else this@MyLikeDynamicViewModel.cursor
		    val resp = repository.getSocialMyLike(cursor, 20)
		    // Set from the response code before the success check, so observers get it on failures
		    // too.
		    total.setValue(resp.code)
		    if (resp.isSuccess()) {
			    dynamicList.setValue(resp.data?.list ?: arrayListOf())
			    // A missing offset resets paging to "0".
			    this@MyLikeDynamicViewModel.cursor = resp.data?.offset ?: "0"
		    }
	    }

    }

    /**
     * 点赞 动态
     */
    fun giveOrCancelLike(appId: String, bizId: String, value: Int, action: () -> Unit) {
        viewModelScope.launch {
            val resp = repository.giveOrCancelLike(appId, bizId, value)
            if (resp.isSuccess()) {
                // The callback runs only on success; on failure the server message is shown if
                // present.
                action.invoke()
            } else {
                resp.msg?.showToast()
            }
        }
    }

    fun setMyTop(info: DynamicEntity) {
        viewModelScope.launch {
            // A value of 1 becomes 0, and any other value becomes 1.
            val isTop = if (info.isMyTop == 1) 0 else 1
            val resp = repository.setMyTop(info.appId, info.objId, isTop)
            if (resp.isSuccess()) {
                // The entity is changed only after the server accepts the change, and is then
                // posted through EventPoster.
                info.isMyTop = isTop
               EventPoster.post(30, info)
            }
        }
    }
}
