/*
 * Adds the stored user token as an authorization header to outgoing requests and renews the token
 * once its refreshAfter time, in epoch seconds, has passed. A synchronized flag lets one caller
 * send a GET to the refresh endpoint. That caller saves the parsed RefreshTokenEntity through
 * UserInfoManager and resends the original request with the new token. Callers that find a refresh
 * under way do not wait and send their request with the old token.
 */
package jr.yaodian.tv.data.network

import com.orhanobut.logger.Logger
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jr.yaodian.tv.data.model.login.RefreshTokenEntity
import jr.yaodian.tv.extension.UserInfoManager
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class AuthorizationInterceptor(private val moShi: Moshi): Interceptor {

    private val refreshTokenUrl = Api.API_USER_DOMAIN + "/user/token/refresh"
    @Volatile
    private var isRefreshToken = false

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Records whether this call set isRefreshToken, so the catch block only clears a flag it
        // raised itself.
        var ownsRefresh = false
        var tokenResponse: Response? = null
        try {
            val userInfo = UserInfoManager.getUserInfo()
            if (userInfo != null) {
                val newBuilder = request.newBuilder()
                    .addHeader("authorization", "${userInfo.token}")
                // A missing or non-numeric refreshAfter gives null, which skips refreshing and
                // sends the request with the current token.
                val refreshAfter = userInfo.refreshAfter?.toLongOrNull()
                if (refreshAfter != null) {
                    // Dividing milliseconds by 1000 gives the seconds that refreshAfter uses, e.g.
                    // 5999 ms becomes 5.
                    val currentTime = System.currentTimeMillis() / 1000
                    // A token refresh is already running
                    if (isRefreshToken) {
                        return chain.proceed(newBuilder.build())
                    }
                    // 当前时间 > 下次刷新时间
                    if (currentTime > refreshAfter) {
                        // Reading the old value and setting true in one synchronized block lets
                        // only the first thread past the time check start the refresh. Threads
                        // that arrive later see true and proceed with the old token.
                        val alreadyRunning = synchronized(this) {
                            isRefreshToken.also { isRefreshToken = true }
                        }
                        if (alreadyRunning) {
                            return chain.proceed(newBuilder.build())
                        }
                        ownsRefresh = true
                        tokenResponse = chain.proceed(
                            newBuilder.build().newBuilder().get().url(refreshTokenUrl).build()
                        )
                        if (tokenResponse.code == 200) {
                            var charset: Charset? = null
                            val body = tokenResponse.body
                            if (body != null) {
                                val source = body.source()
                                // Asking for Long.MAX_VALUE bytes buffers the whole body, and
                                // reading from a clone leaves those buffered bytes in place.
                                source.request(Long.MAX_VALUE)
                                var buffer = source.buffer
                                if ("gzip" == tokenResponse.headers["Content-Encoding"]) {
                                    val gzippedBody = GzipSource(buffer.clone())
                                    buffer = Buffer()
                                    buffer.writeAll(gzippedBody)
                                }
                                val type = body.contentType()
                                charset = type?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                                val baseRespType = Types.newParameterizedType(
                                    BaseResp::class.java, RefreshTokenEntity::class.java)
                                val baseModel: BaseResp<RefreshTokenEntity>? =
                                    moShi.adapter<BaseResp<RefreshTokenEntity>>(baseRespType).fromJson(
                                        buffer.clone().readString(charset!!))
                                tokenResponse.close()
                                if (baseModel != null) {
                                    val data = baseModel.data
                                    if (data != null) {
                                        UserInfoManager.refreshToken(data)
                                        isRefreshToken = false
                                        ownsRefresh = false
                                        // The header is added to the request as received from the
                                        // chain, so the retry carries only the new access token.
                                        request = request.newBuilder()
                                            .addHeader("authorization", data.accessToken).build()
                                        return chain.proceed(request)
                                    }
                                }
                            }
                        }
                        // A non-200 status, an empty body or missing data ends here: the flag is
                        // released and the request goes out with the old token.
                        tokenResponse.close()
                        isRefreshToken = false
                        ownsRefresh = false
                    }
                }
                return chain.proceed(newBuilder.build())
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, and the request as received from the chain is
            // then sent without an added header.
            Logger.e("AuthorizationInterceptor exception: ${e.message}")
            tokenResponse?.close()
            if (ownsRefresh) {
                isRefreshToken = false
            }
        }
        return chain.proceed(request)
    }
}
