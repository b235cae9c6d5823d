/*
 * Chat input dialog for a live room. It puts the room from the "live_info" argument into the view
 * model, watches keyboard visibility and input length, and sets up a panel switch helper that
 * closes the dialog once no panel is open. The helper is built in initView, and onPause and onKey
 * use it later. When Back is released, the helper gets the first chance to handle it, and the
 * dialog closes only if the helper does not.
 */
package jr.yaodian.live.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import app.databinding.BaseLiveChatBinding
import app.dispatch.TaskRunnable
import app.live.dialog.ChatInputDialogBase
import com.telbevex.common.extension.observe
import app.ui2.showToast
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.vm.LiveChatViewModel
import com.effective.android.panel.PanelSwitchHelper

@AndroidEntryPoint
class LiveChatInputDialog : ChatInputDialogBase<BaseLiveChatBinding, LiveChatViewModel>(), DialogInterface.OnKeyListener {

    companion object {
        const val ZERO = 0
    }
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_chat_input
    }

    override fun getVariableId() = 27

    /**
     * Assigned in initView; onPause and onKey read it, so they throw if they run before initView
     * has run.
     */
    lateinit var panelSwitchHelper: PanelSwitchHelper


    override fun initData() {
        viewModel?.liveEntity?.value = arguments?.getParcelable("live_info")
    }

    override fun setDialogWindow(dialog: Dialog) {
        super.setDialogWindow(dialog)
        dialog.setOnKeyListener(this)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
    }

    override fun initViewObservable() {
        viewModel?.run {
            // Dismisses whenever keyboardVisible emits true; false values are ignored.
            observe(keyboardVisible) {
                if (it) {
                    dismissAllowingStateLoss()
                }
            }
            observe(inputText) {
                // The toast fires at 50 characters or more, e.g. a 50-character input shows the
                // limit message, and it shows again on every later change while the length stays
                // at 50 or above.
                if (it.length >= 50) {
                    String.format(
                        getString(R.string.txt_input_content_max_length), 50
                    ).showToast()
                }
            }
        }
    }

    override fun getBackgroundResId() = -1

    override fun getDimAmount() = 0f

    override fun initView() {
        super.initView()
        panelSwitchHelper = PanelSwitchHelper.Builder(dialog?.window, view)
            .addPanelChangeListener {
                // onNone is the helper's callback for the state with no panel open, which closes
                // the dialog.
                onNone {
                    dismissAllowingStateLoss()
                }
            }
            .build(true)
    }



    override fun onPause() {
        super.onPause()
        // Clears the helper's panel state when the dialog stops being in the foreground.
        panelSwitchHelper.resetState()
    }

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of Back is handled and consumed; every other event, including the press
        // of Back, returns false and goes to default handling.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            val emoticonPanelView = panelSwitchHelper.hookSystemBackByPanelSwitcher()
            // A false result means the helper had no panel to close, so Back dismisses the dialog
            // instead.
            if (!emoticonPanelView) {
                dismissAllowingStateLoss()
            }
            return true
        }
        return false
    }

    override fun onResume() {
        //此处使用inputView的Post方法进行延时加载
        childBinding.inputBar.inputEdit.post(TaskRunnable(this))
        super.onResume()
    }

}
