/*
 * Backs the screen for changing the bound phone number. It sends SMS codes, checks them, runs a
 * once-a-second resend countdown and submits the new number through UserInfoRepository. Each
 * request runs in a launched coroutine and reports back through LiveData fields or a toast. A
 * successful change updates UserInfoManager, sends message 16 and finishes.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import com.telbevex.common.event.sendMessage
import com.telbevex.common.extension.showToast
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.extension.UserInfoManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class EditPhoneViewModel(
    context: Application,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(context) {

    val phoneNum: MutableLiveData<String> = MutableLiveData("")
    val code: MutableLiveData<String> = MutableLiveData("")
    val count = MutableLiveData("")
    /**
     * lateinit means this stays unset until startCountdown first runs with a nonzero time.
     */
    lateinit var countDownJob: Job
    val loginFail = MutableLiveData(false)
    val needSendAgain = MutableLiveData(false)
    val sendResult = MutableLiveData<Boolean>()
    val verifyResult = MutableLiveData<Boolean>()
    var userInfo: UserInfoEntity? = null

    //倒计时
    fun startCountdown(time: Int) {
        // A time of 0 launches nothing, and countDownJob stays as it was.
        if (time == 0) return
        countDownJob = launch {
            // The range includes both ends: 60 shows "60秒" down to "0秒", which is 61 updates one
            // second apart, and then needSendAgain turns true.
            for (i in time downTo 0) {
                count.value = "${i}秒"
                delay(1000)
            }
            needSendAgain.value = true
        }
    }

    //发送验证码
    fun sendSms(mobile: String, bool: Boolean, smsType: Int = 2) {
        launch {
            val resp = userInfoRepository.sendSms(mobile, smsType)
            when (resp.success) {
                true -> {
                    // With bool true, needSendAgain is cleared and a 60-second countdown starts;
                    // with false, only sendResult is set.
                    if (bool) {
                        needSendAgain.value = false
                        startCountdown(60)
                    } else
                        sendResult.value = true
                }
                else -> {
                    resp.msg?.showToast()
                }
            }
        }
    }

    //手机验证
    fun smsVerify(mobile: String, code: String) {
        launch {
            val resp = userInfoRepository.smsVerify(mobile, code)
            when (resp.data?.success!!) {
                true -> {
                    verifyResult.value = true
                }
                else -> {
                    "短信验证码错误".showToast()
                }
            }
        }
    }

    //换绑手机
    fun mobileChange(mobile: String, code: String) {
        launch {
            val resp = userInfoRepository.mobileChange(mobile, code)
            when (resp.success) {
                true -> {
                    UserInfoManager.refreshMobile(mobile)
                    sendMessage(16)
                    finish()
                }
                else -> {
                    // Error code 200011 goes to loginFail instead of a toast, and other failures
                    // show the server's msg if there is one.
                    if (resp.code == 200011)
                        loginFail.value = true
                    else
                        resp.msg?.showToast()
                }
            }
        }
    }
}
