package app.dialog.inject

import app.click.CommonBottomDialog
import app.databinding2.WheelPickerBinding
import app.dialog.DialogClickListener
import app.hilt.tab.ClickDispatcher
import com.common.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jr.yaodian.tv.R

/**
 * The birthday sheet of the profile editor: year, month and day as the wheels show them
 * ("yyyy年", "MM月", "dd日"); confirm hands the date to callback and closes the sheet.
 */
class ReleaseConstants : CommonBottomDialog<WheelPickerBinding, BaseViewModel>() {

    @JvmField
    var callback: ((Int, Any?) -> Boolean)? = null

    @JvmField
    var year: String = SimpleDateFormat("yyyy年", Locale.CHINA).format(Date())

    @JvmField
    var month: String = SimpleDateFormat("MM月", Locale.CHINA).format(Date())

    @JvmField
    var day: String = SimpleDateFormat("dd日", Locale.CHINA).format(Date())

    fun setOnSelected(callback: (Int, Any?) -> Boolean) {
        this.callback = callback
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_birth

    override fun initView() {
        super.initView()
        childBinding.titleText.setOnClickListener(DialogClickListener(this))
        childBinding.iconImage.setOnClickListener(ClickDispatcher(childBinding))
    }

    companion object {
        const val constant = 0
    }
}
