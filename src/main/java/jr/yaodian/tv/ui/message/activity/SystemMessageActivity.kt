/*
 * Lists system messages. The title bar gets a back action and the system-message title, and
 * SystemMessageTAdapter starts empty. The initial refresh asks MessageViewModel for data with 0 as
 * the first argument.
 */
package jr.yaodian.tv.ui.message.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.telbevex.common.extension.observe

import dagger.hilt.android.AndroidEntryPoint

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.message.MessageEntity
import jr.yaodian.tv.databinding.ItemSystemMessageBinding
import jr.yaodian.tv.ui.message.vm.MessageViewModel
import jr.yaodian.tv.ui.message.adapter.SystemMessageTAdapter

/*
 系统消息
 */
@AndroidEntryPoint
class SystemMessageActivity :
    Hilt_SystemMessageActivity<MessageEntity, MessageViewModel, BaseDataBindingHolder<ItemSystemMessageBinding>>() {

    override fun initRecyclerView() {
        titleBinding?.let {
            it.ivBack.setOnClickListener { finish() }
            it.tvTitle.setText(R.string.txt_message_system)
        }
        // Starts with an empty list; rows appear once videoData delivers data to setData.
        adapter = SystemMessageTAdapter(mutableListOf())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SystemMessageActivity)
            adapter = this@SystemMessageActivity.adapter
        }
    }

    override fun initData() {
        super.initData()
        getDataList(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only -2 is handled, by showing the no-network view.
        observe(viewModel.dataCode) {
            if (it == -2) {
                setNoNetworkView()
            }
        }
        observe(viewModel.videoData) {
            setData(it.toMutableList())
        }
    }

    override fun getDataList(isRefresh: Boolean) {
        // super.getDataList runs first, then the request for this screen's data with the given
        // isRefresh flag.
        super.getDataList(isRefresh)
        viewModel.getMessageData(0,isRefresh)

    }

    override fun needTitleBar(): Boolean {
        return true
    }

}
