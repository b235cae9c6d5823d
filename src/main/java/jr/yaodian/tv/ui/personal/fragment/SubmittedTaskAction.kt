/*
 * Completion step for a submit: it sets the held task's status to 40 and redraws the row at the
 * captured position.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import jr.yaodian.repository.model.home.TaskEntity

class SubmittedTaskAction(
    private val task: TaskEntity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        task.status = 40
        adapter.notifyItemChanged(position)
    }

}
