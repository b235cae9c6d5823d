/*
 * Runs the bind-phone screen. It marks the shared LoginOtherViewModel as being on that page and
 * gives it the UserInfoEntity stored in the launching intent; callers build that intent's extras
 * with createBundle, under the same "user_info" key.
 */
package jr.yaodian.tv.ui.login.activity

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.databinding.ActivityBindPhoneNumBinding
import jr.yaodian.tv.ui.login.vm.LoginOtherViewModel

@AndroidEntryPoint
class BindPhoneNumActivity : BaseActivity<ActivityBindPhoneNumBinding, LoginOtherViewModel>() {

    override fun initContentView(): Int = R.layout.activity_bind_phone_num

    override fun initViewModelId(): Int = 3

    override fun initData() {
        super.initData()
        viewModel.setBindPhonePage(true)
        // If the intent has no extras or no entry under that key, the view model is given null.
        viewModel.setUserInfo(intent.extras?.getParcelable<UserInfoEntity>("user_info"))
    }

    companion object {
        fun createBundle(userInfo: UserInfoEntity): Bundle {
            return Bundle().apply {
                putParcelable("user_info", userInfo)
            }
        }

    }

}
