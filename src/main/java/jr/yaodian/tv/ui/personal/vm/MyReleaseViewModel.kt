/*
 * Loads the tasks the current user has published, page by page, and closes or deletes them through
 * TaskRepository in coroutines on viewModelScope. getMyPublishList publishes the response code and
 * each page to LiveData, and stores the returned offset in pageCursor for the next non-refresh
 * call. Close and delete place the request between showDialog and hideDialog. They then run the
 * caller's callback on success or show the server message on failure. Event bus delivery is
 * enabled, so an event with id 20 sets taskCompleted.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.TaskRepository
import app.ui2.showToast
import app.ui2.showToastRes
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import javax.inject.Inject
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.R
import kotlinx.coroutines.launch

@HiltViewModel
class MyReleaseViewModel @Inject constructor(
    application: Application,
    private val taskRepository: TaskRepository,
) : BaseViewModel(application) {

    // 响应码
    val responseCode = MutableLiveData<Int>()
    val taskCompleted = MutableLiveData<Boolean>()
    var pageCursor = "0"
    val taskList = MutableLiveData<List<TaskEntity>>()
    override fun isEventBusEnabled() = true

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        // 收到 20 号事件时标记任务已完成
        when(entity.id) {
            // Only id 20 is handled here; any other id changes nothing beyond the base handling.
            20 -> {
                taskCompleted.value = true
            }
        }
    }

    // 获取用户发布的任务列表
    fun getMyPublishList(isRefresh: Boolean) {
        viewModelScope.launch {
            val userId = UserInfoManager.getUserId()
            val offset = if (isRefresh) "0" else pageCursor
            val ret = taskRepository.getMyPublishList(userId, offset)
            // The code is set before the success check, so observers see failures too, while
            // taskList and pageCursor keep their old values.
            responseCode.value = ret.code
            if (ret.isSuccess()) {
                val data = ret.data
                taskList.value = data?.list ?: arrayListOf()
                // A missing offset resets the cursor to "0", so the next load-more call asks for
                // the first page again.
                pageCursor = data?.offset ?: "0"
            }
        }
    }

    // 关闭任务
    fun closeTask(dealId: String, action: () -> Unit) {
        viewModelScope.launch {
            showDialog()
            val ret = taskRepository.closeTask(dealId)
            hideDialog()
            if (ret.isSuccess()) {
                action.invoke()
            } else {
                ret.msg?.showToast()
            }
        }
    }

    // 删除我发布的任务
    fun deleteMyReleaseTask(dealId: String, action: () -> Unit) {
        viewModelScope.launch {
            showDialog()
            val ret = taskRepository.deleteMyReleaseTask(dealId)
            hideDialog()
            if (ret.isSuccess()) {
                action.invoke()
                showToastRes(R.string.app_personal_task_delete_success)
            } else {
                ret.msg?.showToast()
            }
        }
    }
}
