/*
 * A bottom dialog that lists a live's blacklisted users, with pull-to-refresh and manual paged
 * load-more. initData takes the LiveEntity from the "live_info" argument, stores it in the view
 * model and requests the first page. The listData observer resets the rows while refreshing and
 * appends them otherwise. blackData removes one row. Taps on a row's remove button go to a
 * ListenerDispatcher built with this dialog, unlike the admin and banned dialogs, which use
 * ForwardingListener.
 */
package jr.yaodian.live.dialog

import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseTextPairBinding
import app.databinding.BlackListBaseBinding
import app.live.dialog.BlackListDialogBase
import app.dispatch.ListenerDispatcher
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telbevex.common.extension.observe
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveBlackListAdapter
import jr.yaodian.live.vm.LiveBlackViewModel
import jr.yaodian.repository.model.live.LiveEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout

@AndroidEntryPoint
class LiveBlackListDialog : BlackListDialogBase<BlackListBaseBinding, LiveBlackViewModel>() {

    /**
     * Inflated lazily on first use in initView and shown by the adapter whenever it has no rows.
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
        // When "live_info" is missing, nothing is requested and only the empty view shows.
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
            this@LiveBlackListDialog.observe(listData) { list ->
                with(childBinding) {
                    // For example, a non-empty page with hasMore false turns load-more off, and so
                    // does an empty page whatever hasMore says.
                    smartRefreshLayout.setEnableLoadMore(list.isNotEmpty() && hasMore)
                    (recyclerView.adapter as LiveBlackListAdapter).apply {
                        // The view model's refreshing flag decides whether the page replaces the
                        // list or extends it, and which indicator is finished.
                        if (refreshing) {
                            smartRefreshLayout.finishRefresh()
                            // The rows are copied so that the adapter's removals don't change the
                            // list held by listData.
                            setNewInstance(list.toMutableList())
                        } else {
                            smartRefreshLayout.finishLoadMore()
                            addData(list.toMutableList())
                        }
                    }
                }
            }
            // Each entity emitted here is removed from the visible rows, without reloading the
            // list.
            this@LiveBlackListDialog.observe(blackData) { entity ->
                (childBinding.recyclerView.adapter as LiveBlackListAdapter).remove(entity)
            }
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_live_black_list

    override fun getVariableId() = 11

    override fun getBackgroundResId(): Int = R.drawable.shape_common_bottom_dialog_bg

    override fun getDialogMode(): Int = 11

    override fun getDimAmount(): Float = 0.0f

    override fun initView() {
        super.initView()
        with(childBinding) {
            smartRefreshLayout.apply {
                // Auto load-more is off, so paging needs an explicit pull-up gesture.
                setEnableAutoLoadMore(false)
                setEnableLoadMore(true)
                setEnableOverScrollBounce(true)
                setEnableOverScrollDrag(true)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(smartRefreshLayout: RefreshLayout) {
                        // Loading more asks with false; a refresh, like initData, asks with true.
                        viewModel?.loadList(false)
                    }

                    override fun onRefresh(smartRefreshLayout: RefreshLayout) {
                        // Refresh turns load-more back on, since the observer may have turned it
                        // off at the final page.
                        this@apply.setEnableLoadMore(true)
                        viewModel?.loadList(true)
                    }
                })
            }
            recyclerView.apply {
                // The adapter starts with no rows and gets them only from the listData observer.
                adapter = LiveBlackListAdapter(arrayListOf()).apply {
                    setEmptyView(emptyView.root)
                    emptyView.subtitleView.setText(R.string.txt_live_no_black)
                    addChildClickViewIds(R.id.tv_remove_black)
                    // Only the remove-black view raises child clicks, and they are sent to the
                    // dispatcher.
                    setOnItemChildClickListener(ListenerDispatcher(this@LiveBlackListDialog))
                }
            }
        }
    }
}
