/*
 * Routes incoming Rong IM chat-room messages into the observable state of the pull-live view
 * model. A received message is checked against the chat room of the current live info and decoded
 * as a LiveMessage. It is then dispatched on its numeric type to update the pause flag, end flag,
 * audience list, viewer count, admin flag or like count, or to finish the screen when the current
 * user is kicked. liveInfo must already hold a value, otherwise every message is ignored. Every
 * path returns false.
 */
package jr.yaodian.live.vm

import android.text.TextUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import jr.yaodian.message.task.LiveMessage
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.im.LiveKickedOutMessage
import jr.yaodian.repository.model.im.LiveLikeCountMessage
import jr.yaodian.repository.model.im.LiveSetManagerMessage
import jr.yaodian.repository.model.im.LiveUpdateMemberCountMessage
import jr.yaodian.repository.model.im.LiveUpdateMemberListMessage
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.live.LiveEntity

class LiveMessageListener2(private val pullLiveViewModel: PullLiveViewModel) :
  RongIMClient.OnReceiveMessageWrapperListener()

{

  override fun onReceived(

    message: Message,

    left: Int,

    hasPackage: Boolean,

    offline: Boolean

  ): Boolean

  {

        // Without live info there is no chat room to match against, so the message is dropped.
        val liveEntity: LiveEntity = pullLiveViewModel.liveInfo.value ?: return false

        // Only messages that come from the current live's chat room and carry this object name are
        // handled; every other message falls through to the final return.
        if (TextUtils.equals(liveEntity.chatRoom, message.targetId) &&

                message.objectName == "JR:CHATROOM_LIVE") {

            // The cast assumes that this object name always comes with LiveMessage content; any
            // other content type throws ClassCastException.
            val liveMessage = message.content as LiveMessage

            val messageEntity = liveMessage.getLiveMessage()

            if (messageEntity != null) {

                // Type codes not listed in this when are ignored without any effect.
                when (messageEntity.type) {

                    3 //暂停

                    -> {

                       pullLiveViewModel.pausedState

                                .value = true

                    }

                    4 //开始播放

                    -> {

                        pullLiveViewModel.pausedState.

                                value = false

                    }

                    // Codes 5 and 13 both mark the live as ended.
                    5, //结束直播

                    13

                    -> {

                        pullLiveViewModel.endedState.value = true

                    }

                    6//更新群成员

                    -> {

                        // The audience list is rebuilt from scratch and replaces the previous
                        // value instead of merging with it; only portrait, id and name are copied
                        // over, and the remaining fields stay null.
                        val updateList = ArrayList<LiveAudienceEntity>()

                        val updateMemberListMessage =

                            liveMessage.getLiveMessage() as LiveUpdateMemberListMessage

                        for (entity in updateMemberListMessage.content.users) {

                            updateList.add(

                                LiveAudienceEntity(

                                    entity.portrait,

                                    null,

                                    null,

                                    null,

                                    null,

                                    entity.id,

                                    null,

                                    null,

                                    null,

                                    entity.name,

                                )

                            )

                        }

                        pullLiveViewModel.audienceList.value = updateList

                    }

                    7//更新在线人数

                    -> {

                        val updateMemberCountMessage =

                            liveMessage.getLiveMessage() as LiveUpdateMemberCountMessage

                        // watchCount holds text, so a count of 128 is stored as "128".
                        pullLiveViewModel.watchCount.value = updateMemberCountMessage.content.count.toString()

                    }

                    9//踢出群

                    -> {

                        val kickedOutMessage = liveMessage.getLiveMessage() as LiveKickedOutMessage

                       // Only the kicked user's own screen finishes; other viewers ignore the
                       // message.
                       if (UserInfoManager.isCurrentUser(kickedOutMessage.content.user)) {

                           pullLiveViewModel.finish()

                        }

                    }

                    14//设置管理员

                    -> {

                        // The admin change applies only when the message's userInfo uid belongs to
                        // the current user; a null userInfo passes null to isCurrentUser.
                        if (UserInfoManager.isCurrentUser(messageEntity.userInfo?.uid)) {

                            val isAdmin = (liveMessage.getLiveMessage() as LiveSetManagerMessage).isAdmin

                            // liveEntity is changed in place and then assigned back to liveInfo so
                            // that observers get notified.
                            liveEntity.isAdmin = isAdmin

                            pullLiveViewModel.liveInfo.value = liveEntity

                        }

                    }

                    16//点赞数

                    -> {

                        val count = (liveMessage.getLiveMessage() as LiveLikeCountMessage).count

                        val currentLikes = liveEntity.stat?.likes?: 0

                        // Like counts only grow. With 120 current likes, an incoming 118 is
                        // ignored and an incoming 130 is stored. If stat is null, currentLikes is
                        // 0 and the write on the next line does nothing, but liveInfo is still
                        // reassigned.
                        if(count > currentLikes){

                            liveEntity.stat?.likes = count

                            pullLiveViewModel.liveInfo.value = liveEntity

                        }



                    }

                }

            }

        }

        return false

    }

}
