/*
 * Retrofit service that exchanges a WeChat OAuth code for an access token, with the response
 * converted to WeChatInfo.
 */
package app.social

import com.pelvilia.platform.WeChatInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface WeChatApiService {
    @GET("sns/oauth2/access_token")
    suspend fun getAccessToken(
        @Query("appid") appid: String?,
        @Query("secret") secret: String?,
        @Query("code") code: String?,
        @Query("grant_type") grantType: String?
    ): WeChatInfo
}
