package app.dialog.inject

import app.databinding2.IconRowBinding
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/** The certification notice that the personal page shows when its view model asks for real-name verification. */
class RealNameDialogFragment : CommonDialog<IconRowBinding, BaseViewModel>() {
    override fun getChildLayoutId(): Int = R.layout.dialog_certification
}
