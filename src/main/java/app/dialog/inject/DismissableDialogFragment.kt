package app.dialog.inject

import app.databinding2.TitleBarActionsBinding
import app.dialog.ViewClickDispatcher
import app.ui.TaggedClickListener
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/**
 * Asks before a joined task is given up (my joined tasks): confirm hands the click to callback and
 * closes the dialog; cancel only closes it.
 */
@AndroidEntryPoint(CommonDialog::class)
class DismissableDialogFragment : Hilt_DismissableDialogFragment<TitleBarActionsBinding, BaseViewModel>() {

    @JvmField
    var callback: ((Int, Any?) -> Boolean)? = null

    /** A confirm that needs neither the id nor a value (MultiCallback). */
    fun setOnConfirmListener(listener: () -> Unit) {
        callback = { _, _ ->
            listener()
            true
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_cancel_task

    override fun initView() {
        super.initView()
        childBinding.titleText.setOnClickListener(ViewClickDispatcher(this))
        childBinding.firstText.setOnClickListener(TaggedClickListener(this))
    }

    companion object {
        const val defaultValue = 0
    }
}
