/*
 * Shows a paged list of live-room viewers. initData reads the "live_info" room from the arguments,
 * stores it in the view model and loads the first page. Pull-to-refresh calls loadList(true), and
 * load-more calls loadList(false). The listData observer uses the view model's refreshing flag to
 * either replace the adapter's contents or append to them. Tapping a viewer opens UserCardDialog
 * for that viewer in the same room, and tapping the empty placeholder starts a refresh.
 */
package jr.yaodian.live.dialog

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractWatcherListBinding
import app.databinding.ImageBaseBinding
import app.live.dialog.LiveDialogFragment
import com.telbevex.common.extension.observe
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveWatcherAdapter
import jr.yaodian.live.vm.LiveWatcherViewModel
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.live.LiveEntity

/**
 * 直播间观众列表弹窗
 */
@AndroidEntryPoint
class WatcherListDialog : LiveDialogFragment<AbstractWatcherListBinding, LiveWatcherViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_watcher_list
    }

    override fun getDialogHeight(): Int {
        return 68
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    /**
     * 空数据占位layout
     */
    private val emptyBinding by lazy {
        // Inflated without a parent and left unattached, because the adapter adds it as its empty
        // view.
        DataBindingUtil.inflate<ImageBaseBinding>(
            layoutInflater, R.layout.view_watcher_list_empty, null, false
        )
    }

    override fun initView() {
        super.initView()
        val childBinding = this.childBinding
        with(childBinding.refreshLayout) {
            // More pages load only when the user pulls up, not automatically on reaching the
            // bottom.
            setEnableAutoLoadMore(false)
            setEnableLoadMore(true)
            setEnableOverScrollBounce(true)
            setEnableOverScrollDrag(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel?.loadList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Turns load-more back on, since the observer may have turned it off after the
                    // last page, so a refreshed list can page again.
                    setEnableLoadMore(true)
                    viewModel?.loadList(true)
                }
            })
        }
        with(childBinding.recyclerView) {
            adapter = LiveWatcherAdapter(mutableListOf()).apply {
                setEmptyView(emptyBinding.root)
                emptyBinding.root.setOnClickListener {
                    childBinding.refreshLayout.autoRefresh()
                }
                setOnItemClickListener { adapter, _, position ->
                    // 点击观众弹出用户卡片
                    val audience = adapter.data[position] as LiveAudienceEntity
                    val dialog = UserCardDialog()
                    dialog.arguments = Bundle().apply {
                        // UserCardDialog stores this uid as sourceTag and compares it with the
                        // room's anchor.
                        putString("live_uid", audience.uid)
                        // Forwards this dialog's own room so the card can choose between report
                        // and manage.
                        putParcelable(
                            "live_info",
                            this@WatcherListDialog.arguments?.getParcelable<LiveEntity>("live_info")
                        )
                    }
                    try {
                        dialog.show(
                            this@WatcherListDialog.parentFragmentManager,
                            UserCardDialog::class.java.simpleName
                        )
                    } catch (error: Exception) {
                        error.printStackTrace()
                    }
                }
            }
        }
    }

    override fun initData() {
        // Without room info nothing is stored or loaded.
        val liveEntity = arguments?.getParcelable<LiveEntity>("live_info") ?: return
        viewModel?.apply {
            entityData.value = liveEntity
            // The first page is requested as a refresh, so the observer replaces the empty list.
            loadList(refreshed = true)
        }
    }

    override fun initViewObservable() {
        val vm = viewModel ?: return
        observe(vm.listData) { invoke ->
            this@WatcherListDialog.childBinding.run {
                // Load-more stays on only if the latest batch is non-empty and hasMore is true. An
                // empty batch turns it off even when hasMore is true.
                refreshLayout.setEnableLoadMore(invoke.isNotEmpty() && vm.hasMore)
                val adapter = recyclerView.adapter as LiveWatcherAdapter
                // A refresh replaces the whole list; any other load appends its batch.
                // toMutableList gives the adapter its own copy of each batch.
                if (vm.refreshing) {
                    refreshLayout.finishRefresh()
                    adapter.setNewInstance(invoke.toMutableList())
                } else {
                    refreshLayout.finishLoadMore()
                    adapter.addData(invoke.toMutableList())
                }
            }
        }
    }
}
