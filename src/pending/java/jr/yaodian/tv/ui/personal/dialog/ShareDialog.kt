/*
 * Shows a dimmed share dialog at the bottom of the screen that gives the ShareEntity from its
 * constructor to its view model. Its cancel button dismisses it. The binding and view model come
 * through the Hilt-generated base class, and 34 is returned as the view model id.
 */
package jr.yaodian.tv.ui.personal.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.personal.ShareEntity

/// 分享弹窗
@AndroidEntryPoint
class ShareDialog(private val entity: ShareEntity) : Hilt_ShareDialog() {

    override fun initViewModelId() = 34
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
    }

    override fun initDialogAttributes(dialog: Dialog) {
        val window = dialog.getWindow()
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.dimAmount = 0.5f
        // dimAmount only darkens the content behind the dialog while FLAG_DIM_BEHIND is set, and
        // OR adds the flag without clearing the others.
        attributes?.flags = attributes?.flags?.or(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.attributes = attributes
        dialog.window?.setGravity(Gravity.BOTTOM)
    }


    override fun initView() {
        super.initView()
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
        super.initData()
        // The entity reaches the view model only here, after the base initData has run.
        viewModel.shareEntity = entity
    }

    override fun initContentView() = R.layout.dialog_share
}
