/*
 * Edits the user name, with the view model's userName driving the save button, a length counter, a
 * view's visibility and the cursor. The save button is enabled only when the text differs from the
 * name stored in UserInfoManager, so the unchanged name cannot be saved. Its clicks go to a
 * DialogClickListener, the back arrow goes to a ClickDispatcher, and page views are reported on
 * pause.
 */
package jr.yaodian.tv.ui.personal.activity

import android.text.TextUtils
import android.view.View
import app.dialogs.DialogClickListener
import com.blankj.utilcode.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.PersonalInfoBaseBinding
import androidx.core.content.ContextCompat
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel
import app.hilt.tab.ClickDispatcher
import com.telbevex.common.extension.observe
import app.ui2.setActivityImmersionBar

@AndroidEntryPoint
class EditNameActivity : Hilt_EditNameActivity<PersonalInfoBaseBinding, EditPersonalInfoViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_edit_name
    override fun getVariableId(): Int = 21
    override val pageName: String get() = "K_MINE_EDIT_NAME"
    fun getPageType(): Int = 21

    override fun initViewObservable() {
        val model = viewModel ?: return
        observe(model.userName){
            val userName = UserInfoManager.getUserInfo()?.userName
            binding.includedBar.rightText.apply {
                // TextUtils.equals treats two nulls as equal, so with no stored user info and a
                // null name the button stays disabled. Any change from the stored name, including
                // clearing it, enables it and turns it white.
                isEnabled = !TextUtils.equals(it,userName)
                setTextColor(ContextCompat.getColor(this@EditNameActivity,if (isEnabled) R.color.white else R.color.read_1_8))
            }
            // The tip is formatted with the current length, e.g. 6 for a six-character name, and 0
            // for null.
            binding.titleText.text = String.format(getString(R.string.txt_name_length_tip), it?.length ?: 0)
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
            // the text is cleared.
            binding.avatarImage.visibility = if (TextUtils.isEmpty(it)) View.INVISIBLE else View.VISIBLE
            binding.editText.setSelection(it?.length ?: 0)
        }
    }

    override fun initView() {
        setActivityImmersionBar(true)
        binding.includedBar.ivBack.setOnClickListener(ClickDispatcher(this))
        binding.includedBar.tvTitle.setText(R.string.personal_user_name)
        binding.includedBar.rightText.visibility = View.VISIBLE
        binding.includedBar.rightText.text = getText(R.string.save)
        val padding = resources.getDimensionPixelOffset(R.dimen.x12)
        // The x12 dimension pads the start, top and bottom, while the end padding is 0.
        binding.includedBar.rightText.setPadding(padding, padding, 0, padding)
        binding.includedBar.rightText.setOnClickListener(DialogClickListener(this))
        KeyboardUtils.showSoftInput(binding.editText)
    }

    override fun onPause() {
        super.onPause()
        reportPageView()
    }
    companion object {
        const val defaultMode = 0
    }
}
