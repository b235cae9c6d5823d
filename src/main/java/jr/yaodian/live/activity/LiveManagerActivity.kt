/*
 * Lists the room's admins, fed by LiveAdminViewModel. initData passes the room from the
 * "live_info" extra into entityData and asks for the first page. initEvent observes listData: the
 * rows are replaced while refreshing is set, and appended otherwise. It also observes adminData
 * and removes that entity from the rows.
 */
package jr.yaodian.live.activity

import android.view.View
import app.databinding.AbstractRecyclerBinding
import com.luck.picture.lib.adapter.ActionClickListener
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveAdminListAdapter
import jr.yaodian.live.vm.LiveAdminViewModel
import jr.yaodian.repository.model.live.LiveEntity
import com.telbevex.common.extension.observe

/**
 * 管理员列表
 * The room's admins, as a page of its own (LiveSettingActivity opens it). The back button closes
 * it (ActionClickListener).
 */
@AndroidEntryPoint
class LiveManagerActivity : Hilt_LiveManagerActivity<AbstractRecyclerBinding, LiveAdminViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_live_manager

    @Suppress("DEPRECATION")
    override fun initData() {
        viewModel?.apply {
            // When the extra is missing, entityData keeps its earlier value, but loadList(true)
            // still runs.
            intent.extras?.getParcelable<LiveEntity>("live_info")?.let { entityData.value = it }
            loadList(true)
        }
    }

    override fun initView() {
        findViewById<View>(R.id.iv_back)?.setOnClickListener(ActionClickListener(this))
        // The adapter starts empty, and rows arrive only through the listData observer.
        binding.recyclerView.adapter = LiveAdminListAdapter(arrayListOf())
    }

    override fun initEvent() {
        viewModel?.apply {
            observe(listData) { list ->
                (binding.recyclerView.adapter as LiveAdminListAdapter).apply {
                    if (refreshing) setNewInstance(list.toMutableList()) else addData(list.toMutableList())
                }
            }
            // Removes the row equal to the emitted entity, so a dismissed admin drops out without
            // reloading.
            observe(adminData) { entity ->
                (binding.recyclerView.adapter as LiveAdminListAdapter).remove(entity)
            }
        }
    }
}
