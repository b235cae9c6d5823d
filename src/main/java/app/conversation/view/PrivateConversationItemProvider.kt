package app.conversation.view

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.common.extension.loadImage

import app.chat.setBadgeCount

import compat.ColorResUtils

import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message

import jr.yaodian.message.R

/**
 * Renders private-chat rows with the same layout logic as GenericConversationProvider. Row
 * inflation is inherited from PrivateConversationProvider.
 */
class PrivateConversationItemProvider : PrivateConversationProvider() {

    override fun bindViewHolder(
        viewHolder: ViewHolder,
        uiConversation: BaseUiConversation,
        position: Int,
        list: List<BaseUiConversation>?,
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
                // The portrait passes 2 and the row passes 3. GenericConversationProvider passes 0
                // and 1 instead.
                rcPortraitView.setOnClickListener(
                    ConversationViewClickListener(
                        iViewProviderListener,
                        uiConversation,
                        2
                    )
                )

                val rc_conversation_content = R.id.rc_conversation_content
                val tvStatus = viewHolder.getView<TextView>(rc_conversation_content)
                // Rows are recycled, so any status icon left from an earlier binding is removed
                // before this one is decided.
                tvStatus.setCompoundDrawables(null, null, null, null)
                //当草稿有内容时，不展示会话状态
                if (it.sentStatus != null
                    && TextUtils.isEmpty(it.draft)
                    && !TextUtils.isEmpty(mConversationContent)
                ) {
                    val status = it.sentStatus
                    var sendStatusDrawable: Drawable?
                    sendStatusDrawable = null
                    // Only FAILED and SENDING get an icon. Any other status shows plain text.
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
                        // Both icons are sized from the warning bitmap's width, so the sending
                        // icon becomes a square of that size.
                        val imageWidth = BitmapFactory.decodeResource(
                            viewHolder.context.resources,
                            R.drawable.rc_ic_warning
                        ).width
                        // Bounds must be set before setCompoundDrawables, because that call draws
                        // with the existing bounds.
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
                // Both branches set a colour so that a recycled row never keeps the pinned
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
                        3
                    )
                )
                // Long press passes 1 here, while GenericConversationProvider passes 0.
                constraintLayout.setOnLongClickListener(
                    ConversationLongClickListener(
                        iViewProviderListener,
                        uiConversation,
                        1
                    )
                )
            }
        }
    }
}
