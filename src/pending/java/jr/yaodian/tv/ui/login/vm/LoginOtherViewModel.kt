/*
 * Drives a login screen that offers WeChat and QQ sign-in, SMS-code login and the agreement pages.
 * A tap on a social icon shows a progress dialog and starts a platform login with this view model
 * as listener. The platform then calls onComplete, onError or onCancel, and onComplete passes the
 * token and openId to the repository's userAuth. The send-code tap checks the number, requests an
 * SMS and, on success, opens the code-entry screen. The host must set activity before QQ is tapped
 * and must forward onActivityResult so the platform can finish its flow.
 */
package jr.yaodian.tv.ui.login.vm

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.telbevex.common.extension.isChinaPhoneLegal
import com.telbevex.common.extension.showToast
import com.pelvilia.platform.IPlatform
import com.pelvilia.platform.PlatformActionListener
import com.pelvilia.platform.PlatformResp
import com.pelvilia.platform.QQ
import com.pelvilia.platform.QQInfo
import com.pelvilia.platform.WeChat
import com.pelvilia.platform.WeChatInfo

import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.data.network.Api
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.ui.login.activity.BindPhoneNumActivity
import jr.yaodian.tv.ui.login.activity.VerificationCodeActivity
import jr.yaodian.tv.ui.web.BaseWebActivity

class LoginOtherViewModel(
    context: Application,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(context), PlatformActionListener {
    //绑定电话号码
    var isBindPhonePage: Boolean = false
    /**
     * Passed unchanged to the verification-code screen; not read anywhere else here.
     */
    var userInfo: UserInfoEntity? = null
    /**
     * Only the QQ login needs this; it is dropped in onCleared.
     */
    var activity: Activity? = null
    /**
     * Holds the most recently started login so activity results reach it; each social tap replaces
     * it.
     */
    var platform: IPlatform? = null
    /**
     * Number bound from the view; it must pass isChinaPhoneLegal before an SMS is requested.
     */
    val phoneNum = MutableLiveData<String>("")
    /**
     * Set to true only for the single failure code handled in userAuth; nothing here resets it.
     */
    val loginFail = MutableLiveData<Boolean>(false)

    //点击事件
    val clickCommand: BindingCommand<View> = BindingCommand(object : BindingConsumer<View> {
        override fun call(id: View) {
            when (id.id) {
                R.id.iv_close -> finish()
                R.id.iv_we_chat -> {
                    showDialog()
                    platform = WeChat()
                        .initData(getApplication())
                        .observe(owner)
                        .setPlatFormActionListener(this@LoginOtherViewModel)
                        .login()
                }
                R.id.iv_qq -> {
                    showDialog()
                    // With no activity set, no QQ login is started.
                    activity?.let {
                        platform = QQ()
                            .initData(it)
                            .observe(owner)
                            .setPlatFormActionListener(this@LoginOtherViewModel)
                            .login()
                    }
                }
                R.id.tv_send_code -> {
                    phoneNum.value?.let {
                        if (!it.isChinaPhoneLegal()) {
                            showToast(R.string.txt_login_phone_num_error)
                            // Leaves call entirely, so an invalid number never reaches sendSms.
                            return
                        }
                        sendSms(it)
                    }
                }
                R.id.tv_user_agreement -> {
                    startActivity(
                        BaseWebActivity::class.java,
                        BaseWebActivity.createBundle(Api.WEB_USER_AGREEMENT)
                    )
                }
                R.id.tv_privacy_policy -> {
                    startActivity(
                        BaseWebActivity::class.java,
                        BaseWebActivity.createBundle(Api.WEB_PRIVACY_CLAUSE)
                    )
                }
            }
        }
    })

    //第三方登录回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Routes the result to the last started platform, if any.
        platform?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCleared() {
        activity = null
        super.onCleared()
    }

    override fun onComplete(platform: IPlatform, resp: PlatformResp) {
        // Any other response type is ignored.
        when (resp) {
            is WeChatInfo -> authByWeChat(resp)
            is QQInfo -> authByQQ(resp)
        }
    }

    override fun onError(platform: IPlatform, throwable: Throwable) {
        dismissDialog()
    }

    override fun onCancel(platform: IPlatform) {
        dismissDialog()
    }

    //微信登录
    private fun authByWeChat(resp: WeChatInfo) {
        // Sends platform code 2 with the WeChat token and openId; both callers rely on the default
        // fullName.
        userAuth(2, resp.accessToken, resp.openId)
    }

    //qq登录
    private fun authByQQ(resp: QQInfo) {
        // Same request as WeChat, but with platform code 4.
        userAuth(4, resp.accessToken, resp.openId)
    }

    //用户授权
    private fun userAuth(platform: Int, accessToken: String, openId: String, fullName: String = "") {
        launch {
            val resp = userInfoRepository.userAuth(platform, accessToken, openId, fullName)
            // Dismissed before the result is checked, so every outcome closes the dialog.
            dismissDialog()

            if (resp.success) {
                //需要绑定手机号
                resp.data?.let {
                    // needBind is nullable; only an explicit true opens binding, while false or
                    // null shows the server message instead.
                    if (it.needBind == true) {
                        startActivity(
                            BindPhoneNumActivity::class.java,
                            BindPhoneNumActivity.createBundle(it)
                        )
                    } else {
                        resp.msg?.let { msg ->
                            showToast(msg)
                        }
                    }
                }
                // Runs on any success, even when data is null, so the screen always closes after a
                // successful auth.
                finish()
            } else if (resp.code == 200011) {
                //登录失败
                loginFail.value = true
            } else {
                // Any other failure only shows the server message, if there is one.
                resp.msg?.let {
                    showToast(it)
                }
            }
        }
    }

    //发送短信
    private fun sendSms(mobile: String, smsType: Int = 0) {
        launch {
            // Shown inside the coroutine, so the dialog covers only the request itself.
            showDialog()
            val resp = userInfoRepository.sendSms(mobile, smsType)
            dismissDialog()
            if (resp.success) {
                startActivity(
                    VerificationCodeActivity::class.java,
                    VerificationCodeActivity.createBundle(
                        isBindPhonePage,
                        mobile,
                        userInfo
                    )
                )
                // Closes this screen after handing the number, isBindPhonePage and userInfo to the
                // code-entry screen.
                finish()
            } else {
                // On failure the screen stays open and only the server message, if any, is shown.
                resp.msg?.let {
                    showToast(it)
                }
            }
        }
    }
}
