/*
 * Converts between JSON objects and WeChatInfo with Moshi, mapping the keys access_token,
 * expires_in, refresh_token, openid, scope and unionid to its six properties. fromJson reads the
 * object once, keeps each matched value in a local nullable and skips unknown keys. Only after
 * endObject does it build WeChatInfo, so every key is required and none may be JSON null. toJson
 * writes the same six keys in a fixed order. The String and Long delegate adapters are looked up
 * once from the Moshi instance at construction and are reused in both directions.
 */
package com.pelvilia.platform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeChatInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeChatInfo>() {

    /**
     * The position in this list is the index that selectName returns, so the order must match the
     * when branches in fromJson; for example "openid" is 3 and "unionid" is 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "expires_in", "refresh_token",
            "openid", "scope", "unionid")

    /**
     * This adapter is shared by all five string keys, and the third argument is only the field
     * name Moshi uses in its messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "expires")

    override fun fromJson(reader: JsonReader): WeChatInfo {
        var accessToken: String? = null
        var expires: Long? = null
        var refreshToken: String? = null
        var userId: String? = null
        var scope: String? = null
        var unionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, and this holds
            // for every branch.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value fails here at once, rather than
                    // later as a missing property.
                    accessToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                }
                1 -> {
                    expires = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expires", "expires_in", reader)
                }
                2 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                }
                3 -> {
                    // The openid value is kept in userId and is passed on as openId.
                    userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("openId", "openid", reader)
                }
                4 -> {
                    scope = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scope", "scope", reader)
                }
                5 -> {
                    unionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unionId", "unionid", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key that was never seen leaves its local null and throws missingProperty; for
        // example, an object with every key except unionid fails only on the last argument.
        return WeChatInfo(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            expires = expires ?: throw Util.missingProperty("expires", "expires_in", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            openId = userId ?: throw Util.missingProperty("openId", "openid", reader),
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
            unionId = unionId ?: throw Util.missingProperty("unionId", "unionid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WeChatInfo?) {
       // A null value cannot be written directly, so callers who want JSON null must wrap the
       // adapter in nullSafe(), as the message says.
       if (value == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       }
       with(writer){
           beginObject()
           name("access_token")
           stringAdapter.toJson(writer, value.accessToken)
           name("expires_in")
           longAdapter.toJson(writer, value.expires)
           name("refresh_token")
           stringAdapter.toJson(writer, value.refreshToken)
           name("openid")
           stringAdapter.toJson(writer, value.openId)
           name("scope")
           stringAdapter.toJson(writer, value.scope)
           name("unionid")
           stringAdapter.toJson(writer, value.unionId)
           endObject()
       }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WeChatInfo)"
    }
}
