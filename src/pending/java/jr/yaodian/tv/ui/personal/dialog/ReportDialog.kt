/*
 * Shows a dimmed report dialog at the bottom of the screen that closes on back or on a tap outside
 * it. It hands its id and type to its view model in initData. The binding and view model come
 * through the Hilt-generated base class, and 25 is returned as the view model id.
 */
package jr.yaodian.tv.ui.personal.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R

/// 举报弹窗
@AndroidEntryPoint
class ReportDialog(@get:JvmName("getId_2") val id: String = "4", val type: Int) : Hilt_ReportDialog() {


    override fun initViewModelId() = 25

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
    }

    override fun initDialogAttributes(dialog: Dialog) {
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.getWindow()
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.dimAmount = 0.5f
        attributes?.flags = attributes?.flags?.or(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.attributes = attributes
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initData() {
        super.initData()
        // id falls back to "4" when the caller passes none; type has no default and must always be
        // given.
        viewModel.id = id
        viewModel.type=type
    }

    override fun initContentView() = R.layout.dialog_report
}
