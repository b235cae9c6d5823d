/*
 * Backs the screen that lists the tasks the current user has joined. Each action launches a
 * coroutine, calls the TaskRepository, then runs the caller's callback on success or toasts the
 * server's message on failure. The joined-task list is paged with a string cursor kept in
 * pageCursor. Event-bus messages 21 and 24 set needsRefresh so that the screen can reload.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import javax.inject.Inject
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.R
import app.di.TaskRepository
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class MyParticipateViewModel @Inject constructor(
    application: Application,
    val taskRepository: TaskRepository
) : BaseViewModel(application) {

    /**
     * Receives the result code of every list request, success or not, so observers can react to
     * failure codes.
     */
    val responseCode = MutableLiveData<Int>()
    /**
     * Holds the cursor for the next page, where "0" means the first page; each successful list
     * fetch replaces it with the server's offset.
     */
    var pageCursor = "0"
    val taskList = MutableLiveData<MutableList<TaskEntity>>()
    /**
     * Only onMessageEvent sets this flag, and the observer decides whether to reload.
     */
    val needsRefresh = MutableLiveData<Boolean>()

    override fun isEventBusEnabled() = true

    //提交审核
    fun submitTask(dealId: String, action: () -> Unit) {
        launch {
            showDialog()
            // Reads the user id when the call runs, so the current login is used.
            val userId = UserInfoManager.getUserId()
            val result = taskRepository.submitTask(uid = userId, dealId = dealId)
            hideDialog()
            if (result.isSuccess()) {
                action.invoke()
            } else {
                result.msg?.showToast()
            }
        }
    }

    //取消任务
    fun cancelTask(dealId: String, action: () -> Unit) {
        launch {
            showDialog()
            val userId = UserInfoManager.getUserId()
            val result = taskRepository.cancelTask(uid = userId, dealId = dealId)
            hideDialog()
            if (result.isSuccess()) {
                action.invoke()
            } else {
                result.msg?.showToast()
            }
        }
    }

    //审核确认是否通过
    fun auditConfirm(
        entity: TaskEntity?,
        isConfirm: Boolean,
        action: () -> Unit
    ) {
        launch {
            val dealTradeId = entity?.dealTradeId ?: ""
            // A null entity sends an empty id, and the action runs only on success.
            val result = taskRepository.auditConfirm(dealTradeId, if (isConfirm) 1 else 0)
            if (result.isSuccess()) {
                action.invoke()
            } else {
                result.msg?.showToast()
            }
        }
    }

    //催促
    fun notifyTask(dealTradeId: String) {
        launch {
            val result = taskRepository.notifyTask(dealTradeId)
            // Shows the server's message on both success and failure, and there is no callback.
            result.msg?.showToast()
        }
    }

    //删除我报名的任务
    fun deleteMyParticipateTask(dealTradeId: String, action: () -> Unit) {
        launch {
            showDialog()
            val result = taskRepository.deleteMyParticipateTask(dealTradeId)
            hideDialog()
            if (result.isSuccess()) {
                action.invoke()
                // Runs the callback first, then toasts a fixed string resource instead of the
                // server message.
                showToastRes(R.string.task_release_message_toast)
            } else {
                result.msg?.showToast()
            }
        }
    }

    //我报名的任务列表
    fun getMyJoinList(isRefresh: Boolean) {
        launch {
            val userId = UserInfoManager.getUserId()
            // A refresh ignores the stored cursor and starts from "0"; otherwise it continues from
            // pageCursor, with a page size of 20.
            val cursor = if (isRefresh) "0" else pageCursor
            val myJoinList = taskRepository.getMyJoinList(userId, cursor, 20)
            // Posted before the success check, so failed codes also reach observers.
            responseCode.postValue(myJoinList.code)
            if (myJoinList.isSuccess()) {
                val data = myJoinList.data
                // If data or its list is null, an empty list is posted instead.
                val list = data?.list?.toMutableList() ?: mutableListOf()
                // Replaces taskList with this page only, so observers must merge pages themselves.
                taskList.postValue(list)
                // A missing offset resets the cursor, so the next non-refresh load fetches the
                // first page again.
                pageCursor = data?.offset ?: "0"
            }
        }
    }

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        // Ids 21 and 24 trigger the same refresh, and any other id is ignored.
        when (entity.id) {
            21 -> {
                needsRefresh.postValue(true)
            }
            24 -> {
                needsRefresh.postValue(true)
            }
        }
    }
}
