/*
 * A centred dialog that inflates dialog_release_tip and wires one control: taps on valueView go to
 * a DialogClickListener holding this dialog, and no other view in the layout gets a listener.
 */
package app.dialog.inject

import app.databinding2.CheckListBinding
import app.dialogs.DialogClickListener
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/** Points an organisation to its certification page (the H5 org-certificate form). */
class OrgCertificateFragment : CommonDialog<CheckListBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_release_tip

    override fun initView() {
        super.initView()
        childBinding.valueView.setOnClickListener(DialogClickListener(this))
    }

    companion object {
        const val initFlag = 0
    }
}
