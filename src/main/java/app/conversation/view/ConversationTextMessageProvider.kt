package app.conversation.view

import io.rong.imkit.R
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.message.TextMessage

import app.chat.isNotSystemTarget

/**
 * Text message item that hides rc_title for some targets after the default binding.
 */
class ConversationTextMessageProvider : TextMessageItemProvider() {


    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        childHolder: ViewHolder?,
        content: TextMessage?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        iViewProviderListener: IViewProviderListener<UiMessage>?
    ) {
        // Delegates unchanged to the base binding.
        super.bindMessageContentViewHolder(
            holder,
            childHolder,
            content,
            message,
            position,
            list,
            iViewProviderListener
        )
    }

    override fun bindViewHolder(
        holder: ViewHolder?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        iViewProviderListener: IViewProviderListener<UiMessage>?
    ) {
        super.bindViewHolder(holder, message, position, list, iViewProviderListener)
        // This runs after super, so hiding rc_title overrides the visibility the base binding set.
        // The title is hidden only when isNotSystemTarget() is false for the target id.
        if (!isNotSystemTarget(message?.message?.targetId ?: "") && holder != null) {
            holder.setVisible(R.id.rc_title, false)

        }

    }


}
