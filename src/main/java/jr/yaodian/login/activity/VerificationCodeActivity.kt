/*
 * Runs the verification-code login screen: launch extras are copied into the view model once, in
 * initView, and when loginSuccess turns true it opens the main screen and finishes.
 */
package jr.yaodian.login.activity

import com.common.base.BaseDataBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.login.databinding.VerificationCodeBinding
import com.telbevex.common.extension.observe
import jr.yaodian.login.R
import jr.yaodian.login.vm.VerificationCodeViewModel
import jr.yaodian.repository.model.user.UserInfoEntity
import app.chat.openMainActivity

/**
 * 验证码登录页
 */
@AndroidEntryPoint(BaseDataBindingActivity::class)
class VerificationCodeActivity : Hilt_VerificationCodeActivity<VerificationCodeBinding, VerificationCodeViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_verification_code

    override fun getViewModelVariableId(): Int = 13

    override fun initView() {
        // If the intent has no extras, nothing is copied and the view model keeps its defaults.
        intent.extras?.let {
            // A missing key gives false here, null for phone_num and user_info, and 0 for
            // user_type, per Bundle's defaults.
            viewModel?.isBindUser?.value = it.getBoolean("bind_phone_page")
            viewModel?.mobile?.value = it.getString("phone_num")
            viewModel?.userInfoEntity = it.getParcelable("user_info") as UserInfoEntity?
            viewModel?.loginType = it.getInt("user_type")
        }
    }

    override fun initEvent() {
        viewModel?.run {
            observe(loginSuccess) {
                if (it) {
                    openMainActivity("")
                    finish()
                }
            }
        }
    }
}
