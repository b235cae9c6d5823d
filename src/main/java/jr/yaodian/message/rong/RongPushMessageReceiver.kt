/*
 * Decides what the IM push SDK's notifications do on arrival and on tap. System-conversation
 * arrivals are claimed at once; other arrivals are logged and passed to the base receiver. A
 * private-chat tap opens the chat with the sender and clears its notification, while a system tap
 * opens either a system page or an H5 link from the push data. Returning true claims the event;
 * false leaves it to the SDK.
 */
package jr.yaodian.message.rong

import android.content.Context
import android.text.TextUtils
import app.chat.buildConversationUri
import app.chat.buildSystemUri
import app.chat.extractH5Url
import app.chat.openMainActivity
import io.rong.imkit.notification.NotificationUtil
import io.rong.imlib.model.Conversation
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage
import logging.Logs

class RongPushMessageReceiver : PushMessageReceiver() {
    /**
     * 推送通知到达事件
     *
     * @param context             上下文
     * @param pushType            通知到达的推送平台类型
     * @param notificationMessage 到达的通知事件实体。
     * @return 是否拦截融云后续动作（跳转动作）。
     */
    override fun onNotificationMessageArrived(
        context: Context,
        pushType: PushType,
        notificationMessage: PushNotificationMessage
    ): Boolean {
        // System notifications return before logging, so the base method is never reached for
        // them.
        if (notificationMessage.conversationType == RongPushClient.ConversationType.SYSTEM) {
            return true
        }
        Logs.debug(
            "onNotificationMessageArrived " + pushType + "  \n " +
                    notificationMessage.conversationType + " " + notificationMessage.senderId + "  \n" +
                    notificationMessage.senderName + "  " + notificationMessage.pushContent
        )
        return super.onNotificationMessageArrived(context, pushType, notificationMessage)
    }


    /**
     * 推送通知点击事件
     *
     * @param context             上下文
     * @param pushType            通知到达的推送平台类型
     * @param notificationMessage 通知点击后的实体。
     * @return 是否拦截融云后续动作（跳转动作）。
     */
    override fun onNotificationMessageClicked(
        context: Context,
        pushType: PushType,
        notificationMessage: PushNotificationMessage
    ): Boolean {
        Logs.debug(
            "onNotificationMessageClicked "
                    + pushType
                    + "  \n "
                    + notificationMessage.conversationType
                    + " "
                    + notificationMessage.senderId
                    + "  \n"
                    + notificationMessage.senderName
                    + "  "
                    + notificationMessage.pushContent
                    + "  \n"
                    + notificationMessage.pushData
                    + "  "
                    + notificationMessage.extra
        )

        try {
            // Only private and system conversations are handled; any other type returns false,
            // leaving the click to the SDK.
            when (notificationMessage.conversationType) {
                RongPushClient.ConversationType.PRIVATE -> {
                    // The chat URI is built from the sender's id and name with the private type
                    // name, so a tap from sender u1 opens the one-to-one chat with u1.
                    val uri = buildConversationUri(
                        notificationMessage.senderId,
                        notificationMessage.senderName,
                        Conversation.ConversationType.PRIVATE.getName()
                    )
                    context.openMainActivity(uri)

                    // Clearing happens only after the activity is opened, with the id converted to
                    // Int; a null id skips it.
                    if (notificationMessage.notificationId != null) {
                        NotificationUtil.getInstance().clearNotification(
                            context,
                            notificationMessage.notificationId!!.toInt()
                        )
                    }

                }
                RongPushClient.ConversationType.SYSTEM -> {
                    val extra = notificationMessage.pushData
                    // Empty push data means no link, so a system URI is built for the sender,
                    // passing -1 as the second argument.
                    if (TextUtils.isEmpty(extra)) {
                        val uri = buildSystemUri(
                            notificationMessage.senderId,
                            -1,
                            Conversation.ConversationType.SYSTEM.getName()
                        )
                        context.openMainActivity(uri)
                    } else {
                        // Otherwise the push data is treated as carrying an H5 link, which opens
                        // in the main activity.
                        val linkUrl = extra.extractH5Url()
                        context.openMainActivity(linkUrl)
                    }
                }
                else -> return false
            }
        } catch (e: Exception) {
            // A failure in building the URI, opening the activity or converting the id is logged
            // and reported as false, handing the click back to the SDK.
            Logs.error(e.toString())
            return false
        }


        // Reached only after a handled private or system tap, claiming the click.
        return true
    }

    override fun onThirdPartyPushState(pushType: PushType?, action: String?, resultCode: Long) {
        super.onThirdPartyPushState(pushType, action, resultCode)
        Logs.debug("onThirdPartyPushState  " + pushType + "   " + action + "  " + resultCode)
    }
}
