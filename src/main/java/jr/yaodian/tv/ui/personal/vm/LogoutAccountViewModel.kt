/*
 * Drives account cancellation by SMS code. A 60-second countdown starts when the view model is
 * created and again after each successful resend, and canResend turns true when it ends. Submit
 * checks the code and reason and sends the phone number, code and reason. On success it clears the
 * stored user info, signs off the analytics profile, redirects, shows a toast and closes the
 * screen.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.lifecycle.HiltViewModel
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.tv.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.file.LoginRedirectUtils
import app.ui2.showToast
import app.ui2.showToastRes
import jr.yaodian.repository.logoutAccountSubmit
import javax.inject.Inject

@HiltViewModel
class LogoutAccountViewModel @Inject constructor(
    application: Application,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(application) {

    //手机号
    val mobile = MutableLiveData<String>("")
    val secondaryText = MutableLiveData<String>("")
    val code = MutableLiveData<String>("")

    val countdownText = MutableLiveData<String>("")

    //原因
    val reason = MutableLiveData<String>("")

    //是否可以重新发送验证码
    val canResend = MutableLiveData<Boolean>(false)

    /**
     * Holds the most recently started countdown. It is first assigned in init, before any click
     * can reach this view model.
     */
    lateinit var countdownJob: Job


    /**
     * This block runs after the LiveData fields declared above it are initialised, and the
     * countdown writes to them; placed earlier, it would start with those fields still unset.
     */
    init {
        startCountdown(60)
    }

    val clickCommand = BindingCommand<View>(ClickCallback {
        when (it.id) {
            //重新发送
            R.id.resend -> {
                // The number is read at click time, and a null value is sent as an empty string.
                val account = mobile.value
                launch {
                    val net = userInfoRepository.sendSms(account.orEmpty(), 3)
                    if (net.isSuccess()) {
                        // Resend is marked unavailable only after the server accepts the request;
                        // a failed send leaves canResend unchanged.
                        canResend.value = false
                        startCountdown(60)
                    } else {
                        net.msg?.showToast()
                    }
                }
            }
            //提交
            R.id.next -> {
                // The check compares against true, so a null code or reason passes and is sent as
                // an empty string.
                if (code.value?.isEmpty() == true) {
                    showToastRes(R.string.user_input_verify_code)
                    return@ClickCallback
                }
                if (reason.value?.isEmpty() == true) {
                    showToastRes(R.string.choose_cancel_reason)
                    return@ClickCallback
                }
                // The values are captured before launching, so edits made while the request runs
                // do not change what is submitted.
                val mobileValue = mobile.value
                val codeValue = code.value
                val reasonValue = reason.value
                launch {
                    showDialog()
                    val net = userInfoRepository.logoutAccountSubmit(
                        mobileValue.orEmpty(),
                        codeValue.orEmpty(),
                        reasonValue.orEmpty()
                    )
                    // The loading dialog closes before the result is checked, so it closes whether
                    // the request succeeded or failed.
                    hideDialog()
                    if (net.isSuccess()) {
                        //清除用户信息
                        UserInfoManager.clearUserInfo()
                        MobclickAgent.onProfileSignOff()
                        LoginRedirectUtils.redirectIfLoggedInByModel(this@LogoutAccountViewModel)
                        showToastRes(R.string.done)
                        finish()
                    } else {
                        net.msg?.showToast()
                    }
                }
            }
            else -> {}
        }
    })

    private fun startCountdown(time: Int) {
        if (time == 0) return  // 如果传入时间为0，直接退出
        // For time 60, the loop shows 60 down to 0, which is 61 updates one second apart, so
        // canResend turns true after about 61 seconds. A negative time gives an empty range and
        // enables resend at once.
        countdownJob = launch {
            // 从传入的时间开始倒数
            for (secondsRemaining in time downTo 0) {
                // 更新 UI，显示剩余时间
                countdownText.value = "${secondsRemaining}秒后重新获取验证码"
                // 延迟 1000 毫秒（1秒）后继续循环
                delay(1000L)
            }
            // 倒计时完成后，设置按钮状态
            canResend.value = true

        }
    }

}
