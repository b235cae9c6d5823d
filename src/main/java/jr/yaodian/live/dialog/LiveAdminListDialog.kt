/*
 * A bottom dialog that lists a live's admins, with pull-to-refresh and manual paged load-more.
 * initData copies the LiveEntity from the "live_info" argument into the view model and asks for
 * the first page. The listData observer then replaces the adapter's rows when the view model is
 * refreshing and appends them otherwise. The adminData observer removes one row, and taps on a
 * row's remove button go to a ForwardingListener built with this dialog.
 */
package jr.yaodian.live.dialog

import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseAdminListBinding
import app.databinding.BaseTextPairBinding
import app.live.dialog.AdminListDialogBase
import app.dispatch.ForwardingListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telbevex.common.extension.observe
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveAdminListAdapter
import jr.yaodian.live.vm.LiveAdminViewModel
import jr.yaodian.repository.model.live.LiveEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout

@AndroidEntryPoint
class LiveAdminListDialog : AdminListDialogBase<BaseAdminListBinding, LiveAdminViewModel>() {

    /**
     * Inflated lazily without a parent the first time initView reads it, and then used as the
     * adapter's empty view.
     */
    private val emptyView by lazy {
        DataBindingUtil.inflate<BaseTextPairBinding>(
            layoutInflater, R.layout.view_banned_list_empty, null, false
        )
    }

    /**
     * getParcelable(String) is deprecated on newer Android versions, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun initData() {
        // If there are no arguments or no "live_info" parcelable, nothing is loaded and the list
        // stays on its empty view.
        arguments?.also { bundle ->
            bundle.getParcelable<LiveEntity>("live_info")?.also { entity ->
                viewModel?.apply {
                    entityData.value = entity
                    loadList(true)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.apply {
            this@LiveAdminListDialog.observe(listData) { list ->
                with(childBinding) {
                    // Load-more stays on only when this page has rows and hasMore is set; for
                    // example, an empty page turns it off even if hasMore is true.
                    refreshLayout.setEnableLoadMore(list.isNotEmpty() && hasMore)
                    (adminListView.adapter as LiveAdminListAdapter).apply {
                        //refresh or load more
                        if (refreshing) {
                            // The refreshing flag is read when the data arrives, so the refresh or
                            // load-more indicator that is finished matches the kind of request the
                            // view model made.
                            refreshLayout.finishRefresh()
                            // A copy is handed over so that the adapter's own edits never change
                            // the list held in listData.
                            setNewInstance(list.toMutableList())
                        } else {
                            refreshLayout.finishLoadMore()
                            addData(list.toMutableList())
                        }
                    }
                }
            }
            // Each entity emitted here is taken out of the rows, without reloading the list.
            this@LiveAdminListDialog.observe(adminData) { entity ->
                (childBinding.adminListView.adapter as LiveAdminListAdapter).remove(entity)
            }
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_live_manager_list

    override fun getVariableId() = 2

    override fun getBackgroundResId(): Int = R.drawable.shape_common_bottom_dialog_bg

    override fun getDialogMode(): Int = 2

    override fun getDimAmount(): Float = 0.0f

    override fun initView() {
        super.initView()
        with(childBinding) {
            refreshLayout.apply {
                // With auto load-more off, the next page is requested only when the user pulls up
                // past the end of the list.
                setEnableAutoLoadMore(false)
                setEnableLoadMore(true)
                setEnableOverScrollBounce(true)
                setEnableOverScrollDrag(true)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Loading more asks with false; a refresh, like initData, asks with true.
                        viewModel?.loadList(false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Load-more is turned back on here because the listData observer may have
                        // turned it off after the last page.
                        this@apply.setEnableLoadMore(true)
                        viewModel?.loadList(true)
                    }
                })
            }
            adminListView.apply {
                // The adapter starts with no rows; rows arrive only through the listData observer.
                adapter = LiveAdminListAdapter(arrayListOf()).apply {
                    setEmptyView(emptyView.root)
                    emptyView.subtitleView.setText(R.string.txt_live_no_admin)
                    // Only taps on the remove-admin view reach the child click listener.
                    addChildClickViewIds(R.id.tv_remove_admin)
                    setOnItemChildClickListener(ForwardingListener(this@LiveAdminListDialog))
                }
            }
        }
    }
}
