/*
 * Lists like messages, reusing the comment adapter and comment item binding, and loads them by
 * calling getMessageData with 2 as the first argument. Title, first load, videoData and dataCode
 * handling match the comments screen.
 */
package jr.yaodian.tv.ui.message.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.telbevex.common.extension.observe

import dagger.hilt.android.AndroidEntryPoint

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.message.MessageEntity
import jr.yaodian.tv.databinding.ItemMessageCommentsBinding
import jr.yaodian.tv.ui.message.vm.MessageViewModel
import jr.yaodian.tv.ui.message.adapter.CommentsTAdapter

/*
  点赞
 */
@AndroidEntryPoint
class LikeActivity :
    Hilt_LikeActivity<MessageEntity, MessageViewModel, BaseDataBindingHolder<ItemMessageCommentsBinding>>() {

    override fun initRecyclerView() {
        titleBinding?.let {
            it.ivBack.setOnClickListener { finish() }
            it.tvTitle.setText(R.string.txt_personal_work_like)
        }
        // CommentsTAdapter is shared with the comments screen, matching the
        // ItemMessageCommentsBinding holder type in the class header.
        adapter = CommentsTAdapter(mutableListOf())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@LikeActivity)
            adapter = this@LikeActivity.adapter
        }
    }

    override fun initData() {
        super.initData()
        getDataList(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(viewModel.dataCode) {
            // A dataCode of -2 switches to the no-network view; no other code is acted on here.
            if (it == -2) {
                setNoNetworkView()
            }
        }
        observe(viewModel.videoData) {
            // Each videoData emission is copied with toMutableList before setData receives it.
            setData(it.toMutableList())
        }
    }

    override fun getDataList(isRefresh: Boolean) {
        super.getDataList(isRefresh)
        viewModel.getMessageData(2,isRefresh)
    }

    override fun needTitleBar(): Boolean {
        return true
    }


}
