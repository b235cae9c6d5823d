/*
 * Holds the streamer-side state of a live session and sends pause, resume and stop requests
 * through the live repository. Event bus messages drive it: one event delivers the LiveEntity,
 * joins its chat room and stores it, and others set the started, ended, reconnecting and paused
 * flags. pauseLive, resumeLive and quitLive do nothing until liveInfo is set, so that event must
 * come first. Lifecycle callbacks pause the live when the screen stops and resume it when it
 * starts, unless paused is true.
 */
package jr.yaodian.live.vm

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui2.showToast
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import io.rong.imlib.chatroom.base.RongChatRoomClient
import javax.inject.Inject
import jr.yaodian.live.R
import jr.yaodian.live.activity.LiveEndActivity
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.model.live.LiveEntity
import rong.chat.QuitChatRoomCallback

@HiltViewModel
class PushLiveViewModel @Inject constructor(
    application: Application,
    private val liveRepository: LiveRepository
) : BaseViewModel(application) {

    val isStarted = MutableLiveData<Boolean>()
    val isMuted = MutableLiveData<Boolean>()
    val isBeautyOn = MutableLiveData<Boolean>()
    val isFrontCamera = MutableLiveData<Boolean>()

    val liveInfo = MutableLiveData<LiveEntity>()

    /**
     * Set to true only after the pause request from event 20004 succeeds, and to false after the
     * resume button's request succeeds. While it is true, onStart and onStop leave the live state
     * alone.
     */
    val paused = MutableLiveData<Boolean>()
    val isLiveEnded = MutableLiveData<Boolean>()
    val isReconnecting = MutableLiveData<Boolean>()

    val clickCommand = BindingCommand<View>(object : ClickCallback<View> {

        override fun call(view: View) {
            when (view.id) {
                R.id.tv_resume_live -> resumeLive { paused.setValue(false) }
            }
        }
    })

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        when (entity.id) {
            8,
            9,
            10
            -> isReconnecting.setValue(true)
            20001 -> isStarted.setValue(true)
            20002 -> {
                // 已有直播信息时忽略，避免数据重复
                if (liveInfo.value != null) return

                val info = entity.data as LiveEntity
                // The chat room is joined before the entity is stored. A missing room name is
                // passed as an empty string.
                MessageManager.joinChatRoom(
                    info.chatRoom ?: "",
                    -1
                )
                liveInfo.value = info
            }
            20003 -> isLiveEnded.setValue(true)
            20004 -> pauseLive { paused.setValue(true) }
        }
    }

    /**
     * Sends state 3 for the current live. Without liveInfo nothing is sent and action never runs.
     * On failure the server message is shown as a toast.
     */
    fun pauseLive(action: (() -> Unit)?) {
        liveInfo.value?.let { live ->
            launch {
                val id = live.id ?: ""
                val resp = liveRepository.setLiveState(id, 3)
                if (resp.isSuccess) {
                    action?.invoke()
                } else {
                    resp.msg?.let { it.showToast() }
                }
            }
        }
    }

    /**
     * Leaves the chat room, asks the repository to stop the live, and opens LiveEndActivity with
     * whatever data the reply holds before finishing.
     */
    fun quitLive() {
        liveInfo.value?.let { live ->
            RongChatRoomClient.getInstance().quitChatRoom(
                live.chatRoom ?: "",
                QuitChatRoomCallback()
            )
            launch {
                val resp = liveRepository.stopLive(live.id ?: "")
                val endedLive = resp.data
                startActivity(LiveEndActivity::class.java, Bundle().apply {
                    putParcelable("live_info", endedLive)
                })
                finish()
            }
        }
    }

    /**
     * Sends state 2. Unlike in pauseLive, a failed reply shows nothing.
     */
    fun resumeLive(action: (() -> Unit)?) {
        liveInfo.value?.let { live ->
            launch {
                val id = live.id ?: ""
                val resp = liveRepository.setLiveState(id, 2)
                if (resp.isSuccess) {
                    action?.invoke()
                }
            }
        }
    }

    /**
     * Resumes the live each time the screen starts, unless paused is true.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (paused.value == true) {
            return
        }
        resumeLive(null)
    }

    /**
     * Pauses the live when the screen stops. This is skipped if it is already paused.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (paused.value == true) {
            return
        }
        pauseLive(null)
    }
}
