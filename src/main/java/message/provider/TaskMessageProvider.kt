/*
 * Renders TaskMessage items by delegating all view binding to the message itself.
 * bindMessageContentViewHolder passes the UiMessage and a TaskMessageProviderViewHolderAction,
 * built from this provider, the holder, the message and the listener, to getTaskMessageContent.
 * The summary is a fixed text, and clicks are never consumed.
 */
package message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import jr.yaodian.message.R
import jr.yaodian.message.task.TaskMessage
import jr.yaodian.message.task.TaskMessageProviderViewHolderAction

import logging.Logs

class TaskMessageProvider : BaseMessageItemProvider<TaskMessage>() {
    init {
        mConfig.showReadState = true
        mConfig.showContentBubble = false
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        holder1: ViewHolder?,
        content: TaskMessage?,
        message: UiMessage?,
        position: Int,
        messages: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val taskMessage = content ?: return

        try {
            // If message is null, the elvis return in the argument list exits before
            // getTaskMessageContent is called, because arguments are evaluated first. Exceptions
            // thrown from it are logged rather than rethrown.
            taskMessage.getTaskMessageContent(
                message,
                TaskMessageProviderViewHolderAction(this, holder, message ?: return, listener)
            )
        } catch (e: Exception) {
            Logs.error(e.toString())
        }
    }

    override fun getSummarySpannable(context: Context?, content: TaskMessage?): Spannable {
        // Returns the same literal for every message, without reading context or content.
        return SpannableString("确认消息")
    }

    override fun isMessageViewType(content: MessageContent?) = content is TaskMessage

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder? {
        return ViewHolder.createViewHolder(parent.context, parent, R.layout.view_task_through)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: TaskMessage?,
        message: UiMessage?,
        position: Int,
        messages: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Always false, so this provider consumes no taps.
        return false
    }
}
