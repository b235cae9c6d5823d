/*
 * Saves the anchor's live introduction. The text is trimmed and refused if empty, then sent to the
 * server, or an empty string is sent instead when the switch is off. On success the text and
 * switch state are stored per user under live_introduce, and event 20005 is posted with them. The
 * optional action then runs, which for the save button hides the dialog. On failure the server
 * message is toasted.
 */
package jr.yaodian.live.vm

import jr.yaodian.repository.updateAnchorIntro
import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventPoster
import javax.inject.Inject
import jr.yaodian.live.R
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.live.LiveEntity
import app.ui2.MmkvHelper
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class LiveIntroduceViewModel @Inject constructor(
    application: Application,
    private val liveRepository: LiveRepository
) : BaseViewModel(application) {

    /**
     * The user info is read once, when the view model is created.
     */
    val userInfo = MutableLiveData(UserInfoManager.getUserInfo())
    val introduceText = MutableLiveData<String>()
    val liveEntity = MutableLiveData<LiveEntity>()
    val isSelected = MutableLiveData(false)

    val clickCommand = BindingCommand<View>(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.tv_save -> {
                    val text = introduceText.value?.trim() ?: ""
                    if (TextUtils.isEmpty(text)) showToastRes(R.string.txt_live_intro_empty)
                    else saveIntroduce(text, isSelected.value ?: false) {
                        hideDialog()
                    }
                }
            }
        }
    })


    fun saveIntroduce(introduce: String, enable: Boolean, action: (() -> Unit)? = null) {
        val introduceEntity = IntroduceEntity(introduce, enable)
        launch {
            // When disabled the server receives "", yet the entity stored locally still holds the
            // typed text together with enable = false.
            val text = if (enable) introduce else ""
            val resp = liveRepository.updateAnchorIntro(text)
            if (resp.isSuccess) {
                // Storage and the event happen only after the server has accepted the update,
                // keyed by the current user id.
                MmkvHelper.store(UserInfoManager.getUserId()) {
                    encode("live_introduce", introduceEntity)
                    EventPoster.post(20005, introduceEntity)
                }
                action?.invoke()
            } else resp.msg?.showToast()
        }
    }
}
