package app.live.dialog

import base.SharedClickListener
import app.databinding.BaseTitleTextBinding
import app.list.ClickListener
import com.common.base.BaseViewModel
import jr.yaodian.live.R

class AlbumPermissionDialog : BaseBindingDialog<BaseTitleTextBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_album_permission
    }

    override fun initView() {
        super.initView()
        // The binding holds tv_confirm as tvTitle and tv_cancel as tvDesc: confirm tells the
        // listener (which opens the app's settings) and closes, cancel only closes.
        childBinding.tvTitle.setOnClickListener(ClickListener(this))
        childBinding.tvDesc.setOnClickListener(SharedClickListener(this))
    }
}
