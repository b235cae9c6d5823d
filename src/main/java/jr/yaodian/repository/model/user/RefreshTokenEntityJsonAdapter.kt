/*
 * Converts JSON objects keyed access_expire, access_token and refresh_after to RefreshTokenEntity
 * and back, mapping the snake_case keys to camelCase properties. fromJson stores each value under
 * the index that options gives its key, skips unknown keys, and constructs the entity after
 * endObject. toJson writes the three keys in a fixed order. All three are required strings, so a
 * null value or a missing key throws an error naming both the property and the JSON key.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokenEntity>() {

    /**
     * Indices 0 to 2 here must line up with the when branches; reordering one without the other
     * puts, for example, the token into accessExpire.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_expire", "access_token",
            "refresh_after")

    /**
     * One string adapter serves all three fields; accessExpire is only the label Moshi puts in its
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "accessExpire")

    override fun toString(): String = "GeneratedJsonAdapter(${"RefreshTokenEntity"})"

    override fun fromJson(reader: JsonReader): RefreshTokenEntity {
        var accessExpire: String? = null
        var accessToken: String? = null
        var refreshAfter: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // unexpectedNull takes the Kotlin name first and the JSON key second, for example
                // accessExpire and access_expire.
                0 -> accessExpire = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessExpire", "access_expire", reader)

                1 -> accessToken = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessToken", "access_token", reader)

                2 -> refreshAfter = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refreshAfter", "refresh_after", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after the whole object is consumed. When none of the keys is
        // present, the accessExpire check throws first.
        return RefreshTokenEntity(
            accessExpire = accessExpire ?: throw Util.missingProperty("accessExpire",
                    "access_expire", reader),
            accessToken = accessToken ?: throw Util.missingProperty("accessToken",
                    "access_token", reader),
            refreshAfter = refreshAfter ?: throw Util.missingProperty("refreshAfter",
                    "refresh_after", reader)
        )
    }

    /**
     * Keys are written under their JSON names, not the property names, so fromJson can read back
     * what toJson produces.
     */
    override fun toJson(writer: JsonWriter, value_: RefreshTokenEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_expire")
        this.stringAdapter.toJson(writer, value_.accessExpire)
        writer.name("access_token")
        this.stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_after")
        this.stringAdapter.toJson(writer, value_.refreshAfter)
        writer.endObject()
    }
}
