/*
 * Collects the Retrofit calls for live rooms: login, starting, updating and stopping a room,
 * audience entry and exit, likes, follows, and moderation of admins, bans and the blacklist.
 * Audience lists page by pageNum and pageSize and come back inside a LiveListResp. Body maps use
 * @JvmSuppressWildcards so Retrofit sees Map<String, Object> and not a wildcard type.
 */
package api

import jr.yaodian.repository.model.live.LiveAnchorEntity
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.live.LiveEnterEntity
import jr.yaodian.repository.model.live.LiveEntity
import jr.yaodian.repository.model.live.LiveFollowEntity
import jr.yaodian.repository.network.BaseResp
import jr.yaodian.repository.network.LiveListResp

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveApi {
    @POST("live/option/update")
    @JvmSuppressWildcards
    suspend fun updateLiveOption(@Body body: Map<String, Any?>): BaseResp<Any>

    /**
     * The banned, black and admin lists share this shape: a room id plus page number and size,
     * each returning pages of LiveAudienceEntity.
     */
    @GET("live/audience/ban/list")
    suspend fun listBannedAudience(
        @Query("id") id: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<LiveListResp<LiveAudienceEntity>>

    @POST("live/login")
    suspend fun loginLive(): BaseResp<LiveAnchorEntity>

    @POST("live/enter")
    @JvmSuppressWildcards
    suspend fun enterLive(@Body body: Map<String, Any?>): BaseResp<LiveEnterEntity>

    /**
     * The flag goes out as an integer, not a Boolean, so the query carries its decimal text.
     * setBan and setBlack follow the same pattern and also return a BaseResp<Int>.
     */
    @GET("live/audience/setAdmin")
    suspend fun setAdmin(
        @Query("id") id: String,
        @Query("uid") uid: String,
        @Query("isAdmin") isAdmin: Int
    ): BaseResp<Int>

    @GET("live/audience/follow")
    suspend fun followAnchor(
        @Query("uid") uid: String,
        @Query("isFollow") isFollow: Int
    ): BaseResp<Any>

    @GET("live/audience/list")
    suspend fun listAudience(
        @Query("id") id: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<LiveListResp<LiveAudienceEntity>>

    @POST("live/state")
    @JvmSuppressWildcards
    suspend fun updateLiveState(@Body body: Map<String, Any?>): BaseResp<Any>

    @GET("live/audience/setBan")
    suspend fun setBan(
        @Query("id") id: String,
        @Query("uid") uid: String,
        @Query("isBan") isBan: Int
    ): BaseResp<Int>

    /**
     * Posts to the same v2/social/report path as CommentApi.reportSocial, but types the result as
     * BaseResp<Any> instead of Any?.
     */
    @POST("v2/social/report")
    @JvmSuppressWildcards
    suspend fun reportLive(@Body body: Map<String, Any?>): BaseResp<Any>

    /**
     * A null id drops the query parameter, so the server receives no id at all.
     */
    @GET("live/info")
    suspend fun fetchLiveInfo(@Query("id") id: String?): BaseResp<LiveEntity>

    @GET("live/audience/info")
    suspend fun fetchAudienceInfo(
        @Query("id") id: String,
        @Query("uid") uid: String
    ): BaseResp<LiveAudienceEntity>

    /**
     * Unlike leaveLive, ending the room returns a LiveEntity rather than an untyped result.
     */
    @POST("live/stop")
    @JvmSuppressWildcards
    suspend fun stopLive(@Body body: Map<String, Any?>): BaseResp<LiveEntity>

    @GET("live/audience/follow/list")
    suspend fun listFollowedLives(): BaseResp<LiveFollowEntity>

    @POST("live/leave")
    @JvmSuppressWildcards
    suspend fun leaveLive(@Body body: Map<String, Any?>): BaseResp<Any>

    @POST("live/like")
    @JvmSuppressWildcards
    suspend fun likeLive(@Body body: Map<String, Any?>): BaseResp<Any>

    @GET("live/audience/black/list")
    suspend fun listBlackAudience(
        @Query("id") id: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<LiveListResp<LiveAudienceEntity>>

    @GET("live/audience/admin/list")
    suspend fun listAdminAudience(
        @Query("id") id: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<LiveListResp<LiveAudienceEntity>>

    @POST("live/start")
    @JvmSuppressWildcards
    suspend fun startLive(@Body body: Map<String, Any?>): BaseResp<LiveEntity>

    @POST("live/anchor/update")
    @JvmSuppressWildcards
    suspend fun updateAnchor(@Body body: Map<String, Any?>): BaseResp<Any>

    @GET("live/audience/setBlack")
    suspend fun setBlack(
        @Query("id") id: String,
        @Query("uid") uid: String,
        @Query("isBlack") isBlack: Int
    ): BaseResp<Int>
}
