/*
 * A bottom dialog that lists a live's banned users, with pull-to-refresh and manual paged
 * load-more. initData copies the LiveEntity from the "live_info" argument into the view model and
 * requests the first page. The listData observer replaces the rows while refreshing and appends
 * them otherwise. bannedData removes a single row, and taps on a row's remove button are passed to
 * a ForwardingListener built with this dialog.
 */
package jr.yaodian.live.dialog

import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractBannedListBinding
import app.databinding.BaseTextPairBinding
import app.live.dialog.BannedListDialogBase
import app.dispatch.ForwardingListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telbevex.common.extension.observe
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveBannedListAdapter
import jr.yaodian.live.vm.LiveBannedViewModel
import jr.yaodian.repository.model.live.LiveEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout

@AndroidEntryPoint
class LiveBannedListDialog : BannedListDialogBase<AbstractBannedListBinding, LiveBannedViewModel>() {

    /**
     * Inflated lazily on first use in initView and shown by the adapter when it has no rows; no
     * subtitle text is set, so the layout's own text shows.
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
        // Without a "live_info" parcelable, no request is made and the empty view stays visible.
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
            this@LiveBannedListDialog.observe(listData) { list ->
                with(childBinding) {
                    // Load-more is allowed only when the page had rows and hasMore is true; an
                    // empty page disables it.
                    refreshLayout.setEnableLoadMore(list.isNotEmpty() && hasMore)
                    (recyclerView.adapter as LiveBannedListAdapter).apply {
                        // refreshing tells whether this page answers a refresh, which resets the
                        // list, or a load-more, which appends to it.
                        if (refreshing) {
                            refreshLayout.finishRefresh()
                            // A mutable copy is handed over so the adapter never edits the
                            // LiveData's list.
                            setNewInstance(list.toMutableList())
                        } else {
                            refreshLayout.finishLoadMore()
                            addData(list.toMutableList())
                        }
                    }
                }
            }
            // Each emitted entity is dropped from the rows directly, without refetching the list.
            this@LiveBannedListDialog.observe(bannedData) { entity ->
                (childBinding.recyclerView.adapter as LiveBannedListAdapter).remove(entity)
            }
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_live_banned_list

    override fun getVariableId() = 9

    override fun getBackgroundResId(): Int = R.drawable.shape_common_bottom_dialog_bg

    override fun getDialogMode(): Int = 9

    override fun getDimAmount(): Float = 0.0f

    override fun initView() {
        super.initView()
        with(childBinding) {
            refreshLayout.apply {
                // Auto load-more is off, so pages load only when the user pulls up at the bottom.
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
                        // Load-more is turned back on because the observer may have disabled it
                        // after the last page.
                        this@apply.setEnableLoadMore(true)
                        viewModel?.loadList(true)
                    }
                })
            }
            recyclerView.apply {
                // The adapter starts empty and is filled only through the listData observer.
                adapter = LiveBannedListAdapter(arrayListOf()).apply {
                    setEmptyView(emptyView.root)
                    // Child clicks are reported only for the remove-banned view.
                    addChildClickViewIds(R.id.tv_remove_banned)
                    setOnItemChildClickListener(ForwardingListener(this@LiveBannedListDialog))
                }
            }
        }
    }
}
