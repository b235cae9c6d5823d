/*
 * Converts TokenEntity to and from a JSON object holding two required strings, token and userId,
 * read and written with one shared String adapter. fromJson collects both into nullable locals
 * while skipping unknown keys, then checks both after the object closes. toJson writes token
 * first, then userId.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TokenEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenEntity>() {
    /**
     * Index 0 is token and 1 is userId, and the when branches rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("TokenEntity").append(')') }

    override fun fromJson(reader: JsonReader): TokenEntity {
        var token: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate of token or userId replaces the earlier value, and a JSON null
                // throws unexpectedNull.
                0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
                        reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId",
                        "userId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"token":"t"} without userId ends with missingProperty for userId.
        return TokenEntity(
            token = token ?: throw missingProperty("token", "token", reader),
            userId = userId ?: throw missingProperty("userId", "userId", reader)
        )
    }

    /**
     * Throws for a null entity, so this adapter on its own never writes a top-level JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TokenEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
