package jr.yaodian.tv.data.network.api

import jr.yaodian.tv.data.model.message.MessageEntity
import jr.yaodian.tv.data.model.message.MessageUnreadCountEntity
import jr.yaodian.tv.data.network.BaseListResp
import jr.yaodian.tv.data.network.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageService {

    /**
     * 消息通知列表
     * @param type 消息类型 0-系统消息 1-评论 2-点赞 3-关注消息
     * @param offset 分页偏移
     */
    @GET("message/list")
    suspend fun getMessageList(@Query("type") type: Int, @Query("offset") offset: String): BaseResp<BaseListResp<MessageEntity>>

    /**
     * 更新消息为已读 （点击查看消息后）
     * @param type 消息类型 0-系统消息 1-评论 2-点赞 3-关注消息
     * @param messageIds 消息id列表
     */
    @POST("message/read/update")
    suspend fun updateMessageRead(@Body parameter:MutableMap<String,Any>): BaseResp<Any>

    /**
     * 当前用户未读消息数量
     */
    @GET("message/unread/count")
    suspend fun getMessageUnreadCount(): BaseResp<MessageUnreadCountEntity>
}
