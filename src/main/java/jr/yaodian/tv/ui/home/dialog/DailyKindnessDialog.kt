/*
 * Shows a full-screen, dimmed dialog with a daily card of date fields, temper, type, location, a
 * cover image, content and tips. The Hilt-injected DailyKindnessViewModel supplies the data
 * through kindnessData, which initViewObservable observes and copies into the views. initView only
 * sizes the cover and wires both buttons to dismiss, and onDataReset forwards to the view model.
 */
package jr.yaodian.tv.ui.home.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.extension.loadImage
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.DailyKindnessBinding
import app.dialog.HiltDailyKindnessDialog
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.vm.DailyKindnessViewModel
import app.ui2.DeviceUtils
import app.ui2.setBaseImmersionBar
import com.telbevex.common.extension.observe

@AndroidEntryPoint
class DailyKindnessDialog : HiltDailyKindnessDialog<DailyKindnessBinding, DailyKindnessViewModel>() {
    override fun getChildLayoutId(): Int = R.layout.dailog_daily_kindness
    override fun getDialogGravity() = Gravity.CENTER_VERTICAL
    /**
     * -1 is the value of MATCH_PARENT, so the base class is asked for a full-height dialog.
     */
    override fun getDialogHeight() = -1

    override fun setDialogWindow(dialog: Dialog) {
        val window = dialog.window?.attributes
        window?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.dimAmount = 0.5f
        // FLAG_DIM_BEHIND is ORed into the existing flags, so the 0.5 dimAmount takes effect
        // without clearing other flags. The attributes are then set back so the window applies
        // them.
        window?.flags = window?.flags?.or(WindowManager.LayoutParams.FLAG_DIM_BEHIND) ?: 0
        dialog.window?.attributes = window
    }

    override fun initView() {
        setBaseImmersionBar(false)
        // The close and confirm buttons only dismiss. dismissAllowingStateLoss does not throw when
        // the host state has already been saved.
        childBinding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        //卡片300X210
        run {
            val image = childBinding.ivCover
            val layoutParams = childBinding.ivCover.layoutParams as ConstraintLayout.LayoutParams
            val screenW = DeviceUtils.getScreenWidth(requireContext()) - requireContext().resources.getDimensionPixelOffset(R.dimen.dp_51_25)
            layoutParams.width = screenW
            // The height keeps the 300:210 ratio using integer math. A 600 px wide cover is 420 px
            // high, and 601 px gives 601 * 210 / 300 = 420 after truncation.
            layoutParams.height = (screenW * 210 / 300)
            image.layoutParams = layoutParams
        }
        childBinding.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        // Nothing is observed if viewModel is null. Otherwise each emission rebinds every field,
        // so a later value replaces the earlier one.
        viewModel?.let { model ->
            observe(model.kindnessData) { entity ->
                with(childBinding) {
                    ganZhiYear.text = entity.ganZhiYear
                    year.text = entity.year
                    week.text = entity.week
                    monthDay.text = entity.monthDay
                    lunarMonthDay.text = entity.lunarMonthDay
                    // temper is trimmed of surrounding whitespace before display. The other fields
                    // are shown as given.
                    temper.text = entity.temper.trim()
                    type.text = entity.type
                    location.visibility = if (TextUtils.isEmpty(entity.location)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    location.text = entity.location
                    ivCover.loadImage(entity.cover, cornerRadius = requireContext().resources.getDimensionPixelOffset(R.dimen.dp_10))
                    content.text = entity.content
                    tips.text = entity.tips
                    // tips is hidden at once when empty. The delayed post that follows can only
                    // make it visible, never hide it.
                    tips.visibility = if (TextUtils.isEmpty(entity.tips)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // 2000 ms later, tips is made visible when it has text.
                    tips.postDelayed({ if (!TextUtils.isEmpty(entity.tips)) tips.visibility = View.VISIBLE }, 2000L)
                }
            }
        }
    }

    override fun onDataReset() {
        // Reset is delegated to the view model, and nothing happens when there is none.
        viewModel?.onDataReset()
    }
}
