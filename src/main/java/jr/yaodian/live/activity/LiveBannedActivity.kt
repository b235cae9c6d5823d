/*
 * Lists the users muted in the room, fed by LiveBannedViewModel. initData hands the room from the
 * "live_info" extra to the view model and asks for the first page. initEvent observes listData:
 * the rows are replaced while refreshing is set, and appended otherwise. It also observes
 * bannedData and removes that entity from the rows.
 */
package jr.yaodian.live.activity

import android.view.View
import app.databinding.LiveBinding
import app.list.ClickListener
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveBannedListAdapter
import jr.yaodian.live.vm.LiveBannedViewModel
import jr.yaodian.repository.model.live.LiveEntity
import com.telbevex.common.extension.observe

/**
 * 禁言列表
 * The users muted in the room, as a page of its own (LiveSettingActivity opens it). The back
 * button closes it (ClickListener).
 */
@AndroidEntryPoint
class LiveBannedActivity : Hilt_LiveBannedActivity<LiveBinding, LiveBannedViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_live_banned

    @Suppress("DEPRECATION")
    override fun initData() {
        viewModel?.apply {
            // Without the extra, entityData keeps its earlier value, but loadList(true) still
            // runs.
            intent.extras?.getParcelable<LiveEntity>("live_info")?.let { entityData.value = it }
            loadList(true)
        }
    }

    override fun initView() {
        findViewById<View>(R.id.iv_back)?.setOnClickListener(ClickListener(this))
        // The adapter starts empty, and rows arrive only through the listData observer.
        binding.recyclerView.adapter = LiveBannedListAdapter(arrayListOf())
    }

    override fun initEvent() {
        viewModel?.apply {
            observe(listData) { list ->
                (binding.recyclerView.adapter as LiveBannedListAdapter).apply {
                    if (refreshing) setNewInstance(list.toMutableList()) else addData(list.toMutableList())
                }
            }
            // Removes the row equal to the emitted entity, so an unmuted user drops out without
            // reloading.
            observe(bannedData) { entity ->
                (binding.recyclerView.adapter as LiveBannedListAdapter).remove(entity)
            }
        }
    }
}
