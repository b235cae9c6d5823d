/*
 * Loading dialog that shows its layout with no dim behind it and needs no view setup; its loading
 * view's animation is stopped when the view is torn down.
 */
package app.click

import android.app.Dialog
import com.base.common.R
import com.common.base.BaseDialogFragment
import com.common.base.BaseViewModel
import databinding.DialogLoadingBinding

/**
 * 描述        : 加载Loading弹框，一般页面加载用
 */
class LoadingDialog : BaseDialogFragment<DialogLoadingBinding, BaseViewModel>() {
    override fun setDialogWindow(dialog: Dialog) {
        dialog.window?.apply {
            val lp = attributes
            lp.dimAmount = 0f
            attributes = lp
        }
    }

    override fun initView() {}

    override fun getLayoutId(): Int = R.layout.dialog_loading

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the animation ends while the view still exists.
        binding.loadingView.stopAnimation()
        super.onDestroyView()
    }
}
