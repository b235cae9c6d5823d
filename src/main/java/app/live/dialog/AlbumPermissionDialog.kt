package app.live.dialog

import base.MyLikeDynamicFragmentComponent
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
        childBinding.tvTitle.setOnClickListener(MyLikeDynamicFragmentComponent(this))
        childBinding.tvDesc.setOnClickListener(ClickListener(this))
    }
}
