package app.share

import android.os.Bundle
import app.dialogs.DialogClickListener
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.home.PreShareEntity
import share.databinding.ShareOldBinding
import tv.fenrorix.share.R
import tv.fenrorix.share.vm.ShareOldViewModel

/**
 * The older share sheet (WeChat, moments, save the picture) for an H5 or Weex page's
 * [PreShareEntity], handed in under "share_info". Its view model does the sharing.
 */
@AndroidEntryPoint
class ShareOldDialog : ShareBaseDialog<ShareOldBinding, ShareOldViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_share

    override fun getVariableId(): Int = 60

    override fun initView() {
        super.initView()
        viewModel?.preShareData?.value = arguments?.getParcelable("share_info")
        childBinding.closeIcon.setOnClickListener(DialogClickListener(this))
    }

    companion object {
        const val defaultFlag = 0

        fun newInstance(entity: PreShareEntity?): ShareOldDialog = ShareOldDialog().apply {
            arguments = Bundle().apply { putParcelable("share_info", entity) }
        }
    }
}
