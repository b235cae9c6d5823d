package dialog

import app.click.CommonBottomDialog
import app.databinding.LiveCardBinding
import app.live.LiveHotEntity
import com.common.base.BaseViewModel
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveHotAdapter

/**
 * 热门榜
 * The hot list sheet of the live room (LiveFragment opens it from the hot-list button). The rows
 * are LiveHotEntity items shown by LiveHotAdapter; the tree has no source for them, so it opens
 * empty.
 */
class HotListDialog : CommonBottomDialog<LiveCardBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_live_hot

    override fun initView() {
        super.initView()
        childBinding.recyclerView.adapter = LiveHotAdapter(mutableListOf<LiveHotEntity>())
    }
}
