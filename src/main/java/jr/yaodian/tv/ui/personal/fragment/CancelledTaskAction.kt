/*
 * Completion step for a cancel: it sets the held task's status to 90 and redraws the row at the
 * position captured when it was built.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import jr.yaodian.repository.model.home.TaskEntity

class CancelledTaskAction(
    private val task: TaskEntity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        task.status = 90
        adapter.notifyItemChanged(position)
    }

}
