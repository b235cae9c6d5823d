package app.live.dialog

import app.click.ClickRouter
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
        // Title and description get different listener types, each bound to this dialog.
        childBinding.titleText.setOnClickListener(ClickRouter(this))
        childBinding.descText.setOnClickListener(ClickListener(this))
    }
}
