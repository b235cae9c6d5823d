/*
 * Handles the confirm click on the account-cancellation application screen. It sends an SMS code
 * of type 3 to the stored mobile number and opens LogoutAccountActivity only when the send
 * succeeds.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View

import command.BindingCommand
import command.ClickCallback

import com.common.base.BaseViewModel

import app.ui2.showToast

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.activity.LogoutAccountActivity

/**
 * 申请注销账户
 */
@HiltViewModel
class ApplyLogoutAccountViewModel @Inject constructor(
    application: Application,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(application) {

    // 逻辑命令
    val clickCommand = BindingCommand(object : ClickCallback<View> {
        override fun call(param: View) {
            param.apply {
                when (id){
                    // If there is no user info or no mobile number, the click does nothing.
                    R.id.confirm -> UserInfoManager.getUserInfo()?.mobile?.let {
                        launch {
                            showDialog()
                            val result = userInfoRepository.sendSms(it, 3)
                            // The dialog closes before the result is checked, so it is hidden for
                            // both success and failure results.
                            hideDialog()
                            // On failure a null message shows no toast.
                            if (result.isSuccess) startActivity(LogoutAccountActivity::class.java)
                            else result.msg?.showToast()
                        }
                    }
                }
            }
        }
    })

}
