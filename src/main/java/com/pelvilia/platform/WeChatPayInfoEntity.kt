/*
 * Holds the seven string fields of a WeChat payment request as read from JSON, and every field is
 * nullable, so an absent or null key leaves that field null.
 */
package com.pelvilia.platform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeChatPayInfoEntity(
        @Json(name = "appid") val appId: String?,
        @Json(name = "noncestr") val noncestr: String?,
        @Json(name = "packageValue") val packageValue: String?,
        @Json(name = "partnerId") val partnerId: String?,
        @Json(name = "prepayId") val prepayId: String?,
        @Json(name = "sign") val sign: String?,
        @Json(name = "timestamp") val timestamp: String?
    )
