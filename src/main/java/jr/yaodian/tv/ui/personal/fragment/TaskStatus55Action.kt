/*
 * Completion step paired with auditConfirm(..., false): it sets the held task's status to 55,
 * redraws the row at the captured position, then dismisses the dialog.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import dialog.MessageTaskThroughDialog
import jr.yaodian.repository.model.home.TaskEntity

class TaskStatus55Action(
    private val task: TaskEntity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val dialog: MessageTaskThroughDialog,
) : () -> Unit {
    override fun invoke() {
        task.status = 55
        adapter.notifyItemChanged(position)
        dialog.dismissAllowingStateLoss()
    }
}
