/*
 * Drives the phone verification-code screen, used either to log in or to bind a phone number,
 * depending on isBindPhonePage. Construction starts a 60-second countdown that writes "N秒" text
 * into count and then sets needSendAgain. clickCommand dispatches taps by view id. A login tap
 * needs the checkbox checked and a code of at least four characters before it calls bindUser or
 * loginByPhone. Each request shows a progress dialog and reports its result through a toast,
 * finish or loginFail; a successful resend restarts the countdown.
 */
package jr.yaodian.tv.ui.login.vm

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.telbevex.common.extension.getDeviceId
import com.telbevex.common.extension.showToast

import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.data.network.Api
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.ui.web.BaseWebActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.Job

class VerificationCodeViewModel(
    context: Application,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(context) {

    val phoneNum = MutableLiveData("")
    val code = MutableLiveData("")
    /**
     * Holds the countdown text, rewritten once per second by startCountdown.
     */
    val count = MutableLiveData("")

    //是否是绑定手机页
    val isBindPhonePage = MutableLiveData(false)

    //复选框的选择状态，默认没选中
    val checkedState = MutableLiveData(false)

    //是否需要重新发送验证码
    val needSendAgain = MutableLiveData(false)

    /**
     * Set to true only when a failed login or bind response carries code 200011; other failures
     * show the response message instead.
     */
    val loginFail = MutableLiveData(false)

    /**
     * Set to true when login is tapped with the checkbox unchecked; nothing in this class resets
     * it.
     */
    val shaking = MutableLiveData<Boolean>()

    /**
     * Must be set, with a non-null openid, before bindUser can send a request.
     */
    var userInfo: UserInfoEntity? = null

    /**
     * Reassigned by every startCountdown call with a nonzero time; because it is lateinit, reading
     * it before then throws.
     */
    lateinit var countDownJob: Job

    val clickCommand: BindingCommand<View> =
        BindingCommand<View>(object : BindingConsumer<View> {
            override fun call(t: View) {
                when (t.id) {
                    R.id.iv_clear -> {
                        code.value = ""
                    }
                    R.id.iv_close -> {
                        finish()
                    }
                    R.id.tv_login -> {
                        if (checkedState.value == true) {
                            code.value?.let {
                                // Length is the only check here; the code is then sent as an Int,
                                // so "0123" goes out as 123.
                                if (it.length < 4) {
                                    showToast(R.string.txt_login_code_error)
                                } else {
                                    //判断当前是不是绑定手机界面
                                    if (isBindPhonePage.value == true) {
                                        bindUser(it.toInt())
                                    } else {//普通登录界面
                                        loginByPhone(it.toInt())
                                    }
                                }
                            }
                        } else {
                            shaking.value = true
                        }

                    }
                    R.id.tv_send_again -> {
                        // Resends to the current phone number with the default smsType of 0.
                        sendSms(phoneNum.value)
                    }
                    R.id.tv_two -> {
                        startActivity(
                            BaseWebActivity::class.java,
                            BaseWebActivity.createBundle(Api.WEB_USER_AGREEMENT)
                        )
                    }
                    R.id.tv_four -> {
                        startActivity(
                            BaseWebActivity::class.java,
                            BaseWebActivity.createBundle(Api.WEB_PRIVACY_CLAUSE)
                        )
                    }
                }
            }
        })

    init {
        // Runs at construction, so the countdown begins as soon as the screen's view model exists.
        startCountdown(60)
    }

    private fun startCountdown(time: Int) {
        val timeInterval = time.toLong() //倒数时间，单位秒

        // A zero time starts no job, leaving countDownJob and needSendAgain untouched.
        if (timeInterval == 0L) {
            return
        }
        countDownJob = launch {
            // For 60 this emits "60秒" down to "0秒", which is 61 values over about 61 seconds,
            // before resend is allowed.
            for (i in timeInterval downTo 0) {
                count.value = "${i}秒"
                delay(1000)
            }
            needSendAgain.value = true
        }

    }

    private fun loginByPhone(code: Int) {
        launch {
            //获取手机唯一标识
            showDialog()
            // Login sends the phone number, the code, a fixed 1 and the device id.
            val baseResp =
                userInfoRepository.login(
                    phoneNum.value, code,
                    1,
                    getDeviceId(getApplication())
                )
            // The dialog is closed before the result is handled, on both success and failure.
            dismissDialog()
            if (baseResp.success) {
                baseResp.msg?.let { showToast(it) }
                finish()
            } else {
                if (baseResp.code == 200011) {
                    loginFail.value = true
                } else {
                    baseResp.msg?.let { showToast(it) }
                }
            }
        }

    }

    private fun sendSms(mobile: String?, smsType: Int = 0) {
        launch {
            val baseResp = userInfoRepository.sendSms(mobile, smsType)
            if (baseResp.success) {
                // needSendAgain is cleared only on success; a failed send leaves it true so the
                // user can retry.
                needSendAgain.value = false
                startCountdown(60)
            }
        }

    }

    private fun bindUser(code: Int) {
        launch {
            showDialog()
            // Binding needs userInfo with a non-null openid; when userInfo is null no request is
            // sent and the dialog is closed again.
            val info = userInfo ?: return@launch dismissDialog()
            // openid is force-unwrapped, so a userInfo without one throws here after the dialog is
            // shown.
            val baseResp = userInfoRepository.bindUser(
                phoneNum.value,
                code,
                info.openid!!
            )
            dismissDialog()
            if (baseResp.success) {
                baseResp.msg?.let { showToast(it) }
                finish()
            } else {
                if (baseResp.code == 200011) {
                    loginFail.value = true
                } else {
                    baseResp.msg?.let { showToast(it) }
                }
            }
        }


    }

}
