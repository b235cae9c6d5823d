/*
 * Backs the personal-info editing screens by exposing the user's data and dialog flags as
 * LiveData, routing taps on bound views to other screens, dialogs or a field reset, and sending
 * edits to the repositories. Starting values are read from UserInfoManager once, when the model is
 * built. Later refreshes arrive as event-bus messages in onMessageEvent, or by rereading
 * UserInfoManager after a birth edit. Every repository call runs in a coroutine started with
 * launch. Name and brief edits close the screen only on success and otherwise toast the result
 * message.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import event.EventEntity
import com.common.base.BaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import app.ui2.showToast
import app.ui2.showToastRes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.editBirth
import jr.yaodian.repository.editBrief
import jr.yaodian.repository.editGender
import jr.yaodian.repository.editUserAvatar
import jr.yaodian.repository.editUserName
import jr.yaodian.repository.model.user.UserInfoEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.activity.EditIntroductionActivity
import jr.yaodian.tv.ui.personal.activity.EditNameActivity
import jr.yaodian.tv.ui.web.BaseWebActivity
import kotlinx.coroutines.delay

@HiltViewModel
class EditPersonalInfoViewModel @Inject constructor(
    application: Application,
    userInfoRepository: UserInfoRepository,
    uploadRepository: UploadRepository,
) :
    BaseViewModel(application) {

    /**
     * Declared without initializers and assigned from the constructor parameters in the init block
     * below.
     */
    private val userInfoRepository: UserInfoRepository
    private val uploadRepository: UploadRepository
    /**
     * Set to false in init, like the other two dialog flags. This class only ever sets these flags
     * to true.
     */
    val genderDialogShown: MutableLiveData<Boolean>

    /**
     * A snapshot taken at construction, null when UserInfoManager holds no user. It changes later
     * only through the events below or through editBirth.
     */
    val userInfo: MutableLiveData<UserInfoEntity?> = MutableLiveData(UserInfoManager.getUserInfo())
    /**
     * Seeds the name field, which editName reads back when it submits.
     */
    val userName: MutableLiveData<String?> = MutableLiveData(UserInfoManager.getUserInfo()?.userName)
    val brief: MutableLiveData<String?> = MutableLiveData(UserInfoManager.getUserInfo()?.space?.brief)
    val birthDialogShown: MutableLiveData<Boolean> = MutableLiveData(false)
    val avatarDialogShown: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * The base handler runs first, so its own event handling is kept before the ids below are
     * matched.
     */
    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        when (event.id) {
            // user info changed
            0 -> userInfo.setValue(event.data as UserInfoEntity)
            // user info changed, applied after a short delay
            19 -> {
                // The one-second delay is suspended inside the coroutine, so it does not block the
                // main thread.
                launch(block = {
                    delay(1000)
                    userInfo.setValue(event.data as UserInfoEntity)
                })
            }
            // avatar picked: upload it, then save the uploaded URL
            16 -> {
                // The progress dialog is shown before the upload. The failure path toasts the
                // error and hides it. The success path receives the uploaded value as it and
                // starts a second coroutine to save it as the avatar. The dialog is hidden only
                // after that save returns, so it stays visible across both steps.
                launch(block = {
                    val media = event.data as LocalMedia
                    showDialog()
                    uploadRepository.uploadAvatar(media.cutPath, onProgress = null, onFailure = { error ->
                        error.showToast()
                        hideDialog()
                    }) {
                        launch(block = {
                            userInfoRepository.editUserAvatar(it)
                            hideDialog()
                        })
                    }
                })
            }
        }
    }

    override fun isEventBusEnabled() = true

    init {
        this.userInfoRepository = userInfoRepository
        this.uploadRepository = uploadRepository
        genderDialogShown = MutableLiveData(false)
    }

    /**
     * Dispatches on the clicked view's id. Ids not listed here do nothing.
     */
    val onClickCommand = BindingCommand<View>(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.nameClickContainer -> startActivity(EditNameActivity::class.java)
                R.id.introductionClickContainer -> startActivity(EditIntroductionActivity::class.java)
                R.id.birthClickContainer -> birthDialogShown.setValue(true)
                R.id.avatarClickContainer -> avatarDialogShown.setValue(true)
                R.id.authClickContainer -> startActivity(
                    BaseWebActivity::class.java,
                    BaseWebActivity.getBundle("https://web.example/h5/app/#/orgCertificate?immersion=1&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0")
                )
                R.id.realAuthClickContainer -> startActivity(
                    BaseWebActivity::class.java,
                    BaseWebActivity.getBundle("https://web.example/h5/app/#/realname?immersion=1&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0")
                )
                R.id.autoSignClickContainer, R.id.autoSignSwitch, R.id.genderClickContainer -> genderDialogShown.setValue(
                    true
                )
                R.id.faceAuthClickContainer -> startActivity(
                    BaseWebActivity::class.java,
                    BaseWebActivity.getBundle("https://web.example/h5/app/#/identityList?immersion=1&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0")
                )
                // Sets an empty string rather than null, so a later editName still sends a request
                // instead of returning early.
                R.id.clear -> userName.setValue("")
            }
        }
    })

    /**
     * Saves the gender without refreshing userInfo, unlike editBirth.
     */
    fun editGender(gender: Int) {
        launch(block = {
            userInfoRepository.editGender(gender)
        })
    }

    /**
     * After saving, it waits 500 ms and then republishes whatever UserInfoManager holds at that
     * moment.
     */
    fun editBirth(birth: String) {
        launch(block = {
            userInfoRepository.editBirth(birth)
            delay(500)
            userInfo.setValue(UserInfoManager.getUserInfo())
        })
    }

    /**
     * A null name ends the coroutine without a request. On success it shows a toast and finishes
     * the screen, and on failure it toasts the server message if there is one.
     */
    fun editName() {
        launch(block = {
            val name = userName.value ?: return@launch
            val result = userInfoRepository.editUserName(name)
            if (result.isSuccess()) {
                showToastRes(R.string.normal_operate_success)
                finish()
            } else
                result.msg?.showToast()
        })
    }

    /**
     * Follows the same flow as editName, using the brief field and editBrief.
     */
    fun editBrief() {
        launch(block = {
            val briefStr = brief.value ?: return@launch
            val result = userInfoRepository.editBrief(briefStr)
            if (result.isSuccess()) {
                showToastRes(R.string.normal_operate_success)
                finish()
            } else
                result.msg?.showToast()
        })
    }

}
