/*
 * Confirm-click handler for the close-task dialog: asks the fragment's view model to close the
 * task by deal id, with a CloseTaskDoneAction to update the row afterwards.
 */
package jr.yaodian.tv.ui.personal.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import jr.yaodian.repository.model.home.TaskEntity

class CloseTaskConfirmAction(
    private val fragment: MyReleaseFragment,
    private val task: TaskEntity,
    private val adapter: BaseQuickAdapter<TaskEntity, *>,
    private val position: Int
) : (Int, Any?) -> Boolean {

    override fun invoke(p1: Int, p2: Any?): Boolean {
        fragment.viewModel?.also { vModel ->
            vModel.closeTask(task.dealId ?: "", CloseTaskDoneAction(task, adapter, position))
        }
        return true
    }
}
