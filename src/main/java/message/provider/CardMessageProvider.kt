/*
 * Renders a shared card message in the chat list and supplies its summary and click handling.
 * bindMessageContentViewHolder unwraps the card info and hands it to bindCardEntity.
 * bindCardEntity fills an optional header, one of two content layouts and an optional footer in
 * the view_card_message layout. Type 4 cards use the business card layout and their own summary
 * wording, while all other types use the generic content layout. Tapping a card routes its content
 * url when one is present.
 */
package message.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.chat.reportRouteEvent

import com.common.extension.loadImage

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import jr.yaodian.message.R
import jr.yaodian.message.task.CardMessage
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.im.CardMessageEntity

import logging.Logs

/**
 * 分享 卡片绑定
 */
class CardMessageProvider : BaseMessageItemProvider<CardMessage>() {
    /**
     * Read state is shown for these messages, and the library's default content bubble is turned
     * off so only the card layout is drawn.
     */
    init {
        mConfig.showReadState = true
        mConfig.showContentBubble = false
    }

    /**
     * Sets the visibility of each section on every call, in both branches, because a holder can be
     * reused for another card and would otherwise keep the previous card's visible or hidden
     * sections. Only header and footer are checked for null.
     */
    fun bindCardEntity(cardInfo: CardMessageEntity, holder: ViewHolder) {
        Logs.debug("${cardInfo.toString()}")

        val context: Context = holder.context

        val header = cardInfo.header
        // type 4 is a business card
        val isBusinessCard = cardInfo.type == 4
        // A null header hides the whole header group and leaves its icon and title untouched.
        holder.getView<ConstraintLayout>(R.id.const_header).visibility =
            if (null == header) View.GONE else View.VISIBLE
        if (null != header) {
            holder.getView<ImageView>(R.id.iv_header_icon).apply {
                loadImage(
                    header.icon,
                    cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_10)
                )
            }
            holder.getView<TextView>(R.id.tv_header_title).text = header.title
        }

        val content = cardInfo.content


        // Exactly one content group is visible: type 4 shows the business card group, and any
        // other type shows the generic group.
        holder.getView<ConstraintLayout>(R.id.const_content).visibility =
            if (isBusinessCard) View.GONE else View.VISIBLE
        holder.getView<ConstraintLayout>(R.id.const_business_card).visibility =
            if (isBusinessCard) View.VISIBLE else View.GONE
        if (isBusinessCard) {
            holder.getView<ImageView>(R.id.iv_business_card_icon).apply {
                loadImage(
                    content.image,
                    cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_4)
                )
            }
            holder.getView<TextView>(R.id.tv_business_card_name).text = content.title
        } else {
            holder.getView<ImageView>(R.id.iv_content_icon).apply {
                // TextUtils.isEmpty treats null and "" alike, so the icon is hidden for either,
                // though loadImage is still called with that value.
                visibility =
                    if (TextUtils.isEmpty(content.image)) View.GONE else View.VISIBLE
                loadImage(
                    content.image,
                    cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_4)
                )
            }
            holder.getView<TextView>(R.id.tv_content_title).text = content.title
            // An empty or null description is replaced by the txt_share_nice string.
            holder.getView<TextView>(R.id.tv_content_subTitle).text =
                if (TextUtils.isEmpty(content.describe)) {
                    context.getString(R.string.txt_share_nice)
                } else {
                    content.describe
                }
        }


        val footer = cardInfo.footer

        holder.getView<ConstraintLayout>(R.id.const_footer).visibility =
            if (null == footer) View.GONE else View.VISIBLE
        if (null != footer) {


            holder.getView<ImageView>(R.id.iv_footer_icon).apply {
                loadImage(footer.icon)
            }

            holder.getView<TextView>(R.id.tv_footer_title).apply {
                text = footer.title
                // The start margin uses dp_5 for business cards and dp_3 otherwise. Assigning
                // layoutParams back afterwards makes the view apply the changed margin.
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = context.resources.getDimensionPixelOffset(
                    if (isBusinessCard) R.dimen.dp_5 else R.dimen.dp_3
                )
                this.layoutParams = layoutParams
            }


        }

    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        holder1: ViewHolder?,
        content: CardMessage?,
        message: UiMessage?,
        position: Int,
        messages: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Null content returns without binding, so the holder keeps what it showed before.
        val cardMessage = content ?: return

        // Exceptions from reading the card info or binding are logged and swallowed. A null card
        // info also leaves the views unchanged.
        try {
            val cardInfo = cardMessage.getCardInfo() ?: return
            bindCardEntity(cardInfo, holder)
        } catch (e: Exception) {
            Logs.error(e.toString())
        }
    }

    /**
     * For type 4, the card title fills the format placeholder of txt_card_name when the sender's
     * userId is the current user's, and txt_card_name_two otherwise. Null card info or any other
     * type falls through to txt_have_new_share.
     */
    override fun getSummarySpannable(context: Context, content: CardMessage): Spannable {
        content.getCardInfo()?.apply {
            if (type == 4) {
                val name = this.content.title

                val text = context.getString(
                    if (UserInfoManager.isCurrentUser(content.userInfo.userId)) R.string.txt_card_name
                    else R.string.txt_card_name_two
                )
                return SpannableString(String.format(text, name))
            }
        }

        return SpannableString(context.getString(R.string.txt_have_new_share))
    }

    override fun isMessageViewType(content: MessageContent?) = content is CardMessage

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder? {
        return ViewHolder.createViewHolder(parent.context, parent, R.layout.view_card_message)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: CardMessage?,
        message: UiMessage?,
        position: Int,
        messages: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returns true only when the url is non-null and non-empty, after passing it to
        // reportRouteEvent. A null content, card info or url gives false.
        val url = content?.getCardInfo()?.content?.url
        if (!TextUtils.isEmpty(url)) reportRouteEvent(url!!)
        return !url.isNullOrEmpty()
    }
}
