package jr.yaodian.login.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ui2.MmkvHelper
import command.BindingCommand
import command.ClickCallback
import cn.jpush.android.api.JPushInterface
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.login.R
import jr.yaodian.login.activity.LoginOtherActivity
import jr.yaodian.login.ext.getOpenInstallInfo
import jr.yaodian.login.jverification.JVerificationEntity
import jr.yaodian.login.jverification.JVerificationEntityReader
import jr.yaodian.login.jverification.JVerificationException
import jr.yaodian.login.jverification.getLoginToken
import jr.yaodian.login.jverification.preLogin
import jr.yaodian.repository.UserInfoRepository
import logging.Logs

/**
 * One-tap login: the carrier number (from the JVerification SDK) is shown with the terms; with the
 * agreement ticked, the SDK's login token is exchanged for a user (entry type 2). When the SDK
 * yields no token, the phone login screen takes over.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    application: Application,
    val userInfoRepository: UserInfoRepository
) : BaseViewModel(application) {

    /** The agreement checkbox. */
    @JvmField
    val keyLoginEnabled = MutableLiveData(false)

    /** The carrier number and its terms, as the SDK's pre-login stored them. */
    @JvmField
    val entityLiveData = MutableLiveData<JVerificationEntity?>()

    /** Set when an action needs the agreement first. */
    val agreementRequired = MutableLiveData<Boolean>()

    val loginSuccess = MutableLiveData<Boolean>()

    @JvmField
    val clickCommand = BindingCommand<View>(object : ClickCallback<View> {
        override fun call(view: View) {
            when (view.id) {
                R.id.info_text -> if (keyLoginEnabled.value == true) {
                    loginByToken()
                } else {
                    agreementRequired.value = true
                }
                R.id.other_login_layout, R.id.other_login_text -> openOtherLogin()
            }
        }
    })

    /** Reloads the carrier number stored by the SDK (asking its pre-login when none is) and clears the agreement. */
    override fun onDataReset() {
        entityLiveData.value = MmkvHelper.withMmkv(action = JVerificationEntityReader)
        keyLoginEnabled.value = false
        if (entityLiveData.value == null) preLogin(getApplication()) { entityLiveData.value = it }
    }

    /** The user is stored by the entry call; the login screen closes. */
    fun onLoginSuccess() {
        finish()
    }

    private fun openOtherLogin() {
        startActivity(LoginOtherActivity::class.java)
        finish()
    }

    private fun loginByToken() {
        launch {
            showDialog()
            val token = try {
                getLoginToken(getApplication())
            } catch (e: JVerificationException) {
                Logs.error(e.message.toString())
                null
            }
            if (token == null) {
                hideDialog()
                openOtherLogin()
                return@launch
            }
            val installInfo = getOpenInstallInfo("login_install_info")
            val resp = userInfoRepository.loadEntry(
                type = 2,
                verify_token = token,
                channel_code = installInfo?.channel_code,
                from_uid = installInfo?.from_uid,
                share_id = installInfo?.shareId,
                device_id = JPushInterface.getRegistrationID(getApplication()) ?: ""
            )
            hideDialog()
            if (resp.isSuccess) {
                loginSuccess.value = true
            } else {
                resp.showErrorMessage()
            }
        }
    }
}
