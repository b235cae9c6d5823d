/*
 * Drives a login screen that offers phone-number SMS login and QQ or WeChat login, all routed
 * through one click command that branches on the clicked view's id. Each action first requires the
 * agreement flag; when it is not set, the action raises agreementTip instead. The phone path
 * checks the number's prefix against rules stored in MMKV, requests an SMS and opens the
 * verification screen. The social paths create or reuse a platform object that reports back
 * through this class's SocialCallback methods. onSuccess then hands the token and openId to
 * userAuth, which either opens the phone-binding screen or sets loginSuccess.
 */
package jr.yaodian.login.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import cn.jpush.android.api.JPushInterface
import com.common.base.BaseViewModel
import com.squareup.moshi.Moshi
import com.pelvilia.platform.QQ
import com.pelvilia.platform.WeChat
import com.pelvilia.platform.WeChatInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import java.util.ArrayList
import javax.inject.Inject
import jr.yaodian.login.R
import jr.yaodian.login.activity.BindPhoneNumActivity
import jr.yaodian.login.activity.VerificationCodeActivity
import jr.yaodian.login.ext.getOpenInstallInfo
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.user.UserInfoEntity
import app.social.QQInfo
import app.social.ShareResponse
import app.social.SocialCallback
import app.social.SocialPlatform
import com.squareup.moshi.Types
import app.ui2.MmkvHelper
import app.ui2.showToast
import app.ui2.showToastRes

/**
 * The platform objects get this instance as their callback, so their results arrive in onSuccess,
 * onError and onCancel below.
 */
@HiltViewModel
class LoginOtherViewModel @Inject constructor(
    application: Application,
    val userInfoRepository: UserInfoRepository
) : BaseViewModel(application), SocialCallback {

    /**
     * Only the QQ branch reads this; if it is still null there, no QQ login starts. It is cleared
     * in onCleared.
     */
    @SuppressLint("StaticFieldLeak")
    var activity: Activity? = null //第三方登录需要activity

    @JvmField
    val mobile = MutableLiveData("")
    @JvmField
    val agreed = MutableLiveData<kotlin.Boolean>(false) //是否同意协议
    val agreementTip = MutableLiveData<kotlin.Boolean>()
    /**
     * Stays -1 unless a caller assigns it; it is forwarded as "user_type" to the verification
     * screen.
     */
    var userType: Int = -1 //绑定手机号码的用户类型
    val loginSuccess = MutableLiveData<Boolean>() //登录成功
    /**
     * Kept across clicks while the same platform is chosen; picking the other platform replaces it
     * with a new, freshly set-up instance.
     */
    var currentPlatform: SocialPlatform? = null

    //手机号段规则，从 MMKV 读取
    val ruleNumList: MutableList<String> = ArrayList()

    //是否是绑定手机号码页面
    var bindPhonePage = false

    //绑定的时候用到
    var userInfo: UserInfoEntity? = null

    /**
     * View ids other than the four handled here are ignored.
     */
    @JvmField
    val clickCommand = BindingCommand<View>(object : ClickCallback<View> {
        override fun call(view: View) {
            when (view.id) {
                R.id.iv_close -> this@LoginOtherViewModel.finish()
                R.id.tv_send_code -> if (agreed.value == true) {
                    mobile.value?.let {
                        // Rules are read only while the list is empty, so a missing or empty
                        // stored value leads to a reread on every click, and a filled list is
                        // never refreshed.
                        if (ruleNumList.isEmpty()) {
                            MmkvHelper.withMmkv { mmkv -> mmkv.run {
                                val json = getString("load_entry_rulenumlist", "")
                                if (json != null && !TextUtils.isEmpty(json)) {
                                    // Parsed as a JSON array of strings; a null result leaves the
                                    // list unchanged.
                                    val ruleStrList: List<String>? =
                                        Moshi.Builder().build().adapter<List<String>>(
                                            Types.newParameterizedType(
                                                MutableList::class.java,
                                                String::class.java
                                            )
                                        ).fromJson(json)
                                    ruleStrList?.let {
                                        ruleNumList.addAll(ruleStrList)
                                    }
                                }
                            } }
                        }
                        // Values shorter than four characters are rejected first, since subSequence
                        // throws for them. For "13812345678" the prefixes checked are "1381"
                        // and "138".
                        if (it.length < 4) {
                            showToastRes(R.string.txt_login_phone_num_error)
                            return@let
                        }
                        val num = "${it.subSequence(0, 4)}"
                        val num2 = "${it.subSequence(0, 3)}"
                        // An empty rule list accepts any number of four or more characters. With
                        // rules ["138"], "13812345678" passes through the three-character prefix.
                        if (ruleNumList.isEmpty() || ruleNumList.contains(num) || ruleNumList.contains(
                                num2
                            )
                        ) {
                            // The SMS request runs in a coroutine, and the dialog is hidden as
                            // soon as sendSms returns, before the result is checked.
                            launch {
                                showDialog()
                                val responseModel = userInfoRepository.sendSms(it, 0)
                                hideDialog()
                                if (responseModel.isSuccess) {
                                    // On the plain login page userInfo can still be null, so
                                    // "user_info" may carry null.
                                    val argume = Bundle()
                                    argume.putBoolean("bind_phone_page", bindPhonePage)
                                    argume.putString("phone_num", it)
                                    argume.putParcelable("user_info", userInfo)
                                    argume.putInt("user_type", userType)
                                    startActivity(
                                        VerificationCodeActivity::class.java,
                                        argume
                                    )
                                } else {
                                    // A failed response without a message shows no toast.
                                    responseModel.msg?.showToast()
                                }
                            }
                        } else {
                            showToastRes(R.string.txt_login_phone_num_error)
                        }
                    }
                } else {
                    agreementTip.value = true
                }
                R.id.iv_qq -> if (agreed.value == true) {
                    showDialog()
                    activity?.let { act ->
                        currentPlatform?.let {
                            // An existing QQ instance is reused; any other platform is swapped for
                            // a new QQ.
                            if (it !is QQ) {
                                currentPlatform = QQ().also { qq ->
                                    qq.init(act)
                                    // Throws if owner has not been set when the user taps the
                                    // button.
                                    qq.bindLifecycle(owner!!)
                                    qq.setCallback(this@LoginOtherViewModel)
                                }
                            }
                        } ?: run {
                            currentPlatform = QQ().also { qq ->
                                qq.init(act)
                                qq.bindLifecycle(owner!!)
                                qq.setCallback(this@LoginOtherViewModel)
                            }
                        }
                        // The outcome arrives asynchronously through the SocialCallback methods,
                        // which hide the dialog shown above.
                        currentPlatform?.login()
                    }
                } else {
                    agreementTip.value = true
                }
                // Unlike QQ, WeChat is set up with the application context, so it does not depend
                // on activity.
                R.id.iv_we_chat -> if (agreed.value == true) {
                    showDialog()
                    currentPlatform?.let {
                        if (it !is WeChat) {
                            currentPlatform = WeChat().also { wC ->
                                wC.setContext(getApplication())
                                wC.bindLifecycle(owner!!)
                                wC.setCallback(this@LoginOtherViewModel)
                            }
                        }
                    } ?: run {
                        currentPlatform = WeChat().also {
                            it.setContext(getApplication())
                            it.bindLifecycle(owner!!)
                            it.setCallback(this@LoginOtherViewModel)
                        }
                    }
                    currentPlatform?.login()
                } else {
                    agreementTip.value = true
                }
            }
        }
    })

    /**
     * Registering for events lets onMessageEvent close this screen.
     */
    override fun isEventBusEnabled() = true

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        // Only event id 2 finishes the screen; other ids get only the base handling.
        if (event.id == 2) {
            finish()
        }
    }

    /**
     * onSuccess passes 2 for WeChat and 4 for QQ. Any value other than 2 maps to 5, so QQ's 4
     * becomes builder type 5.
     */
    private fun userAuth(userType: Int, token: String, openId: String) {
        launch {
            // If no install info is stored, the channel, uid and share fields are sent as null.
            val installInfo = getOpenInstallInfo("login_install_info")
            // 微信为 4，QQ 为 5
            val builderType = if (userType == 2) 4 else 5
            // A null push registration id is sent as an empty string.
            val responseModel = userInfoRepository.loadEntry(
                builderType,
                null,
                null,
                null,
                openId, token,
                installInfo?.channel_code, installInfo?.from_uid, installInfo?.shareId,
                JPushInterface.getRegistrationID(getApplication()) ?: ""
            )
            // The dialog is hidden before branching, so neither outcome leaves it showing.
            hideDialog()
            if (responseModel.isSuccess) {
                val entity = responseModel.data
                // If the response has no data or no user, nothing happens: no navigation and no
                // loginSuccess.
                entity?.user?.let {
                    //绑定手机号码
                    if (it.needBind) {
                        //这里跳转都绑定手机号码界面，带着用户信息和用户类型
                        it.openid = openId
                        // The binding screen gets the user, with openid filled in, and the
                        // original platform code (2 or 4).
                        val argume = Bundle()
                        argume.putParcelable("user_info", it)
                        argume.putInt("user_type", userType)
                        startActivity(
                            BindPhoneNumActivity::class.java,
                            argume
                        )
                    } else {
                        // Set only for users that need no phone binding.
                        loginSuccess.value = true
                    }
                }
            } else {
                responseModel.showErrorMessage()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        hideDialog() //避免加载状态下 界面关闭
    }

    /**
     * A throwable without a message hides the dialog and shows no toast.
     */
    override fun onError(platform: SocialPlatform, throwable: Throwable) {
        hideDialog()
        throwable.message?.showToast()
    }

    override fun onSuccess(platform: SocialPlatform, data: ShareResponse) {
        // Response types other than these two are ignored.
        when (data) {
            is WeChatInfo -> {
                userAuth(2, data.accessToken, data.openId)
            }
            is QQInfo -> {
                userAuth(4, data.accessToken, data.openId)
            }
        }
    }

    override fun onCancel(platform: SocialPlatform) {
        hideDialog()
    }

    override fun onCleared() {
        // Dropping the reference keeps the cleared ViewModel from holding the Activity.
        activity = null
        super.onCleared()
    }
}
