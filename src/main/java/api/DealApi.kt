package api

import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.repository.model.task.TaskClientViewEntity
import jr.yaodian.repository.network.BaseResp
import jr.yaodian.repository.network.ListResp

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 作业模块相关接口
 */
interface DealApi {
    // 我的发布列表
    @GET("v2/deal/my/publishlist")
    suspend fun getPublishedList(@Query("sellerUid") sellerUid: String,
        @Query("offset") offset: String, @Query("size") size: Int): BaseResp<ListResp<TaskEntity>>

    // 我的接单列表
    @GET("v2/deal/my/joinlist")
    suspend fun getJoinedList(@Query("buyerUid") buyerUid: String,
        @Query("offset") offset: String, @Query("size") size: Int): BaseResp<ListResp<TaskEntity>>

    // 任务通知
    @JvmSuppressWildcards @POST("v2/deal/task/notify")
    suspend fun notifyTask(@Body body: Map<String, Any>): BaseResp<Any>

    // 客户端操作
    @JvmSuppressWildcards @POST("task/client/action")
    suspend fun performClientAction(@Body body: Map<String, Any>): BaseResp<Any>
    
    // 删除交易
    @JvmSuppressWildcards @POST("v2/deal/dealtrade/delete")
    suspend fun deleteDealTrade(@Body body: Map<String, Any>): BaseResp<Any>

    // 关闭任务
    @JvmSuppressWildcards @POST("v2/deal/task/close")
    suspend fun closeTask(@Body body: Map<String, Any>): BaseResp<Any>

    // 完成任务
    @JvmSuppressWildcards @POST("v2/deal/task/complete")
    suspend fun completeTask(@Body body: Map<String, Any>): BaseResp<Any>

    // 取消任务
    @JvmSuppressWildcards @POST("v2/deal/task/cancel")
    suspend fun cancelTask(@Body body: Map<String, Any>): BaseResp<Any>

    // 任务查看接口
    @GET("task/client/view")
    suspend fun getClientTaskView(
        @Query("video_id") videoId: String
    ): BaseResp<TaskClientViewEntity>

    // 审核确认
    @JvmSuppressWildcards @POST("v2/deal/audit/confirm")
    suspend fun confirmAudit(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    // 订单发货
    @JvmSuppressWildcards @POST("v2/order/orderDelivery")
    suspend fun deliverOrder(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>

    // 抽奖分享上报
    @GET("activity/lottery_share_up")
    suspend fun shareLottery(@Query("lottery_id") lotteryId: String,
                              @Query("share_type") LotteryShareType: Int): BaseResp<Any>

    // 删除交易单
    @JvmSuppressWildcards @POST("v2/deal/deal/delete")
    suspend fun deleteDeal(@Body body: Map<String, Any>): BaseResp<Any>
}
