package jr.yaodian.message.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.setBadgeCount
import app.click.DispatchClickListener
import app.click.ViewClickListener
import app.list.ClickListener
import base.SharedClickListener
import io.rong.imlib.model.Conversation
import jr.yaodian.message.R
import jr.yaodian.message.base.MessageManager

/**
 * Header of the message tab's conversation list: the system conversations (system messages,
 * announcements, task messages, notices) with their unread counts, and the interactive and
 * address book entries.
 */
class ConversationListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0x0
    }

    /** Called with the id of the tapped interactive or address book entry. */
    var onBoxClick: ((Any?) -> Unit)? = null

    private val badges: Map<String, TextView>

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_conversation_list_header, this)
        findViewById<android.view.View>(R.id.system_message_box).setOnClickListener(ViewClickListener(this))
        findViewById<android.view.View>(R.id.system_announcement_box).setOnClickListener(DispatchClickListener(this))
        findViewById<android.view.View>(R.id.task_message_box).setOnClickListener(SharedClickListener(this))
        findViewById<android.view.View>(R.id.notify_message_box).setOnClickListener(ClickListener(this))
        findViewById<android.view.View>(R.id.interactive_box).setOnClickListener { onBoxClick?.invoke(it.id) }
        findViewById<android.view.View>(R.id.addressBook_box).setOnClickListener { onBoxClick?.invoke(it.id) }
        badges = mapOf(
            "2700198" to findViewById(R.id.tv_system_message_count),
            "2700200" to findViewById(R.id.tv_system_announcement_count),
            "2700201" to findViewById(R.id.tv_task_message_count),
            "2700202" to findViewById(R.id.tv_notify_message_count)
        )
    }

    /** Opens a system conversation with the given title. */
    fun showSystemMessage(targetId: String, titleRes: Int) {
        MessageManager.openConversation(context, targetId, Conversation.ConversationType.SYSTEM, context.getString(titleRes))
    }

    /** Opens the private conversation of a service account with the given title. */
    fun openConversation(targetId: String, titleRes: Int) {
        MessageManager.openConversation(context, targetId, Conversation.ConversationType.PRIVATE, context.getString(titleRes))
    }

    /** Shows each entry's unread count (system conversations, except the notices, which are private). */
    suspend fun refreshUnreadCounts() {
        badges.forEach { (targetId, badge) ->
            val type = if (targetId == "2700202") Conversation.ConversationType.PRIVATE else Conversation.ConversationType.SYSTEM
            badge.setBadgeCount(MessageManager.getUnreadCount(targetId, type))
        }
    }
}
