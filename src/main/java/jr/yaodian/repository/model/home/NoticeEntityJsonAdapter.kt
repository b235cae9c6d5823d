/*
 * Converts NoticeEntity to and from JSON. fromJson walks the object once, matching each key
 * against options by index and holding each field in a local. It builds the entity only after the
 * closing brace. toJson writes all five keys in a fixed order. Both directions use stringAdapter
 * for the required url and nullableStringAdapter for the other four fields.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoticeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeEntity>() {

    /**
     * Positions 0 to 4 in this list are the case numbers in fromJson, so reordering or inserting
     * names means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "h5url",
            "module",
            "uid",
            "type",
            "username"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "module")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NoticeEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): NoticeEntity {
        reader.beginObject()
        var url: String? = null
        var module: String? = null
        var uid: String? = null
        var type: String? = null
        var username: String? = null
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for h5url fails here at once, while a missing h5url is
                // caught only after the loop, when the entity is built.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "h5url", reader)
                1 -> module = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> username = nullableStringAdapter.fromJson(reader)
                // unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoticeEntity(
                url = url ?: throw Util.missingProperty("url", "h5url", reader),
                module = module,
                uid = uid,
                type = type,
                username = username
        )
    }

    override fun toJson(writer: JsonWriter, value: NoticeEntity?) {
        // A null entity is rejected instead of being written; a caller that needs null support
        // wraps this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("h5url")
        stringAdapter.toJson(writer, value.url)
        writer.name("module")
        nullableStringAdapter.toJson(writer, value.module)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
