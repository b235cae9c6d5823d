/*
 * Edits the user's brief introduction through a text field and a title bar whose right text serves
 * as a save button. initView styles that button, starts it in read_1_3, routes its clicks to a
 * DialogClickListener and opens the keyboard on the input. Each change of brief recolours the
 * button from its enabled state and moves the cursor to the end. A page view is reported on every
 * pause.
 */
package jr.yaodian.tv.ui.personal.activity

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.EditPersonalInfoBinding
import app.dialog.DialogClickListener
import androidx.core.content.ContextCompat
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel
import app.ui2.DeviceUtils
import com.telbevex.common.extension.observe
import app.ui2.setActivityImmersionBar
import app.ui.TaggedClickListener

@AndroidEntryPoint
class EditIntroductionActivity : Hilt_EditIntroductionActivity<EditPersonalInfoBinding, EditPersonalInfoViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_edit_introduction
    override fun getVariableId(): Int = 21
    override val pageName: String get() = "K_MINE_EDIT_BRIEF"
    fun getPageType(): Int = 21

    override fun initViewObservable() {
        val model = viewModel ?: return
        observe(model.brief){
            val rightText = binding.titleBar.rightText
            // The colour follows whatever enabled state the button has when brief emits: white if
            // enabled, read_1_3 if not. This method does not change that state.
            rightText.setTextColor(ContextCompat.getColor(this@EditIntroductionActivity,if (rightText.isEnabled) R.color.white else R.color.read_1_3))
            // Puts the cursor after the last character, e.g. at 12 for a 12-character brief, or at
            // 0 when brief is null.
            binding.inputText.setSelection(it?.length ?: 0)
        }
    }

    override fun initView() {
        setActivityImmersionBar(true)

        binding.titleBar.ivBack.setOnClickListener(TaggedClickListener(this))
        binding.titleBar.tvTitle.setText(R.string.personal_introduction)
        binding.titleBar.rightText.visibility = View.VISIBLE
        binding.titleBar.rightText.text = getText(R.string.save)
        binding.titleBar.rightText.background = ContextCompat.getDrawable(this,R.drawable.btn_save_selector)
        binding.titleBar.rightText.setTextColor(ContextCompat.getColor(this,R.color.read_1_3))
        val horizontalPadding = DeviceUtils.dpToPx(this,15)
        val verticalPadding = DeviceUtils.dpToPx(this,6)
        binding.titleBar.rightText.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding)
        binding.titleBar.rightText.setOnClickListener(DialogClickListener(this))
        // Opens the soft keyboard on the input at once, so typing can start without a tap.
        KeyboardUtils.showSoftInput(binding.inputText)
    }

    /**
     * Here reportPageView runs before super.onPause, while the sibling screens call it after.
     */
    override fun onPause() {
        reportPageView()
        super.onPause()
    }
    companion object {
        const val defaultMode = 0
    }
}
