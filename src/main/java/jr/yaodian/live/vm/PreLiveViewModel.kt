/*
 * Backs the screen shown before a broadcast starts. One click command maps tapped view ids to
 * finishing, to one-shot LiveData flags the screen observes, to a posted event, or to starting the
 * broadcast. Starting first uploads a chosen cover if there is one, then sends the title, cover
 * and introduction to the live repository. The introduction state is filled from loginLive in
 * onDataReset and from events with id 20005.
 */
package jr.yaodian.live.vm

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import command.BindingCommand
import command.ClickCallback

import com.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import event.EventEntity
import event.EventPoster

import javax.inject.Inject

import jr.yaodian.live.R
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.UserInfoManager

import app.ui2.MmkvHelper
import app.ui2.showToast

@HiltViewModel
class PreLiveViewModel @Inject constructor(
    application: Application,
    private val liveRepository: LiveRepository,
    private val uploadRepository: UploadRepository
) : BaseViewModel(application) {

    /**
     * Trimmed when the broadcast starts; a null title is sent as an empty string.
     */
    val title = MutableLiveData<String>()

    val coverEvent = MutableLiveData<Boolean>()
    /**
     * A local image path; when null or empty, the user's avatar is sent instead and nothing is
     * uploaded.
     */
    val cover = MutableLiveData<String>()

    val agreementEvent = MutableLiveData<Boolean>()

    val shareEvent = MutableLiveData<Boolean>()

    val settingEvent = MutableLiveData<Boolean>()


    /**
     * The introduction is sent only while its selected flag is true.
     */
    val introduceLiveData = MutableLiveData<IntroduceEntity>()

    val clickAction: BindingCommand<View>

    init {
        clickAction = BindingCommand(object : ClickCallback<View> {
            override fun call(t: View) {
                val id = t.id
                if (id == R.id.iv_close) {
                    finish()
                } else if (id == R.id.const_cover) {
                    coverEvent.value = true
                } else if (id == R.id.tv_change_camera) {
                    EventPoster.post(20001)
                } else if (id == R.id.tv_start_live) {
                    // Cover and title are captured at click time, so edits made during the upload
                    // do not change what is sent.
                    val coverPath = cover.value
                    val title = title.value?.trim()
                    launch {
                        showDialog()
                        if (TextUtils.isEmpty(coverPath)) {
                            // No cover chosen: the user's avatar is used instead
                            val userInfo = UserInfoManager.getUserInfo()
                            startLive(title, userInfo?.avatar)
                        } else {
                            // On failure the dialog is hidden here; on success startLive hides it
                            // once the start request returns.
                            uploadRepository.uploadImage(coverPath.toString(),
                                onFailure = { error ->
                                    error.showToast()
                                    hideDialog()
                                },
                                onSuccess = {
                                    startLive(title, it)
                                })
                        }
                    }
                } else if (id == R.id.tv_live_agreement) {
                    agreementEvent.value = true
                } else if (id == R.id.tv_share) {
                    shareEvent.value = true
                } else if (id == R.id.tv_setting) {
                    settingEvent.value = true
                }
            }
        })
    }

    private fun startLive(title: String?, cover: String?) {
        launch {
            val entity = introduceLiveData.value
            // For example, an introduction "abc" with the flag false sends "", and a missing
            // entity also sends "".
            val intro = entity?.let {
                if (it.isSelected) it.introduce else ""
            } ?: ""
            val resp = liveRepository.startLive(title ?: "", cover ?: "", intro, "")
            hideDialog()
            if (resp.isSuccess()) {
                // The response data is posted with the event; a failed response only shows its
                // error message.
                EventPoster.post(20002, resp.data)
            } else {
                resp.showErrorMessage()
            }

        }
    }

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        if (entity.id == 20005) {
            val data = entity.data
            // A payload of any other type clears the value to null, which startLive treats as no
            // introduction.
            introduceLiveData.value = data as? IntroduceEntity
        }
    }

    override fun onDataReset() {
        launch {
            val resp = liveRepository.loginLive()
            val entity = resp.data
            entity?.anchor?.let {
                // The flag is true only for a non-empty intro, so an empty anchor intro becomes
                // ("", false).
                val intro = IntroduceEntity(it.intro ?: "", !TextUtils.isEmpty(it.intro))
                // Cache the anchor's introduction for the current user
                MmkvHelper.store(UserInfoManager.getUserId()) {
                    encode("live_introduce", intro)
                }
                introduceLiveData.value = intro
            }
        }
    }

    override fun isEventBusEnabled(): Boolean {
        // Turns on the base class's event-bus handling, which onMessageEvent depends on.
        return true
    }

}
