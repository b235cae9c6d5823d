/*
 * Drives the viewer side of a live-stream screen. enterLive asks the repository to enter the room,
 * then publishes the room, viewer, follow, pause and end state through LiveData, joins the chat
 * room and registers a message listener. Layout clicks arrive through clickCommand and mostly
 * become Boolean LiveData flags for the view to observe, while closing runs leaveLive and then
 * finishes. Events with ids 20006 and 20007 change clear-screen and follow state only when they
 * name the live held in liveInfo. liveId must be set before enterLive, and leaveLive only acts
 * once enterLive has filled liveInfo.
 */
package jr.yaodian.live.vm

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import command.BindingCommand
import command.ClickCallback

import rong.chat.QuitChatRoomCallback

import com.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import event.EventEntity

import io.rong.imlib.chatroom.base.RongChatRoomClient

import javax.inject.Inject

import jr.yaodian.live.R
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.live.LiveEntity

import kotlinx.coroutines.delay

import app.ui2.showToast

@HiltViewModel
class PullLiveViewModel @Inject constructor(
    application: Application,
    val liveRepository: LiveRepository
) : BaseViewModel(application) {
    val liveInfo = MutableLiveData<LiveEntity?>()
    val liveId = MutableLiveData<String>()
    val watchCountClicks = MutableLiveData<Boolean>()
    val moreClicks = MutableLiveData<Boolean>()
    val chatClicks = MutableLiveData<Boolean>()
    val shareClicks = MutableLiveData<Boolean>()
    val clearScreenState = MutableLiveData<Boolean>(false)
    /**
     * Starts at "0" until enterLive replaces it with the total from the audience query.
     */
    val watchCount = MutableLiveData<String?>("0")
    val audienceList = MutableLiveData<List<LiveAudienceEntity>>()
    val followMoreClicks = MutableLiveData<Boolean>()
    val followState = MutableLiveData<Boolean>()
    val infoClicks = MutableLiveData<Boolean>()
    val userInfo = MutableLiveData<LiveAudienceEntity?>()
    val pausedState = MutableLiveData(false)
    val endedState = MutableLiveData<Boolean>()
    /**
     * Dispatches on the clicked view's id, and ids not matched here do nothing.
     */
    val clickCommand: BindingCommand<View> = BindingCommand(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.ll_follow_more -> {
                    followMoreClicks.value = true
                }

                R.id.iv_close -> {
                    // leaveLive starts the server leave in its own coroutine and returns at once,
                    // so this coroutine still waits briefly before finish runs.
                    launch {
                        leaveLive()
                        delay(100)
                        finish()
                    }
                }

                R.id.const_info -> {
                    infoClicks.value = true
                }

                R.id.ll_list_hot -> {
                }

                R.id.tv_watch_count -> {
                    watchCountClicks.value = true
                }

                R.id.iv_more -> {
                    moreClicks.value = true
                }

                R.id.tv_chat_btn -> {
                    chatClicks.value = true
                }

                R.id.iv_share -> {
                    shareClicks.value = true
                }

                R.id.iv_follow -> {
                    val info = liveInfo.value
                    // Nothing happens before a live is loaded; followState only becomes true on
                    // success, so a failed request leaves it unchanged.
                    info?.let {
                        launch {
                            val result = liveRepository.followAudience(it.anchor.orEmpty(), 1)
                            if (result.isSuccess()) {
                                followState.value = true
                            }
                        }
                    }
                }

                R.id.iv_close_clear_screen -> {
                    clearScreenState.value = false
                }
            }
        }

    })

    /**
     * Lazy, so the add in enterLive and the remove in leaveLive use one shared listener instance.
     */
    private val receiveMessageListener by lazy {
        LiveMessageListener2(this)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        when (event.id) {
            //清屏
            20006 -> {
                // The cast throws if the event data is not a LiveEntity.
                val live = event.data as LiveEntity
                val localLive = liveInfo.value
                // TextUtils.equals counts two nulls as equal, so an event whose id is null matches
                // while liveInfo is still unset.
                if (TextUtils.equals(
                        localLive?.id,
                        live.id
                    )
                ) {//是当前直播 清屏
                    clearScreenState.value = true
                }
            }

            //关注状态变化
            20007 -> {
                val data = event.data as LiveEntity
                val localLive = liveInfo.value
                if (TextUtils.equals(
                        localLive?.id,
                        data.id
                    )
                ) {
                    // A null isFollow counts as not followed.
                    followState.value = data.isFollow ?: false
                }
            }
            else -> {

            }
        }
    }

    fun leaveLive() {
        //重置清屏状态
        clearScreenState.value = false
        val live = liveInfo.value

        // When liveInfo was never set, the chat room is not quit, the listener is not removed and
        // no leave request is sent.
        live?.let {
            RongChatRoomClient.getInstance()
                .quitChatRoom(
                    live.chatRoom ?: "",
                    QuitChatRoomCallback()
                )
            MessageManager.removeReceiveListener(receiveMessageListener)
            launch {
                liveRepository.leaveLive(live.id.orEmpty())
            }
        }
    }

    fun enterLive() {
        launch {
            // An unset liveId is sent as an empty string.
            val id = liveId.value ?: ""
            val result = liveRepository.enterLive(id)
            if (result.isSuccess()) {
                val liveEnter = result.data
                val userEntity = liveEnter?.user
                userEntity?.let {
                    userInfo.value = userEntity
                }
                val live = liveEnter?.live
                // Flags the live as watched, not pushed, and copies the admin flag from the
                // returned user, defaulting to false.
                live?.isPushLive = false
                live?.isAdmin = userEntity?.admin ?: false
                live?.let {
                    liveInfo.value = it
                }
                //主播信息,是否已关注
                val anchor = liveEnter?.anchor
                val relationMode = anchor?.relationMode
                // Only relation modes 1 and 3 count as followed; for example 2 or a missing anchor
                // gives false.
                followState.value = relationMode == 1 || relationMode == 3
                // An ended live stops here, before the chat room, listener and audience list are
                // set up, so pausedState keeps its previous value.
                if (live != null && live.isEnd) {
                    endedState.value = true
                    return@launch
                }
                pausedState.value = live?.isPause ?: false
                //加入融云聊天室
                MessageManager.joinChatRoom(live?.chatRoom ?: "", -1)
                //添加监听
                MessageManager.addReceiveListener(receiveMessageListener)
                //获取观众
                liveRepository.getAudienceList(id, 1, 3).data?.let {
                    // Requests page 1 with 3 items, but the count shows the full total, so a total
                    // of 57 displays "57" beside three listed viewers.
                    watchCount.value = "${it.total ?: 0}"
                    audienceList.value = it.list ?: emptyList()
                }
            } else {
                // On failure the server message, if any, is shown and the screen is closed.
                result.msg?.showToast()
                finish()
            }
        }
    }

    fun likeLive(live: LiveEntity?) {
        // Does nothing for a null live, and the like result is not checked.
        live?.let {
            launch {
                liveRepository.likeLive(it.id.orEmpty())
            }
        }
    }
}
