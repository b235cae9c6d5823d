/*
 * Each received message posts event 10000 and is logged. A JR:CMD_CONFIRM_STATE command has its
 * JSON data parsed, and the recent JR:CONFIRM messages from the sender's private conversation are
 * searched. The state is written into the extra of the message whose task id matches, and that
 * message is posted with event 24.
 */
package jr.yaodian.tv.ui.home.vm

import android.text.TextUtils

import com.squareup.moshi.JsonAdapter

import event.EventPoster

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage

import jr.yaodian.message.task.TaskMessage
import jr.yaodian.repository.model.im.JRMessageEntity

import logging.Logs

import app.typeutil.TypeUtils

import rong.chat.MessagesCallback
import rong.chat.SilentBooleanCallback

/**
 * 接收消息，处理确认状态命令
 */
internal class MainViewModelReceiveMessageListener(
    private val viewModel: MainViewModel,
) : RongIMClient.OnReceiveMessageWrapperListener() {

    override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        EventPoster.post(10000)
        Logs.debug(message.toString())
        if (message.objectName == "RC:CmdMsg") {
            val command = message.content as CommandMessage
            if (TextUtils.equals(command.name, "JR:CMD_CONFIRM_STATE")) {
                (try { viewModel.moshi.adapter(JRMessageEntity::class.java).fromJson(command.data) } catch (e: Exception) { null })?.let { entity ->
                    // 根据确认状态更新对应任务消息的扩展信息
                    RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, message.targetId, "JR:CONFIRM", -1, 20, MessagesCallback { list ->
                        list.forEach { m ->
                            if ((m.content as TaskMessage).getTaskMessage()?.id == entity.msgId) {
                                val stateAdapter: JsonAdapter<Map<String, Int?>> = viewModel.moshi.adapter(
                                    TypeUtils.newParameterizedType(MutableMap::class.java, String::class.java, Int::class.javaObjectType)
                                )
                                // For example, state 2 is written as {"state":2}.
                                val extra = stateAdapter.toJson(mapOf("state" to entity.state))
                                m.extra = extra
                                // The extra is set on the in-memory message, which event 24 then
                                // carries, and also stored through setMessageExtra, whose result
                                // is ignored.
                                RongIMClient.getInstance().setMessageExtra(m.messageId, extra, SilentBooleanCallback())
                                EventPoster.post(24, m)
                            }
                        }
                    })
                }
            }
            return false
        }
        return false
    }
}
