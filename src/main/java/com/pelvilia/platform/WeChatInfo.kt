/*
 * Holds the token response fields from the WeChat login exchange and is typed as a ShareResponse,
 * so it can be passed where that type is expected.
 */
package com.pelvilia.platform

import app.social.ShareResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeChatInfo(

    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "expires_in")
    val expires: Long,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "openid") val openId: String,
    val scope: String,
    @Json(name = "unionid") val unionId: String
) : ShareResponse() {

    override fun toString(): String {
        return "WeChatInfo(accessToken=$accessToken, expires=$expires, refreshToken=$refreshToken, openId=$openId, scope=$scope, unionId=$unionId)"
    }

}
