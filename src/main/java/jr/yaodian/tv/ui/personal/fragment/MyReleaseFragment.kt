/*
 * Lists the current user's published tasks with pull-to-refresh and paging, and lets each row be
 * deleted or closed after a confirm dialog. Clicking tvDelete or tvClose opens a
 * CallbackDialogFragment whose callback calls the view model, and the matching done action then
 * edits or removes the row in place. Loading goes through the view model: the fragment observes
 * its responseCode, taskList and taskCompleted, and a completed task triggers a full refresh.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemMyReleaseTaskListBinding
import app.dialog.inject.CallbackDialogFragment
import app.hilt.fragment.HiltMyReleaseFragment
import app.list.EmptyNormalEntity
import com.telbevex.common.extension.observe
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.adapter.MyReleaseTaskAdapter
import jr.yaodian.tv.ui.personal.vm.MyReleaseViewModel

/**
 * 个人中心-我的发布
 *
 */
@AndroidEntryPoint
class MyReleaseFragment :
        HiltMyReleaseFragment<TaskEntity, MyReleaseViewModel, BaseDataBindingHolder<ItemMyReleaseTaskListBinding>>() {

    companion object {

        /**
         * 定义默认常量
         */
        const val DEFAULT_VALUE = 0

    }

    override fun isRefreshEnabled(): Boolean = true

    override fun bindRecyclerView(view: RecyclerView) {
        adapter = MyReleaseTaskAdapter(ArrayList()).also {
            view.adapter = it
            view.layoutManager = LinearLayoutManager(requireContext())
            it.addChildClickViewIds(R.id.tvDelete, R.id.tvClose)
            it.setOnItemClickListener { _, _, _ -> }
            // The task is looked up at click time; delete hands the dialog itself to its action so
            // the dialog can be dismissed after removal, while close hands over the row position
            // for redrawing.
            it.setOnItemChildClickListener { _, clicked, position ->
                val task = it.getItem(position)
                when (clicked.id) {
                    R.id.tvDelete -> CallbackDialogFragment().apply {
                        clickCallback = DeleteTaskConfirmAction(this@MyReleaseFragment, task, it, this)
                    }.show(childFragmentManager, CallbackDialogFragment::class.java.simpleName)
                    R.id.tvClose -> CallbackDialogFragment().apply {
                        clickCallback = CloseTaskConfirmAction(this@MyReleaseFragment, task, it, position)
                    }.show(childFragmentManager, CallbackDialogFragment::class.java.simpleName)
                }
            }
        }
    }

    override fun setupRefreshLayout() {

        super.setupRefreshLayout()
        binding.refreshLayout.setFooterTriggerRate(0.6f)
    }

    override fun initData() {
        loadData(true)
    }

    /**
     * 加载数据
     */
    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        viewModel?.let {
            // A load-more request while the cursor is "0" makes no call; it posts -100 instead,
            // which the responseCode observer turns into finishing the footer and marking no more
            // data.
            if (!isRefresh && TextUtils.equals(it.pageCursor, "0")) {
                it.responseCode.value = -100
                return
            }
            it.getMyPublishList(isRefresh)
        }
    }

    override fun onViewReady() {

        viewModel?.also { vModel ->

            observe(vModel.responseCode) {
                when (it) {
                    -100 -> { finishLoading(); toggleNoMoreData(true) }
                    -2 -> showLoadError()
                    else -> Unit
                }
            }

            observe(vModel.taskList) {
                // A copy of the list is passed, together with an empty-state entity for when there
                // are no tasks.
                setListData(
                    it.toList(),
                            entity = EmptyNormalEntity(
                                R.string.empty_tip_publish,
                                0,
                                R.drawable.ic_empty_publish,
                                false,
                                10)
                )
            }

            observe(vModel.taskCompleted) {
                loadData(true)
            }
        }
    }

}
