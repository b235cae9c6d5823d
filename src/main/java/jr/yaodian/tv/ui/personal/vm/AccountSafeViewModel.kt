/*
 * Backs the account security screen: it exposes the current user info and routes clicks by view
 * id. The logout id opens the cancellation-application screen. The exit_login id runs the sign-out
 * sequence in a coroutine behind a loading dialog, then redirects.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import command.BindingCommand
import command.ClickCallback

import cn.jpush.android.api.JPushInterface

import com.common.base.BaseViewModel
import com.taobao.weex.WXSDKEngine
import com.umeng.analytics.MobclickAgent

import app.file.LoginRedirectUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.logout
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.activity.ApplyLogoutAccountActivity

import kotlinx.coroutines.delay

@HiltViewModel
class AccountSafeViewModel @Inject constructor(
    var app: Application,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(app) {
    /**
     * A snapshot taken when the view model is created; nothing here refreshes it after sign-out.
     */
    val userInfo = MutableLiveData(UserInfoManager.getUserInfo())
    // 逻辑命令
    val clickCommand = BindingCommand(object : ClickCallback<View> {
        override fun call(param: View) {
            param.apply {
                when (id){
                    R.id.logout -> startActivity(ApplyLogoutAccountActivity::class.java)
                    R.id.exit_login -> {
                        // The storage item keyed by the user id is removed first, while that id is
                        // still available. Then come the server logout, the analytics sign-off,
                        // the pause, and finally the redirect after the dialog closes.
                        launch {
                            showDialog()//显示Loading
                            // The mini-apps' stored data of this user goes with the login.
                            WXSDKEngine.getIWXStorageAdapter().removeItem(UserInfoManager.getUserId(), null)
                            // A missing push registration ID is sent as an empty string.
                            userInfoRepository.logout(JPushInterface.getRegistrationID(app) ?: "" )
                            MobclickAgent.onProfileSignOff()//友盟账户登出
                            // Keeps the loading dialog visible for at least one extra second
                            // before the redirect.
                            delay(1000)
                            hideDialog()
                            LoginRedirectUtils.redirectIfLoggedInByModel(this@AccountSafeViewModel)
                        }

                    }
                }
            }
        }
    })

}
