/*
 * Full-screen, undimmed input dialog for writing a message about a video, switching between the
 * soft keyboard and an emoji panel. Its arguments carry the video id and whether to open straight
 * on emoji. initData passes the id to InputViewModel, which sends the message on the IME send
 * action. PanelSwitchHelper drives the panel state: showing the keyboard closes the emoji popup,
 * the empty state dismisses the dialog, and the emoji panel toggles the popup. The view model's
 * hideKey and commentSuccess streams close the dialog, and the back key is offered to the panel
 * switcher first.
 */
package jr.yaodian.tv.ui.video.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.view.panel.PanelView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.telbevex.common.base.BaseDialogFragment
import com.telbevex.common.extension.getScreenHeight
import com.telbevex.common.extension.getScreenWidth
import com.telbevex.common.extension.observe
import com.vanniktech.emoji.EmojiPopup
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.DialogInputBinding
import jr.yaodian.tv.ui.video.vm.InputViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InputDialog() :
    BaseDialogFragment<DialogInputBinding, InputViewModel>(), DialogInterface.OnKeyListener {
    /**
     * The values go into arguments rather than fields, so they survive the fragment being
     * recreated through the no-argument constructor.
     */
    constructor(videoId: String, isFace: Boolean = false) : this() {
        arguments = bundleOf("video_id" to videoId, "is_face" to isFace)
    }

    /**
     * Throws if the fragment was created without a video_id argument.
     */
    val videoId: String get() = requireArguments().getString("video_id")!!
    val isFace: Boolean get() = requireArguments().getBoolean("is_face")

    private lateinit var panelSwitchHelper: PanelSwitchHelper
    private lateinit var emoJiPopup: EmojiPopup

    override fun initDialogAttributes(dialog: Dialog) {
        dialog.setOnKeyListener(this)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val lp = dialog.window?.attributes
        lp?.width = dialog.context.getScreenWidth()
        lp?.height = dialog.context.getScreenHeight()
        // A dimAmount of 0 leaves the content behind the full-screen window undimmed.
        lp?.dimAmount = 0F
        dialog.window?.attributes = lp
    }

    override fun initView() {
        // The popup must exist before the panel listener is built, because its callbacks call
        // dismiss and toggle on it.
        initEmoJi()
        //面板切换
        panelSwitchHelper = PanelSwitchHelper.Builder(dialog?.window, view)
            .addPanelChangeListener {
                onKeyboard {
                    emoJiPopup.dismiss()
                }

                onNone {
                    dismissInputDialog(false)
                }

                onPanel { view ->
                    if (view is PanelView) {
                        when (view.id) {
                            R.id.emoJiPanelView -> {
                                emoJiPopup.toggle()
                            }
                        }
                    }
                }
            }.build(!isFace)
        // When isFace is true, the emoji popup opens right away instead of waiting for a panel
        // switch.
        if (isFace)
            emoJiPopup.toggle()

        //发送消息
        binding.viewInput.editText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            return@OnEditorActionListener when (actionId) {
                // Returning true consumes the send action; any other action falls through to the
                // editor's default handling.
                EditorInfo.IME_ACTION_SEND -> {
                    viewModel.sendMsg()
                    true
                }
                else -> {
                    false
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // The view model receives the video id here, read from the arguments.
        viewModel.videoId = videoId
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(
            this@InputDialog, viewModel.hideKey
        ) { visible ->
            if (visible) {
                // Only a true value closes the dialog; the keyboard is hidden first.
                binding.contentContainer.inputActionImpl.hideKeyboard(true)
                dismiss()
            }

        }
        observe(
            this@InputDialog, viewModel.commentSuccess
        ) { _ ->
            dismissInputDialog(true)
        }
    }

    fun dismissInputDialog(hideKeyboard: Boolean) {
        // With a navigation bar present, the bar is hidden first and dismissal waits 200 ms in
        // lifecycleScope. Otherwise the keyboard is hidden at once when asked and the dialog
        // closes immediately.
        if (ImmersionBar.hasNavigationBar(this@InputDialog)) {
            lifecycleScope.launch {
                ImmersionBar.with(requireActivity()).apply {
                    hideBar(BarHide.FLAG_HIDE_BAR)
                }.init()
                delay(200)
                if (hideKeyboard)
                    binding.contentContainer.inputActionImpl.hideKeyboard(true)
                dismiss()
            }
        } else {
            if (hideKeyboard)
                binding.contentContainer.inputActionImpl.hideKeyboard(true)
            dismiss()
        }
    }

    /**
     * Only the back-key release is handled. If the panel switcher does not consume it to close a
     * panel, the dialog is dismissed. The event is consumed either way, and all other keys pass
     * through.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        val action = event.action
        if (action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            //dialog中返回按钮
            if (!panelSwitchHelper.hookSystemBackByPanelSwitcher()) {
                dismiss()
            }
            return true
        }
        return false
    }

    private fun initEmoJi() {
        val root: FrameLayout = binding.emoJiPanelView.findViewById(R.id.fl_emoJi);
        // The popup is rooted at fl_emoJi inside the emoji panel view and types into the input's
        // edit text.
        emoJiPopup = EmojiPopup.Builder.fromRootView(root).build(binding.viewInput.editText)
    }

    override fun initContentView(): Int {
        return R.layout.dialog_input
    }

    override fun initViewModelId(): Int {
        return 14
    }


}
