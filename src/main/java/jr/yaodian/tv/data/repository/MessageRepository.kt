package jr.yaodian.tv.data.repository

import com.telbevex.common.base.IRepository
import jr.yaodian.tv.data.model.message.MessageEntity
import jr.yaodian.tv.data.model.message.MessageUnreadCountEntity
import jr.yaodian.tv.data.network.BaseListResp
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.data.network.getBaseRespResult
import jr.yaodian.tv.data.network.api.MessageService
import jr.yaodian.tv.extension.DataStore
import javax.inject.Inject

class MessageRepository @Inject constructor(
    private val messageService: MessageService
) : IRepository {

    override fun onCleared() {
        // Nothing
    }

    /**
     * 消息列表
     */
    suspend fun getMessageList(type:Int, offset: String = "0") : BaseResp<BaseListResp<MessageEntity>> = getBaseRespResult {
        messageService.getMessageList(type, offset)
    }

    /**
     * 红点通知消息数量
     */
    suspend fun getMessageUnreadCount() : BaseResp<MessageUnreadCountEntity> = getBaseRespResult {
        val result = messageService.getMessageUnreadCount()
        // 获取上次存储在本地的数据
        val localData = getLocalMessageUnreadCount()
        if (localData != null) {
            result.data?.let { it.unreadSystem = it.systemCount - localData.systemCount }
        }
        // 每次接口缓存本地
        setLocalMessageUnreadCount(result.data)
        result
    }

    /**
     * 获取本地缓存的未读消息数
     */
    fun getLocalMessageUnreadCount(): MessageUnreadCountEntity? {
        return DataStore.store {
            it.decodeParcelable(DATA_STORE_MESSAGE_UNREAD_COUNT, MessageUnreadCountEntity::class.java)
        }
    }

    fun setLocalMessageUnreadCount(entity: MessageUnreadCountEntity?) {
        DataStore.store {
            it.encode(DATA_STORE_MESSAGE_UNREAD_COUNT, entity)
        }
    }

    /**
     * 更新消息为已读 （点击查看消息后）
     * @param type 消息类型 1-评论消息 2-点赞消息 3-关注消息
     */
    suspend fun updateMessageRead(type: Int) : BaseResp<Any> = getBaseRespResult {
        val parameter:MutableMap<String, Any> = mutableMapOf(
            "type" to type,
            "message_ids" to listOf<Int>() // 传空列表
        )
        val result = messageService.updateMessageRead(parameter)
        if (result.success) {
            val localMessageCount = getLocalMessageUnreadCount()
            if (localMessageCount != null) {
                when(type) {
                    1 -> localMessageCount.commentCount = 0
                    2 -> localMessageCount.likeCount = 0
                    3 -> localMessageCount.followCount = 0
                }
                setLocalMessageUnreadCount(localMessageCount)
            }
        }
        result
    }



    companion object {
        private const val DATA_STORE_MESSAGE_UNREAD_COUNT = "unread_count"
    }
}
