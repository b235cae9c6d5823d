/*
 * Completion step paired with auditConfirm(..., true): it sets the held task's status to 60,
 * redraws the row at the captured position and dismisses the dialog, even after state is saved.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import dialog.MessageTaskThroughDialog
import jr.yaodian.repository.model.home.TaskEntity

class TaskStatus60Action(
    private val task: TaskEntity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val dialog: MessageTaskThroughDialog,
) : () -> Unit {
    override fun invoke() {
        task.status = 60
        adapter.notifyItemChanged(position)
        dialog.dismissAllowingStateLoss()
    }
}
