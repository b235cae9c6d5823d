/*
 * Displays the update-progress layout inside the common dialog frame, with no behaviour of its own
 * beyond what CommonDialog.initView sets up.
 */
package jr.yaodian.tv.ui.login.dialog

import com.telbevex.common.base.BaseViewModel
import jr.yaodian.tv.R
import jr.yaodian.tv.base.CommonDialog
import jr.yaodian.tv.databinding.DialogUpdateProgressBinding

class UpdateProgressDialog : CommonDialog<DialogUpdateProgressBinding, BaseViewModel>() {
    override fun initChildLayoutId(): Int = R.layout.dialog_update_progress

    override fun initView() {
        super.initView()

    }
}
