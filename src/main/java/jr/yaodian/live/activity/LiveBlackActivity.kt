/*
 * Lists the room's blacklisted users with pull-to-refresh and load-more, fed by
 * LiveBlackViewModel. A refresh gesture calls loadList(true), and a load-more gesture calls
 * loadList(false). In the listData observer, the refreshing flag decides two things: whether the
 * page replaces the rows or is appended, and which gesture's spinner is stopped. blackData carries
 * an entity to drop from the rows.
 */
package jr.yaodian.live.activity

import android.view.View
import app.databinding.RefreshListBinding
import app.dispatch.ListenerDispatcher
import com.luck.picture.lib.adapter.ActionClickListener
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveBlackListAdapter
import jr.yaodian.live.vm.LiveBlackViewModel
import jr.yaodian.repository.model.live.LiveEntity
import com.telbevex.common.extension.observe

/**
 * 直播间黑名单
 * The room's blacklist as a page of its own, opened from LiveSettingActivity with "live_info".
 * A row's remove button takes the user off the list (ListenerDispatcher).
 */
@AndroidEntryPoint
class LiveBlackActivity : Hilt_LiveBlackActivity<RefreshListBinding, LiveBlackViewModel>() {

    /**
     * Exposes viewModel publicly under another name.
     */
    val vm: LiveBlackViewModel?
        get() = viewModel

    override fun getLayoutId(): Int = R.layout.activity_live_black

    @Suppress("DEPRECATION")
    override fun initData() {
        // Without "live_info" the list stays empty.
        intent.extras?.getParcelable<LiveEntity>("live_info")?.also { entity ->
            viewModel?.apply {
                entityData.value = entity
                loadList(true)
            }
        }
    }

    override fun initView() {
        findViewById<View>(R.id.iv_back)?.setOnClickListener(ActionClickListener(this))
        with(binding) {
            refreshLayout.setOnRefreshListener { viewModel?.loadList(true) }
            refreshLayout.setOnLoadMoreListener { viewModel?.loadList(false) }
            // The adapter starts empty, and the listData observer fills it.
            recyclerView.adapter = LiveBlackListAdapter(arrayListOf()).apply {
                // Only taps on the row's tv_remove_black view reach the dispatcher set below.
                // Other taps inside the row do not.
                addChildClickViewIds(R.id.tv_remove_black)
                setOnItemChildClickListener(ListenerDispatcher(this@LiveBlackActivity))
            }
        }
    }

    override fun initEvent() {
        viewModel?.apply {
            observe(listData) { list ->
                with(binding) {
                    // Load-more stays on only while the latest page is non-empty and hasMore is
                    // set. An empty page turns it off even when hasMore is true.
                    refreshLayout.setEnableLoadMore(list.isNotEmpty() && hasMore)
                    (recyclerView.adapter as LiveBlackListAdapter).apply {
                        // A refresh stops the refresh spinner and replaces all rows. A load-more
                        // stops its own spinner and appends the page.
                        if (refreshing) {
                            refreshLayout.finishRefresh()
                            setNewInstance(list.toMutableList())
                        } else {
                            refreshLayout.finishLoadMore()
                            addData(list.toMutableList())
                        }
                    }
                }
            }
            // Removes the row equal to the emitted entity once it is off the blacklist.
            observe(blackData) { entity ->
                (binding.recyclerView.adapter as LiveBlackListAdapter).remove(entity)
            }
        }
    }
}
