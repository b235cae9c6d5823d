/*
 * Groups the Retrofit calls for comments, replies, friends and social posts, plus a family of
 * posts sent to addresses the caller supplies. Fixed-path calls resolve against the client's base
 * URL, while each @Url call takes its target from the caller, so the same map body can reach any
 * endpoint. Map bodies carry @JvmSuppressWildcards because Kotlin would otherwise emit Map<String,
 * ? extends Object>, and Retrofit refuses wildcard parameter types when it builds the call.
 */
package api

import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.model.user.FriendEntity
import jr.yaodian.repository.model.video.CommentEntity
import jr.yaodian.repository.model.video.CommentReplyEntity
import jr.yaodian.repository.model.video.PullPlayDataEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.repository.network.BaseListResp
import jr.yaodian.repository.network.BaseResp

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CommentApi {
    @POST("v2/comment/add")
    @JvmSuppressWildcards
    suspend fun addComment(@Body body: Map<String, Any?>): BaseResp<Any?>

    /**
     * Deleting a reply needs both the parent comment_id and the reply id. Retrofit leaves a null
     * app_id or biz_id out of the query rather than sending it empty.
     */
    @GET("v2/comment/reply/del")
    suspend fun deleteCommentReply(
        @Query("app_id") appId: String?,
        @Query("biz_id") bizId: String?,
        @Query("comment_id") commentId: String,
        @Query("id") id: String
    ): BaseResp<Any?>

    @POST
    @JvmSuppressWildcards
    suspend fun submitToUrl(@Url url: String, @Body body: Map<String, Any?>): BaseResp<Any?>

    @GET("v2/friend/mod")
    suspend fun modifyFriend(@Query("fid") fid: String?): BaseResp<FriendEntity>

    @POST
    @JvmSuppressWildcards
    suspend fun submitEventToUrl(@Url url: String, @Body body: Map<String, Any?>): BaseResp<Any?>

    @POST("v2/social/report")
    @JvmSuppressWildcards
    suspend fun reportSocial(@Body body: Map<String, Any?>): BaseResp<Any?>

    @POST
    @JvmSuppressWildcards
    suspend fun fetchPullPlayData(
        @Url url: String,
        @Body body: Map<String, Any?>
    ): BaseResp<PullPlayDataEntity>

    @GET("v2/comment/del")
    suspend fun deleteComment(
        @Query("app_id") appId: String?,
        @Query("biz_id") bizId: String?,
        @Query("id") id: String
    ): BaseResp<Any?>

    /**
     * Paging is driven by the offset string and pageSize. The reply wraps a BaseListResp inside a
     * BaseResp, so callers unwrap two layers to reach the comments.
     */
    @GET("v2/comment/list")
    suspend fun listComments(
        @Query("app_id") appId: String?,
        @Query("biz_id") bizId: String?,
        @Query("offset") offset: String,
        @Query("author") author: String,
        @Query("pageSize") pageSize: Int
    ): BaseResp<jr.yaodian.repository.network.BaseListResp<CommentEntity>>

    @POST
    @JvmSuppressWildcards
    suspend fun submitStatToUrl(@Url url: String, @Body body: Map<String, Any?>): BaseResp<Any?>

    /**
     * Uses the same paging parameters as listComments, scoped to the replies under one comment_id.
     */
    @GET("v2/comment/reply/list")
    suspend fun listCommentReplies(
        @Query("app_id") appId: String?,
        @Query("biz_id") bizId: String?,
        @Query("comment_id") commentId: String,
        @Query("offset") offset: String,
        @Query("author") author: String,
        @Query("pageSize") pageSize: Int
    ): BaseResp<jr.yaodian.repository.network.BaseListResp<CommentReplyEntity>>

    @POST
    @JvmSuppressWildcards
    suspend fun submitLogToUrl(@Url url: String, @Body body: Map<String, Any?>): BaseResp<Any?>

    @GET("v2/social/myList")
    suspend fun listMyDynamics(
        @Query("fid") fid: String?,
        @Query("offset") offset: String,
        @Query("size") size: Int
    ): BaseResp<jr.yaodian.repository.network.BaseListResp<DynamicEntity>>

    @POST
    @JvmSuppressWildcards
    suspend fun submitTrackToUrl(@Url url: String, @Body body: Map<String, Any?>): BaseResp<Any?>

    @POST("v2/comment/praise/do")
    @JvmSuppressWildcards
    suspend fun praiseComment(@Body body: Map<String, Any?>): BaseResp<Any?>

    @POST("v2/friend/apply")
    @JvmSuppressWildcards
    suspend fun applyFriend(@Body body: Map<String, Any?>): BaseResp<Any?>

    @GET("v2/social/myLike")
    suspend fun listMyLikes(
        @Query("offset") offset: String,
        @Query("size") size: Int
    ): BaseResp<jr.yaodian.repository.network.BaseListResp<DynamicEntity>>

    @POST
    @JvmSuppressWildcards
    suspend fun submitActionToUrl(@Url url: String, @Body body: Map<String, Any?>): BaseResp<Any?>

    @POST("v2/comment/praise/cancel")
    @JvmSuppressWildcards
    suspend fun cancelCommentPraise(@Body body: Map<String, Any?>): BaseResp<Any?>

    @GET
    @JvmSuppressWildcards
    suspend fun fetchVideoList(
        @Url url: String,
        @QueryMap queryMap: Map<String, Any?>
    ): BaseResp<jr.yaodian.repository.network.BaseListResp<VideoEntity>>

    @POST("v2/comment/reply/add")
    @JvmSuppressWildcards
    suspend fun addCommentReply(@Body body: Map<String, Any?>): BaseResp<Any?>
}
