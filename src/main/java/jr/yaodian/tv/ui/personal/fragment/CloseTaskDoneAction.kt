/*
 * Completion callback for closing a task: sets the task's status to 60 in place and redraws only
 * the row at the stored adapter position.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import jr.yaodian.repository.model.home.TaskEntity

class CloseTaskDoneAction(
    private val task: TaskEntity,
    private val adapter: BaseQuickAdapter<TaskEntity, *>,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        task.status = 60
        adapter.notifyItemChanged(position)
    }
}
