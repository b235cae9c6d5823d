/*
 * Holds the sharing and logging calls. Most post a JSON map and differ only in path and in the
 * entity the reply is parsed into.
 */
package api

import jr.yaodian.repository.model.log.SessionIdEntity
import jr.yaodian.repository.model.user.GeneratePictureEntity
import jr.yaodian.repository.model.user.ShareCreateOriginalEntity
import jr.yaodian.repository.model.user.ShareInfoEntity
import jr.yaodian.repository.model.user.ShareRemoteInfoEntity
import jr.yaodian.repository.network.BaseResp

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ShareApi {
    @POST("user/share/report")
    @JvmSuppressWildcards
    suspend fun reportShare(@Body body: Map<String, Any?>): BaseResp<Any?>

    @POST
    @JvmSuppressWildcards
    suspend fun generatePicture(
        @Url url: String,
        @Body body: Map<String, Any?>
    ): BaseResp<GeneratePictureEntity>

    /**
     * createShareOriginal posts to this same path but parses the reply as
     * ShareCreateOriginalEntity, so the caller picks the result type by choosing which method to
     * call.
     */
    @POST("v2/biz/hotspot/create_share")
    @JvmSuppressWildcards
    suspend fun createShareRemote(
        @Body body: Map<String, Any?>
    ): BaseResp<ShareRemoteInfoEntity>

    @POST("v2/biz/hotspot/create_share")
    @JvmSuppressWildcards
    suspend fun createShareOriginal(
        @Body body: Map<String, Any?>
    ): BaseResp<ShareCreateOriginalEntity>

    /**
     * The leading slash makes Retrofit resolve from the host root, dropping any path segment in
     * the base URL, unlike the relative paths beside it.
     */
    @POST("/v2/log/app/report")
    @JvmSuppressWildcards
    suspend fun reportAppLog(@Body body: Map<String, Any?>): BaseResp<Any?>

    /**
     * Sends the map as the body, while sign travels separately in the query string.
     */
    @POST("log/uasave/play")
    @JvmSuppressWildcards
    suspend fun reportPlay(
        @Body body: Map<String, Any?>,
        @Query("sign") sign: String
    ): BaseResp<Any?>

    @POST("biz/hotspot/onload")
    @JvmSuppressWildcards
    suspend fun onloadHotspot(@Body body: Map<String, Any?>): BaseResp<SessionIdEntity>

    @POST("v2/biz/hotspot/share_log")
    @JvmSuppressWildcards
    suspend fun logShare(
        @Body body: Map<String, Any?>
    ): BaseResp<ShareInfoEntity>
}
