package app.dialog.inject

import app.databinding2.DialogBlockedBinding
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/** The notice another user's space shows when its posts cannot be seen (dialog_blocked). */
class PersonalDialogFragment : CommonDialog<DialogBlockedBinding, BaseViewModel>() {
    override fun getChildLayoutId(): Int = R.layout.dialog_blocked
}
