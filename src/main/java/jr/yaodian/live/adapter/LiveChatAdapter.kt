/*
 * Renders live-room chat messages as single styled text rows. convert picks a phrase by message
 * type, casts the item to the matching message class, and hands the parts to buildSpannableText.
 * That method joins an optional badge image, a shortened clickable user name and the message text
 * into one SpannableString. Name taps pass the user's id to userClickListener, and liveEntity must
 * be set before binding for the anchor badge to appear.
 */
package jr.yaodian.live.adapter

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding.MessageBaseBinding
import jr.yaodian.live.R
import jr.yaodian.repository.model.im.LiveContentMessage
import jr.yaodian.repository.model.im.LiveFollowMessage
import jr.yaodian.repository.model.im.LiveMessageEntity
import jr.yaodian.repository.model.im.LiveSetManagerMessage
import jr.yaodian.repository.model.live.LiveEntity
import app.live.ClickableTextSpan

/**
 * The listener may receive a null uid when the message carries no user info.
 */
class LiveChatAdapter(list: MutableList<LiveMessageEntity>, val userClickListener: (uid: String?) -> Unit) :
    BaseQuickAdapter<LiveMessageEntity, BaseDataBindingHolder<MessageBaseBinding>>(R.layout.item_chat_list, list) {

    /**
     * Supplies the anchor id that type-100 rows compare against. While it is null or has no
     * anchor, no content message gets the anchor badge.
     */
    var liveEntity: LiveEntity? = null

    override fun convert(holder: BaseDataBindingHolder<MessageBaseBinding>, item: LiveMessageEntity) {
        holder.dataBinding?.let {
            val userName = item.userInfo?.userName.orEmpty()
            // Each handled type pairs with one string or content source, and a type not listed
            // here yields null.
            val spannableText = when (item.type) {
                1 -> {
                    buildSpannableText(
                        context,
                        userName,
                        context.getString(R.string.txt_live_enter_room)
                    ) {
                        userClickListener.invoke(item.userInfo?.uid)
                    }
                }
                10 -> {
                    buildSpannableText(
                        context,
                        userName,
                        context.getString(R.string.txt_live_like_anchor)
                    ) {
                        userClickListener.invoke(item.userInfo?.uid)
                    }
                }
                15 -> {
                    // Type 15 must hold a LiveFollowMessage, or the cast throws. Its name and id
                    // come from msg.user rather than userInfo.
                    val msg = item as LiveFollowMessage
                    buildSpannableText(
                        context,
                        msg.user?.name.orEmpty(),
                        context.getString(R.string.txt_live_follow_anchor)
                    ) {
                        userClickListener.invoke(msg.user?.id)
                    }
                }
                14 -> {
                    val msg = item as LiveSetManagerMessage
                    // There is no user name and no click handler here, so the row shows only the
                    // set or cancel text tinted color_FFDF18.
                    buildSpannableText(
                        context,
                        text = context.getString(if (msg.isAdmin) R.string.txt_live_set_manager else R.string.txt_live_cancel_manager),
                        msgColor = R.color.color_FFDF18,
                    )
                }
                100 -> {
                    val msg = item as LiveContentMessage
                    // The anchor check comes first, so an anchor whose message is also marked
                    // admin gets the anchor badge. -1 means no badge.
                    val flag =
                        if (liveEntity?.anchor != null && TextUtils.equals(liveEntity?.anchor, item.userInfo?.uid)) {
                            R.drawable.ic_live_flag_anchor
                        } else if (msg.isAdmin) {
                            R.drawable.ic_live_flag_manager
                        } else {
                            -1
                        }

                    buildSpannableText(
                        context,
                        userName,
                        msg.content.message,
                        flagResId = flag
                    ) {
                        userClickListener.invoke(item.userInfo?.uid)
                    }
                }
                else -> {
                    // A null result skips the text binding below for this row.
                    null
                }
            }

            spannableText?.let { text ->
                it.message.movementMethod = LinkMovementMethod.getInstance()
                it.message.setHintTextColor(getColor(context, android.R.color.transparent))
                it.message.text = text
            }
        }
    }

    fun buildSpannableText(
        context: Context,
        userName: String = "",
        text: String = "",
        @DrawableRes flagResId: Int = -1,
        @ColorRes msgColor: Int = -1,
        click: (() -> Unit)? = null
    ): SpannableString {
        // Names longer than 6 characters are cut to their first 6 and given a full-width colon, so
        // "abcdefgh" becomes "abcdef：". An empty name adds nothing.
        val userNameText = if (TextUtils.isEmpty(userName)) {
            ""
        } else {
            ("${if (userName.length > 6) userName.substring(0, 6) else userName}：")
        }

        // With a badge, the text starts with the two-character placeholder "图片" and a space.
        // Without one, trim drops the leading space. For example, a badge, the name "Tom" and the
        // text "hi" give "图片 Tom：hi".
        val fullText =
            "${if (flagResId == -1) "" else "图片"} ${userNameText}${text}".trim().toString()
        return SpannableString(fullText).let { spannable ->
            if (flagResId != -1) {
                getDrawable(context, flagResId)?.let { drawable ->
                    drawable.bounds = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // The image span covers indexes 0 to 2, exactly the placeholder, and is drawn
                    // at the drawable's intrinsic size.
                    spannable.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            if (!TextUtils.isEmpty(userNameText)) {
                // The name is located by its first occurrence in fullText, which follows the
                // optional placeholder.
                val startIndex = fullText.indexOf(userNameText)
                val endIndex = startIndex + userNameText.length
                ClickableTextSpan(click, context).also { span ->
                    spannable.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }

            // Only callers that pass a color get tinted text, and in convert only type 14 does.
            if (!TextUtils.isEmpty(text) && msgColor != -1) {
                // The tint goes on the first occurrence of text in fullText, so identical text
                // appearing earlier in the name part would take the color instead.
                val msgStartIndex = fullText.indexOf(text)
                val msgEndIndex = msgStartIndex + text.length
                ForegroundColorSpan(getColor(context, msgColor)).also { span ->
                    spannable.setSpan(span, msgStartIndex, msgEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }

            spannable
        }
    }
}
