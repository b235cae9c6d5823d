/*
 * Runs a full-screen dialog fragment for typing a video comment or a reply. initView reads the
 * ids, any prefilled text and any reply target from arguments and builds the PanelSwitchHelper.
 * initData copies the ids into InputViewModel, so they arrive only if they were read first.
 * Observers keep the hint in step with the reply target and the send button in step with the text.
 * Either a shown panel or a successful send closes the dialog through dismissInputDialog, which
 * first reports the text and target to commentCallback.
 */
package jr.yaodian.shortvideo.player.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.InputPanelBinding
import app.dialogs.BaseInputDialogFragment
import app.dialogs.CommentCallback
import app.dispatch.DispatchTask
import app.dispatch.UiTaskRunnable
import app.ui2.DeviceUtils
import com.telbevex.common.extension.observe
import jr.yaodian.repository.model.video.Comment
import jr.yaodian.repository.model.video.CommentEntity
import jr.yaodian.repository.model.video.CommentReplyEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.vm.InputViewModel
import kotlinx.coroutines.launch
import com.effective.android.panel.PanelSwitchHelper

@AndroidEntryPoint
class InputDialog :
    BaseInputDialogFragment<InputPanelBinding, InputViewModel>(),
    DialogInterface.OnKeyListener {

    /**
     * This is dereferenced in onKey and onPause, so both depend on initView having built it.
     */
    lateinit var panelSwitchHelper: PanelSwitchHelper
    /**
     * It is cleared in onDestroyView, and dismissInputDialog reports to it only while it is still
     * set.
     */
    var commentCallback: CommentCallback? = null
    /**
     * initView fills these ids from arguments, falling back to an empty string when an argument is
     * missing.
     */
    var videoId = ""
    var appId = ""
    var bizId = ""

    override fun getVariableId(): Int {
        return 27
    }

    override fun initData() {
        viewModel?.contentId = videoId
        viewModel?.appId = appId
        viewModel?.objId = bizId
    }

    override fun setDialogWindow(dialog: Dialog) {
        dialog.setOnKeyListener(this)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // The window is sized to the full screen with a light dim of 0.2.
        dialog.window?.apply {
            attributes = attributes?.apply {
                width = DeviceUtils.getScreenWidth(dialog.context)
                height = DeviceUtils.getScreenHeight(dialog.context)
                dimAmount = 0.2f
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.run {
            observe(panelVisible) {
                if (it)
                    dismissInputDialog(this@InputDialog)
            }
            observe(sendSuccess) {
                if (it)
                    dismissInputDialog(this@InputDialog)
            }
            // With no reply target the generic hint shows. Otherwise the reply hint is formatted
            // with the target's username, whether the target is a comment or a reply.
            observe(replyTarget) {
                binding.inputBinding.inputEdit.hint =
                    if (it == null)
                        getString(R.string.txt_video_comment_hint)
                    else
                        String.format(
                            getString(R.string.txt_video_comment_hint_replay),
                            when (it) {
                                is CommentEntity -> it.username
                                is CommentReplyEntity -> it.username
                            }
                        )
            }
            // Text that is only whitespace disables sending. For example, "  " trims to empty.
            observe(inputText) {
                binding.inputBinding.sendImage.isEnabled =
                    !TextUtils.isEmpty(it.trim())
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        arguments?.run {
            videoId = getString("video_id") ?: ""
            appId = getString("app_id") ?: ""
            bizId = getString("biz_id") ?: ""
            // The prefilled text goes into the view model at once, while writing it into the edit
            // field is posted to run later on the view's queue.
            getString("input_text")?.apply {
                viewModel?.inputText?.value = this
                binding.inputBinding.inputEdit
                    .post(DispatchTask(binding.inputBinding.inputEdit, this))
            }
            getParcelable<Comment>("input_Comment")?.apply {
                viewModel?.replyTarget?.value = this
            }
        }
        // Once no panel remains open, the dialog closes through the same path as a send, so the
        // current text is still reported.
        panelSwitchHelper = PanelSwitchHelper.Builder(dialog?.window, view)
            .addPanelChangeListener {
                // Closing every panel dismisses the dialog
                onNone {
                    dismissInputDialog(this@InputDialog)
                }
            }
            .build(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_input
    }

    override fun onDestroyView() {
        super.onDestroyView()
        commentCallback = null
    }

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed on key up, so the dialog's own cancel never runs. It closes only when
        // panelSwitchHelper.hookSystemBackByPanelSwitcher() returns false.
        if (event.action == KeyEvent.ACTION_UP
            && keyCode == KeyEvent.KEYCODE_BACK
        ) {
            if (!panelSwitchHelper.hookSystemBackByPanelSwitcher()) {
                dismissAllowingStateLoss()
            }
            return true
        }
        return false
    }

    override fun onResume() {
        // The task is posted to the edit field's queue before super.onResume, so it runs only
        // after this call returns.
        binding.inputBinding.inputEdit.post(
            UiTaskRunnable(
                this@InputDialog
            )
        )
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The panel state is reset on every pause.
        panelSwitchHelper.resetState()
    }

    companion object {
        /**
         * Nothing happens when the host activity is missing, finishing or destroyed. Otherwise,
         * inside the activity's lifecycleScope, full-screen params are updated only when a
         * navigation bar exists. The callback gets the text, only if it is non-null, together with
         * the reply target, before dismissAllowingStateLoss runs.
         */
        fun dismissInputDialog(inputDialog: InputDialog) {
            inputDialog.activity?.apply {
                when (isFinishing || isDestroyed) {
                    false -> {
                        lifecycleScope.launch {
                            if (ImmersionBar.hasNavigationBar(inputDialog))
                                inputDialog.binding.contentContainer.inputActionImpl.updateFullScreenParams(true)
                            inputDialog.viewModel?.inputText?.value?.also {
                                inputDialog.commentCallback?.onInputChanged(
                                    it,
                                    inputDialog.viewModel?.replyTarget?.value
                                )
                            }
                            inputDialog.dismissAllowingStateLoss()
                        }
                    }
                    else -> Unit
                }
            }
        }

        const val defaultFlag = 0
    }
}
