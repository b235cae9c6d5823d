package app.conversation.view

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.common.extension.loadImage

import app.chat.setBadgeCount

import compat.ColorResUtils

import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message

import jr.yaodian.message.R

/**
 * Renders a conversation list row. Every bind sets the title, portrait, last message with its
 * send-status icon, unread badge, time and pinned background.
 */
class GenericConversationProvider : BaseConversationProvider() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the list attaches the row itself. Attaching it here as
        // well would add it twice.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.rc_conversationlist_item, parent, false)
        return ViewHolder.createViewHolder(parent.context, itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        viewHolder: ViewHolder,
        uiConversation: BaseUiConversation,
        position: Int,
        list: MutableList<BaseUiConversation>,
        iViewProviderListener: IViewProviderListener<BaseUiConversation>?
    ) {
        // Inside with, mConversationContent is read from uiConversation, while "it" is mCore.
        with(uiConversation) {
            mCore.let {
                viewHolder.setText(R.id.rc_conversation_title, it.conversationTitle)
                val rcPortraitView = viewHolder.getView<ImageView>(R.id.rc_conversation_portrait)
                rcPortraitView.loadImage(
                    it.portraitUrl,
                    R.drawable.ic_default_header,
                    cornerRadius = viewHolder.context.resources.getDimensionPixelOffset(R.dimen.dp_44)
                )
                // The portrait passes 0 and the row passes 1. PrivateConversationItemProvider
                // passes 2 and 3 instead.
                rcPortraitView.setOnClickListener(
                    ConversationViewClickListener(
                        iViewProviderListener,
                        uiConversation,
                        0
                    )
                )

                val rc_conversation_content = R.id.rc_conversation_content
                val tvStatus = viewHolder.getView<TextView>(rc_conversation_content)
                // Rows are recycled, so the previous row's status icon is cleared before deciding
                // whether this row shows one.
                tvStatus.setCompoundDrawables(null, null, null, null)
                //当草稿有内容时，不展示会话状态
                if (it.sentStatus != null
                    && TextUtils.isEmpty(it.draft)
                    && !TextUtils.isEmpty(mConversationContent)
                ) {
                    val status = it.sentStatus
                    var sendStatusDrawable: Drawable?
                    sendStatusDrawable = null
                    // Only FAILED and SENDING get an icon. Any other status leaves the text
                    // without one.
                    when (status) {
                        Message.SentStatus.FAILED -> sendStatusDrawable =
                            ResourcesCompat.getDrawable(
                                viewHolder.context.resources,
                                R.drawable.rc_ic_warning, null)


                        Message.SentStatus.SENDING -> sendStatusDrawable =
                            ResourcesCompat.getDrawable(
                                viewHolder.context.resources,
                                R.drawable.rc_conversation_list_msg_sending, null)
                        else -> {}
                    }

                    if (sendStatusDrawable != null) {
                        // Both icons take their size from the warning bitmap's width, so the
                        // sending icon is drawn as a square of that size.
                        val imageWidth = BitmapFactory.decodeResource(
                            viewHolder.context.resources,
                            R.drawable.rc_ic_warning
                        ).width
                        // setCompoundDrawables draws with whatever bounds the drawable already
                        // has, so they must be set first or the icon does not show.
                        sendStatusDrawable.setBounds(0, 0, imageWidth, imageWidth)
                        // This padding is in pixels, not dp.
                        tvStatus.compoundDrawablePadding = 10
                        tvStatus.setCompoundDrawables(sendStatusDrawable, null, null, null)
                    }
                }
                // SPANNABLE keeps any spans in the content text.
                viewHolder.setText(
                    rc_conversation_content,
                    mConversationContent,
                    TextView.BufferType.SPANNABLE
                )

                //未读数
                val tvUnReadView: View? =
                    viewHolder.getView(R.id.rc_conversation_unread_count)
                (tvUnReadView as TextView).setBadgeCount(it.unreadMessageCount)
                val time = RongDateUtils.getConversationListFormatDate(
                    it.sentTime,
                    viewHolder.context
                )
                viewHolder.setText(R.id.rc_conversation_date, time)
                // Both branches set a colour so that a recycled pinned row does not keep its
                // highlight.
                if (it.isTop) {
                    viewHolder.convertView.setBackgroundColor(
                        ColorResUtils.getColor(
                            viewHolder.context,
                            R.color.rc_item_top_color
                        )
                    )
                } else {
                    viewHolder.convertView.setBackgroundColor(
                        ColorResUtils.getColor(
                            viewHolder.context,
                            R.color.rc_white_color
                        )
                    )
                }

                val constraintLayout =
                    viewHolder.getView<ConstraintLayout>(R.id.rc_conversation_item)

                constraintLayout.setOnClickListener(
                    ConversationViewClickListener(
                        iViewProviderListener,
                        uiConversation,
                        1
                    )
                )
                // Long press passes 0 here, while PrivateConversationItemProvider passes 1.
                constraintLayout.setOnLongClickListener(
                    ConversationLongClickListener(
                        iViewProviderListener,
                        uiConversation,
                        0
                    )
                )
            }
        }
    }
}
