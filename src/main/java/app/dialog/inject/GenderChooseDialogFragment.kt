package app.dialog.inject

import app.click.CommonBottomDialog
import app.databinding2.FourTextBinding
import app.dialog.DialogClickListener
import app.dialog.ViewClickDispatcher
import com.common.base.BaseViewModel
import jr.yaodian.tv.R

/**
 * The gender sheet of the profile editor: a choice hands the clicked view's id to callback and
 * closes the sheet; cancel only closes it.
 */
class GenderChooseDialogFragment : CommonBottomDialog<FourTextBinding, BaseViewModel>() {

    @JvmField
    var callback: ((Int, Any?) -> Boolean)? = null

    fun setOnSelected(callback: (Int, Any?) -> Boolean) {
        this.callback = callback
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_gender_choose

    override fun initView() {
        super.initView()
        childBinding.textOne.setOnClickListener(DialogClickListener(this))
        childBinding.textTwo.setOnClickListener(DialogClickListener(this))
        childBinding.textThree.setOnClickListener(DialogClickListener(this))
        childBinding.textFour.setOnClickListener(ViewClickDispatcher(this))
    }

    companion object {
        const val defaultValue = 0
    }
}
