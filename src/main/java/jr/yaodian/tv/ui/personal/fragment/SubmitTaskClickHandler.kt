/*
 * Click callback that asks the view model to submit one task, passing a SubmittedTaskAction that
 * can set that row's status afterwards.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.ui.personal.vm.MyParticipateViewModel

class SubmitTaskClickHandler(
    private val model: MyParticipateViewModel,
    private val task: TaskEntity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
) : (Int, Any?) -> Boolean {
    override fun invoke(viewId: Int, data: Any?): Boolean {
        // A null dealTradeId is sent as an empty string.
        val tradeId = task.dealTradeId ?: ""
        val action = SubmittedTaskAction(task, adapter, position)
        model.submitTask(tradeId, action)
        return true
    }
}
