/*
 * Feeds chat-room messages into a LiveChatView. A message is used only when the view has a live
 * entity and the message targets that entity's chat room. Custom live messages are added as the
 * content they carry. Plain text messages are wrapped in a LiveContentMessage with sender, anchor
 * and admin details, and the message id is copied onto each added entry.
 */
package jr.yaodian.live.widget

import android.text.TextUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import jr.yaodian.message.task.LiveMessage
import jr.yaodian.repository.model.im.LiveContentMessage
import jr.yaodian.repository.model.im.LiveMessageUserInfo
import jr.yaodian.repository.model.im.LiveRoomMessageContent
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import logging.Logs
import org.json.JSONObject

class LiveRoomMessageListener(private val chatView: LiveChatView) : RongIMClient.OnReceiveMessageWrapperListener() {

    override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {

        if (chatView.liveEntity != null) {

            if (TextUtils.equals(chatView.liveEntity!!.chatRoom, message.targetId)) {

                if (message.objectName == "JR:CHATROOM_LIVE") {
                    // The casts assume the object name matches the content class: JR:CHATROOM_LIVE
                    // to LiveMessage, RC:TxtMsg to TextMessage.
                    val customerContent: LiveMessage = message.content as LiveMessage

                    // If getLiveMessage returns null, apply is skipped and null is passed on to
                    // addMessage.
                    chatView.addMessage(customerContent.getLiveMessage()?.apply {

                        messageId=message.messageId

                    })


                } else if (message.objectName == "RC:TxtMsg") {

                    val sendContent = message.content as TextMessage

                    var isAdmin = false

                    // isAdmin becomes true only when the extra JSON holds isAdmin as 1, e.g.
                    // {"isAdmin":1}. With {"isAdmin":0}, no key, or text that fails to parse
                    // (which is logged), it stays false.
                    try {

                        val extServiceJson = sendContent.extra

                        if (!TextUtils.isEmpty(extServiceJson)) {
                            val json = JSONObject(extServiceJson)
                            if (json.has("isAdmin") && json.getInt("isAdmin") == 1) {

                                isAdmin = true
                            }
                        }
                    } catch (e: Exception) {
                        Logs.error(e.toString())
                    }

                    // 增加个普通的聊天文本信息
                    val senderInfo = sendContent.userInfo

                    chatView.apply {

                        // A missing sender, or missing sender fields, become empty strings in both
                        // the content user and userInfo.
                        addMessage(LiveContentMessage(

                            type = 100,

                            // 内容
                            content = LiveRoomMessageContent(
                                message = sendContent.content,
                                user = LiveMessageUserInfo(
                                    id = senderInfo?.userId ?: "",
                                    name = senderInfo?.name ?: "",
                                    portrait = senderInfo?.portraitUri?.toString() ?: ""
                                )
                            ),

                            // 聊天内容是否为房间持有人
                            isAnchor = TextUtils.equals(
                                liveEntity?.anchor, senderInfo?.userId,
                            ), isAdmin = isAdmin
                        )
                            .apply {

                                this.messageId = message.messageId

                                userInfo = UserInfoSimpleEntity(
                                    uid = senderInfo?.userId ?: "",
                                    userName = senderInfo?.name ?: "",
                                    avatar = senderInfo?.portraitUri?.toString() ?: ""
                                )
                            })
                    }

                }
            }


        }
        // Returns false in every case, including messages that were added to the view.
        return false
    }


}
