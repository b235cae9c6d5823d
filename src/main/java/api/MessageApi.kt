/*
 * Declares the messaging calls: token login, live-room and private-share messages, message
 * confirmation and cleanup, and a bare POST to an address the caller chooses.
 */
package api

import jr.yaodian.repository.model.im.TokenEntity
import jr.yaodian.repository.network.BaseResp

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface MessageApi {
    /**
     * The whole target comes from url and no body is declared, so Retrofit posts an empty request
     * body.
     */
    @POST
    suspend fun sendToUrl(@Url url: String): BaseResp<Any>

    @POST("live/message/send")
    @JvmSuppressWildcards
    suspend fun sendLiveMessage(@Body body: Map<String, Any?>): BaseResp<Any>

    @POST("v2/msg/message/ensure")
    @JvmSuppressWildcards
    suspend fun ensureMessage(@Body body: Map<String, Any?>): BaseResp<Any>

    @POST("v2/msg/message/clean")
    @JvmSuppressWildcards
    suspend fun cleanMessages(@Body body: Map<String, Any?>): BaseResp<Any>

    @GET("v2/msg/user/login")
    suspend fun loginMessage(): BaseResp<TokenEntity>

    @POST("v2/msg/share/sendPrivate")
    @JvmSuppressWildcards
    suspend fun sendPrivateShare(@Body body: Map<String, Any?>): BaseResp<Any>
}
