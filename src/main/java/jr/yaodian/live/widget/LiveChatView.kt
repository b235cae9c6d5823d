/*
 * Live-room chat panel: a RecyclerView of messages with a header that shows the anchor avatar and
 * room intro, and a faded top edge. bind stores the entity and click callback, refreshes the
 * header and registers the message listener once; release clears the callback and unregisters, so
 * the two should be paired. addMessage is the single entry for incoming messages. It either
 * updates the header or appends a message that is not already listed, then scrolls to the bottom
 * after a 100 ms delay.
 */
package jr.yaodian.live.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.common.extension.loadImage
import app.databinding.BaseChatBinding
import app.databinding.BaseStateItemBinding
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveChatAdapter
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.im.LiveChangeRoomInfoMessage
import jr.yaodian.repository.model.im.LiveFollowMessage
import jr.yaodian.repository.model.im.LiveMessageEntity
import jr.yaodian.repository.model.live.LiveEntity
import logging.Logs
import app.ui2.FadeEdgeDecoration

/**
 * 直播间聊天
 */
class LiveChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: BaseChatBinding
    var liveEntity: LiveEntity? = null
    private var messageCallback: ((String) -> Unit)? = null
    /**
     * Inflated without a parent; the adapter attaches it as its header.
     */
    private val chatHeaderBinding by lazy {
        DataBindingUtil.inflate<BaseStateItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_live_chat_list_header,
            null,
            false
        )
    }
    private val liveChatAdapter by lazy {
        // Item callbacks reach the bound block, with a null text passed as an empty string.
        LiveChatAdapter(ArrayList()) {
            messageCallback?.invoke(it ?: "")
        }.apply {
            // Keeps the header shown even while the message list is empty.
            headerWithEmptyEnable = true
            setHeaderView(chatHeaderBinding.root)
        }
    }

    private val receiveMessageListener by lazy {
        LiveRoomMessageListener(this)
    }

    /**
     * Tracks listener registration so repeated bind or release calls do not add or remove the
     * listener twice.
     */
    private var isRegistered = false

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_chat, this, true)
        binding.recyclerViewChat.adapter = liveChatAdapter


        //聊天记录渐隐效果
        val paint = Paint()
        val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // The gradient runs from transparent at y=0 to opaque at y=100 px. With DST_IN, drawn
        // items keep only the gradient's alpha, so the top 100 px fade out.
        val shader = LinearGradient(0f, 0f, 0f, 100f, intArrayOf(0x00000000, 0xff000000.toInt()), null, Shader.TileMode.CLAMP)
        binding.recyclerViewChat.addItemDecoration(FadeEdgeDecoration(paint, xfermode, shader))

        //第一次加载，自动滚动到底部
        binding.recyclerViewChat.postDelayed({ scrollToBottom(binding, this) }, 100)
    }

    fun scrollToBottom(binding: BaseChatBinding, liveChatView: LiveChatView) {
        binding.recyclerViewChat.scrollToPosition(liveChatView.liveChatAdapter.itemCount - 1)
    }

    fun bind(liveEntity: LiveEntity?, block: (String) -> Unit) {
        this.liveEntity = liveEntity
        this.messageCallback = block
        liveChatAdapter.liveEntity = liveEntity
        updateHeader()

        // Only the first bind registers; later binds just replace the entity and callback.
        if (!isRegistered) {
            MessageManager.addReceiveListener(receiveMessageListener)
            isRegistered = true
        }
    }

    fun release() {
        messageCallback = null
        if (isRegistered) {
            MessageManager.removeReceiveListener(receiveMessageListener)
            isRegistered = false
        }
    }

    private fun updateHeader() {
        liveEntity?.run {
            chatHeaderBinding.listLayout.visibility =
                if (TextUtils.isEmpty(liveEntity?.intro)) View.GONE else View.VISIBLE
            chatHeaderBinding.iconImage.loadImage(
                anchorAvatar,
                cornerRadius = resources.getDimensionPixelOffset(R.dimen.dp_9)
            )
            chatHeaderBinding.titleText.text = intro
        }
    }

    fun addMessage(messageEntity: LiveMessageEntity?) {
        if (messageEntity != null) {
            Logs.info("addMessage  ${messageEntity.messageId} \n$messageEntity")
        }

        // A null message returns at once; types other than those listed below are ignored.
        when (val type = messageEntity?.type ?: return) {
            11 -> {
                //房间信息改变，刷新头部
                liveEntity?.intro = (messageEntity as LiveChangeRoomInfoMessage).content.intro
                updateHeader()
            }
            10,
            1,
            100,
            14,
            15 -> {
                // Type 15 is skipped only when it is a LiveFollowMessage with isFollow false; a
                // null isFollow is still added.
                val realAdd = if (type == 15 &&
                    (messageEntity as? LiveFollowMessage)?.isFollow == false
                ) false else true
                // Type 14 messages are shown only when they come from the current user.
                if (type == 14 && !UserInfoManager.isCurrentUser(messageEntity.userInfo?.uid)) {
                    return
                }
                if (realAdd) {
                    // 是否在列表中
                    val item =
                        liveChatAdapter.data.firstOrNull {
                            // Type 1 is deduplicated per sender uid, so a second type-1 message
                            // from the same user is dropped; other types match on messageId.
                            if (type == 1) {
                                it.type == messageEntity.type && it.userInfo?.uid == messageEntity.userInfo?.uid
                            } else {
                                it.type == messageEntity.type && it.messageId == messageEntity.messageId
                            }
                        }

                    if (item == null) {
                        liveChatAdapter.addData(messageEntity)
                        // Scrolls only after a message was actually added.
                        binding.recyclerViewChat.postDelayed({ scrollToBottom(binding, this@LiveChatView) }, 100)
                    }
                }
            }
        }
    }
}
