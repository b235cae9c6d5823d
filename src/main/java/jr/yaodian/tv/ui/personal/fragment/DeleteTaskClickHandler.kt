/*
 * Click callback that asks the view model to delete one task, handing it a RemoveTaskAction that
 * can drop the item from the adapter and close the dialog.
 */
package jr.yaodian.tv.ui.personal.fragment

import app.dialog.inject.CallbackDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.ui.personal.vm.MyParticipateViewModel

class DeleteTaskClickHandler(
    private val model: MyParticipateViewModel,
    private val task: TaskEntity,
    private val adapter: BaseQuickAdapter<TaskEntity, *>,
    private val dialog: CallbackDialogFragment,
) : (Int, Any?) -> Boolean {
    override fun invoke(viewId: Int, data: Any?): Boolean {
        // A null dealTradeId is still sent, as an empty string, rather than skipping the call.
        val tradeId = task.dealTradeId ?: ""
        val action = RemoveTaskAction(adapter, task, dialog)
        model.deleteMyParticipateTask(tradeId, action)
        return true
    }
}
