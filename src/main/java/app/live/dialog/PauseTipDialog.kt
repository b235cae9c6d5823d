/*
 * Centered pause tip dialog. tvCancel goes to DispatchClickListener and tvConfirm to
 * SharedClickListener, both bound to this dialog.
 */
package app.live.dialog

import base.SharedClickListener
import app.click.DispatchClickListener
import app.databinding.CancelConfirmBindingBase
import com.common.base.BaseViewModel
import jr.yaodian.live.R
import jr.yaodian.repository.model.live.LiveEntity

class PauseTipDialog : BaseBindingDialog<CancelConfirmBindingBase, BaseViewModel>() {
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_pause_tip
    }

    override fun initView() {
        super.initView()
        // This is read from the "live_info" argument and is null when that entry is absent.
        val liveInfo = arguments?.getParcelable<LiveEntity>("live_info")

        childBinding.tvCancel.setOnClickListener(DispatchClickListener(this))
        childBinding.tvConfirm.setOnClickListener(SharedClickListener(this))
    }
}
