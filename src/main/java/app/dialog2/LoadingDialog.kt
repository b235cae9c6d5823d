/*
 * Loading dialog fragment with no background dim, a hidden navigation bar and an optional message,
 * which newInstance passes under loading_content.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import app.databinding3.LoadingBinding
import com.common.base.BaseDialogFragment
import com.common.base.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import jr.yaodian.shortvideo.R

class LoadingDialog : BaseDialogFragment<LoadingBinding, BaseViewModel>() {

    override fun setDialogWindow(dialog: Dialog) {
        // Writing the changed attributes back to the window is what applies them. With no window,
        // both calls are skipped.
        dialog.window?.attributes?.apply {
            dimAmount = 0.0f
        }.also { dialog.window?.attributes = it }
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            statusBarDarkFont(true)
            init()
        }
        // A missing or empty message leaves the layout's own text in place, which is what
        // newInstance() does with its default.
        arguments?.run {
            getString("loading_content")
        }?.takeUnless { it.isEmpty() }?.let {
            binding.contentText.text = it
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_release_video_loading
    }

    override fun onDestroyView() {
        // The loading animation is stopped before the base teardown runs.
        binding.loadingBinding.loadingContainer.stopAnimation()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(content: String = ""): LoadingDialog {
            val dialog = LoadingDialog()
            dialog.arguments = Bundle().apply {
                putString("loading_content", content)
            }
            return dialog
        }
    }
}
