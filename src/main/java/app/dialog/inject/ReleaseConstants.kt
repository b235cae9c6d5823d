package app.dialog.inject

import app.click.CommonBottomDialog
import app.databinding2.WheelPickerBinding
import app.dialog.DialogClickListener
import app.hilt.tab.ClickDispatcher
import com.common.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jr.yaodian.tv.R

/**
 * The birthday sheet of the profile editor: year, month and day as the wheels show them
 * ("yyyy年", "MM月", "dd日"), today's at first; a pick on a wheel sets its part (the days follow the month);
 * confirm hands the date to callback and closes the sheet.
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
        val years = (1900..Calendar.getInstance().get(Calendar.YEAR)).map { "${it}年" }
        val months = (1..12).map { "%02d月".format(it) }
        childBinding.pickerLeft.setData(years, years.indexOf(year))
        childBinding.pickerMiddle.setData(months, months.indexOf(month))
        childBinding.pickerLeft.setOnWheelChangedListener { _, at -> year = years[at]; setDays() }
        childBinding.pickerMiddle.setOnWheelChangedListener { _, at -> month = months[at]; setDays() }
        childBinding.pickerRight.setOnWheelChangedListener { wheel, _ -> day = wheel.getCurrentItem<String>() }
        setDays()
    }

    /** The day wheel holds the days of the chosen month; a day past its end becomes the last one. */
    private fun setDays() {
        val month = Calendar.getInstance().apply { clear(); set(year.dropLast(1).toInt(), month.dropLast(1).toInt() - 1, 1) }
        val days = (1..month.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "%02d日".format(it) }
        day = days[minOf(day.dropLast(1).toInt(), days.size) - 1]
        childBinding.pickerRight.setData(days, days.indexOf(day))
    }

    companion object {
        const val constant = 0
    }
}
