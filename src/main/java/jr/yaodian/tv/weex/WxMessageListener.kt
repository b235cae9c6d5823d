/*
 * Forwards RongIM messages whose targetId is in the module's messageTargetIdList to the module's
 * messageJsCallback as an InterActionEntity. The text comes from one of three custom message
 * types, chosen by objectName. invokeAndKeepAlive keeps the callback usable for later messages.
 */
package jr.yaodian.tv.weex

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import jr.yaodian.message.task.ContactMessage
import jr.yaodian.message.task.InteractionMessage
import jr.yaodian.message.task.TaskMessage
import jr.yaodian.repository.model.im.InterActionEntity
import logging.Logs

class WxMessageListener(val module: CustomWXModule) : RongIMClient.OnReceiveMessageWrapperListener() {

    override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        Logs.debug(message.toString())
        if (module.messageTargetIdList.contains(message.targetId)) {
            val userInfo = message.content.userInfo
            // Each cast relies on objectName matching the content class, and a mismatch throws
            // ClassCastException; any other objectName gives empty content.
            val content = when (message.objectName) {
                "JR:CONFIRM" -> (message.content as TaskMessage).content
                "JR:CONTACT" -> (message.content as ContactMessage).content
                "JR:INTERACTION" -> (message.content as InteractionMessage).content
                else -> ""
            }

            // If no callback is set nothing is sent; missing sender info becomes empty id,
            // portrait and name.
            module.messageJsCallback?.invokeAndKeepAlive(
                InterActionEntity(
                    message.messageId.toString(),
                    content,
                    userInfo?.userId ?: "",
                    userInfo?.portraitUri?.toString() ?: "",
                    userInfo?.name ?: ""
                )
            )
        }
        // Returns false for every message, forwarded or not.
        return false
    }

}
