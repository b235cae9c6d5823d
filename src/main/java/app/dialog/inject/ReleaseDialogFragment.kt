package app.dialog.inject

import app.databinding2.BaseImageBinding
import app.hilt.tab.ClickDispatcher
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/**
 * Asks before a joined task is released (my joined tasks): confirm hands the click to callback
 * and closes the dialog; the close icon only closes it.
 */
class ReleaseDialogFragment : CommonDialog<BaseImageBinding, BaseViewModel>() {

    @JvmField
    var callback: ((Int, Any?) -> Boolean)? = null

    /** A confirm that needs neither the id nor a value (MultiCallback). */
    fun setOnConfirmListener(listener: () -> Unit) {
        callback = { _, _ ->
            listener()
            true
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_release

    override fun initView() {
        super.initView()
        childBinding.firstImage.setOnClickListener(ClickDispatcher(this))
        childBinding.secondImage.setOnClickListener(app.dialogs.DialogClickListener(this))
    }

    companion object {
        const val dialogCode = 0
    }
}
