/*
 * Runs a verification-code login screen: a countdown starts when the view model is created, and
 * once it ends the user may resend the SMS, which restarts it. Tapping login checks the code
 * length, then either binds the stored user (when isBindUser is true) or logs in by phone. Both
 * paths read the saved install attribution and call loadEntry with the push registration ID. On
 * success they report any share attribution, register with OpenInstall and set loginSuccess; on
 * failure they show the response's error message.
 */
package jr.yaodian.login.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fm.openinstall.OpenInstall
import kotlinx.coroutines.Job
import app.ui2.showToastRes
import command.BindingCommand
import command.ClickCallback
import cn.jpush.android.api.JPushInterface
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.login.R
import jr.yaodian.login.ext.getOpenInstallInfo
import jr.yaodian.repository.LogRepository
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.user.UserInfoEntity
import jr.yaodian.repository.model.user.WakeUpEntity
import kotlinx.coroutines.delay

@HiltViewModel
class VerificationCodeViewModel @Inject constructor(
    application: Application,
    val userInfoRepository: UserInfoRepository,
    val logRepository: LogRepository
) : BaseViewModel(application) {
    @JvmField
    val mobile = MutableLiveData("")

    @JvmField
    val code = MutableLiveData("")

    @JvmField
    val countdownText = MutableLiveData("")

    @JvmField
    val isBindUser = MutableLiveData(false)

    @JvmField
    val canResend = MutableLiveData(false)

    val loginSuccess = MutableLiveData<Boolean>()

    lateinit var job: Job

    /**
     * Read only by bindUser: a value of 2 selects entry type 4, and any other value selects type
     * 5.
     */
    var loginType = -1

    var userInfoEntity: UserInfoEntity? = null

    init {
        startCountdown(60)
    }

    /**
     * Counts from time down to 0 inclusive, with one text update per second, so 60 shows 61
     * messages over about 61 seconds before canResend turns true. A time of 0 starts nothing and
     * leaves canResend unchanged.
     */
    fun startCountdown(time: Int) {
        if (time == 0) {
            return
        }
        job = launch {
            for (i in time downTo 0) {
                countdownText.value = "${i}秒后重新获取验证码"
                delay(1000)
            }
            canResend.value = true
        }
    }

    @JvmField
    val clickCommand = BindingCommand(object : ClickCallback<View> {
        override fun call(view: View) {
            when (view.id) {
                R.id.iv_close -> finish()
                R.id.iv_clear -> code.value = ""
                R.id.tv_login -> {
                    // A null code ends the tap with no message, while a code shorter than four
                    // characters shows a toast and sends no request.
                    val codeTmp = code.value ?: return

                    if (codeTmp.length < 4) {
                        showToastRes(R.string.txt_login_code_error)
                        return
                    }
                    if (isBindUser.value == true) {
                        bindUser(codeTmp)
                    } else {
                        loginByPhone(codeTmp)
                    }
                }

                // The number is read before launching. Resend is disabled again and the countdown
                // restarts only when the SMS request succeeds.
                R.id.tv_send_again -> {
                    val mobile = mobile.value
                    launch {
                        val resp = userInfoRepository.sendSms(mobile.orEmpty(), 0)
                        if (resp.isSuccess()) {
                            canResend.value = false
                            startCountdown(60)
                        }
                    }
                }
            }
        }
    })

    private fun bindUser(verifyCode: String) {
        launch {
            showDialog()
            val openInstallEntity = getOpenInstallInfo("login_install_info")
            // Without the user to bind nothing is sent, and the dialog is closed again.
            val userInfoEntity = userInfoEntity ?: return@launch hideDialog()
            // With the default loginType of -1 this gives 5.
            val type = if (loginType == 2) 4 else 5
            // openid is forced non-null, so a stored user without an openid throws here and no
            // request is sent.
            val resp = userInfoRepository.loadEntry(
                type = type,
                verify_code = verifyCode,
                mobile = mobile.value ?: "",
                openid = userInfoEntity.openid!!,
                channel_code = openInstallEntity?.channel_code,
                from_uid = openInstallEntity?.from_uid,
                share_id = openInstallEntity?.shareId,
                device_id = JPushInterface.getRegistrationID(getApplication<Application>()) ?: ""
            )
            // The dialog is hidden before the result is checked, so it closes on both success and
            // failure.
            hideDialog()
            if (resp.isSuccess()) {
                getOpenInstallLoginSuccess(openInstallEntity)
                OpenInstall.reportRegister()
                loginSuccess.value = true
            } else {
                resp.showErrorMessage()
            }
        }
    }

    private fun loginByPhone(verifyCode: String) {
        launch {
            showDialog()
            val openInstallEntity = getOpenInstallInfo("login_install_info")
            // Phone login always uses type 1 and sends no openid.
            val resp = userInfoRepository.loadEntry(
                type = 1,
                verify_code = verifyCode,
                mobile = mobile.value ?: "",
                channel_code = openInstallEntity?.channel_code,
                from_uid = openInstallEntity?.from_uid,
                share_id = openInstallEntity?.shareId,
                device_id = JPushInterface.getRegistrationID(getApplication<Application>()) ?: ""
            )
            hideDialog()
            if (resp.isSuccess()) {
                getOpenInstallLoginSuccess(openInstallEntity)
                OpenInstall.reportRegister()
                loginSuccess.value = true
            } else {
                resp.showErrorMessage()
            }
        }
    }

    /**
     * Starts the share report in a separate coroutine and does not check its result, so
     * loginSuccess is set without waiting for it. With no attribution, nothing is reported.
     */
    private fun getOpenInstallLoginSuccess(wakeUpEntity: WakeUpEntity?) {
        if (wakeUpEntity != null) {
            launch {
                logRepository.reportShare(
                    channelCode = wakeUpEntity.channel_code,
                    fromUid = wakeUpEntity.from_uid,
                    ruralId = wakeUpEntity.rural_id,
                    videoId = wakeUpEntity.video_id,
                    shareUid = wakeUpEntity.share_uid,
                    timestamp = wakeUpEntity.timestamp,
                    shareId = wakeUpEntity.shareId
                )
            }
        }
    }
}
