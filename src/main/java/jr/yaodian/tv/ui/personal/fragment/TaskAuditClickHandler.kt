/*
 * Dialog callback for an audit: the msg_task_through view calls auditConfirm with true and a
 * TaskStatus60Action, and the msg_task_no_through view calls it with false and a
 * TaskStatus55Action.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import dialog.MessageTaskThroughDialog
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.vm.MyParticipateViewModel

class TaskAuditClickHandler(
    private val model: MyParticipateViewModel,
    private val task: TaskEntity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val dialog: MessageTaskThroughDialog,
) : (Int, Any?) -> Boolean {

    override fun invoke(viewId: Int, target: Any?): Boolean {
        when (viewId) {
            R.id.msg_task_through -> {
                // The as? cast sends null for any target that is not a TaskEntity, while the
                // action still updates the held task.
                model.auditConfirm(target as? TaskEntity, true, TaskStatus60Action(task, adapter, position, dialog))
            }
            R.id.msg_task_no_through -> {
                model.auditConfirm(target as? TaskEntity, false, TaskStatus55Action(task, adapter, position, dialog))
            }
        }
        // Any other view id does nothing but still returns true.
        return true
    }
}
