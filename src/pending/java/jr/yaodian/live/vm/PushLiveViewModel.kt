package jr.yaodian.live.vm

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.o_2
import androidx.lifecycle.v_2
import app.ui2.showToast
import com.telbevex.common.binding.command.BindingCommand
import com.telbevex.common.binding.command.BindingConsumer as ClickCallback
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

    val isStarted = v_2<Boolean>()
    val isMuted = v_2<Boolean>()
    val isBeautyOn = v_2<Boolean>()
    val isFrontCamera = v_2<Boolean>()

    val liveInfo = v_2<LiveEntity>()

    val paused = v_2<Boolean>()
    val isLiveEnded = v_2<Boolean>()
    val isReconnecting = v_2<Boolean>()

    val clickCommand = BindingCommand<View>(object : ClickCallback<View> {

        override fun call(view: View) {
            when (view.id) {
                R.id.tv_resume_live -> resumeLive { paused.k(false) }
            }
        }
    })

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        when (entity.id) {
            // Any of these three event ids marks the stream as reconnecting.
            8,
            9,
            10
            -> isReconnecting.k(true)
            20001 -> isStarted.k(true)
            20002 -> {
                // 已有直播信息时忽略，避免数据重复
                if (liveInfo.d() != null) return

                // Events with id 20002 must carry a LiveEntity as data, or this cast throws.
                val info = entity.data as LiveEntity
                // A missing chat room name is passed on as an empty string.
                MessageManager.joinChatRoom(
                    info.chatRoom ?: "",
                    -1
                )
                liveInfo.k(info)
            }
            20003 -> isLiveEnded.k(true)
            20004 -> pauseLive { paused.k(true) }
        }
    }

    /**
     * Does nothing until live info is loaded; on failure the server message is shown and action is
     * not run.
     */
    fun pauseLive(action: (() -> Unit)?) {
        liveInfo.d()?.let { live ->
            launch {
                val id = live.id ?: ""
                val resp = liveRepository.setLiveState(id, 3)
                if (resp.isSuccess) {
                    action?.invoke()
                } else {
                    resp.msg?.let { showToast(it) }
                }
            }
        }
    }

    /**
     * The chat room is left without waiting for its callback, then the live is stopped and
     * LiveEndActivity opened with the returned data, which may be null.
     */
    fun quitLive() {
        liveInfo.d()?.let { live ->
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
     * Unlike pauseLive, a failed call here shows nothing; action runs only on success.
     */
    fun resumeLive(action: (() -> Unit)?) {
        liveInfo.d()?.let { live ->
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
     * Skipped while paused is true, so a stream paused through event 20004 resumes only via the
     * tv_resume_live click.
     */
    override fun a(owner: o_2) {
        if (paused.d() == true) {
            return
        }
        resumeLive(null)
    }

    /**
     * Skipped while paused is true, so an already paused stream is not sent state 3 again.
     */
    override fun e(owner: o_2) {
        if (paused.d() == true) {
            return
        }
        pauseLive(null)
    }
}
