/*
 * Runs the alternate login screen on LoginOtherViewModel. It gives the view model this activity,
 * focuses the edit field inside constEdit and forces the soft keyboard open. When loginFail emits
 * true, it shows a dialog built from the phone number in the stored app config.
 */
package jr.yaodian.tv.ui.login.activity

import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import android.view.WindowManager
import android.widget.EditText
import jr.yaodian.tv.R
import jr.yaodian.tv.base.TitleCommonDialog
import jr.yaodian.tv.data.model.login.AppConfigEntity
import jr.yaodian.tv.databinding.ActivityLoginOtherBinding
import jr.yaodian.tv.extension.DataStore
import jr.yaodian.tv.ui.login.vm.LoginOtherViewModel

@AndroidEntryPoint
class LoginOtherActivity : BaseActivity<ActivityLoginOtherBinding, LoginOtherViewModel>() {


    override fun isOldActivityResult(): Boolean {
        return true
    }

    override fun initContentView(): Int = R.layout.activity_login_other

    override fun initViewModelId(): Int = 16

    override fun initData() {
        viewModel.setActivity(this)

        showSoftInputFromWindow(binding.constEdit.getEdit())
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observe(viewModel.loginFail) {
            if (it) {
                DataStore.store {
                    // No dialog appears when app_config is not stored; the message is built the
                    // same way as on the main login screen.
                    decodeParcelable("app_config", AppConfigEntity::class.java)?.let { config ->
                        var supportStr = getString(R.string.txt_dialog_login_fail)
                        supportStr = String.format(supportStr, config.phone)
                        val dialog = TitleCommonDialog(supportStr)
                        dialog.show(supportFragmentManager, dialog::class.java.simpleName)
                    }
                }
            }
        }

    }

    //弹出键盘
    fun showSoftInputFromWindow(editText: EditText) {
        // The field is made focusable and given focus before the keyboard mode is set, so typed
        // input goes into this field.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains focus, not only
        // the first time.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

}
