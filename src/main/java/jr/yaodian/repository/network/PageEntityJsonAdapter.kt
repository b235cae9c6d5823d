/*
 * Decodes and encodes PageEntity. offset and total must be present and non-null, while cursor is
 * optional. fromJson reads the object key by key through options and keeps each field in a local.
 * Only after endObject does it build the entity, applying the default and the required checks. One
 * string adapter serves both offset and cursor.
 */
package jr.yaodian.repository.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps PageEntity to {"offset": string, "total": int, "cursor": string}; other keys are skipped on read.
 */
class PageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PageEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offset", "total", "cursor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "offset")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "total")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PageEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): PageEntity {
        var offset: String? = null
        var total: Int? = null
        var cursor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null offset throws at once, unlike cursor, whose null is accepted.
                0 -> offset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                // total must be a JSON integer within Int range; otherwise the Int adapter throws.
                1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                // The next page's cursor is optional; without it the next load starts at "0".
                2 -> cursor = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"offset":"10","total":50} gives cursor "0", while {"total":50} throws
        // missingProperty for offset.
        return PageEntity(
                offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                cursor = cursor ?: "0"
        )
    }

    override fun toJson(writer: JsonWriter, value: PageEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offset")
        stringAdapter.toJson(writer, value.offset)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("cursor")
        // cursor is never null here, so toJson always writes all three keys, and reading the
        // output back gives an equal entity.
        stringAdapter.toJson(writer, value.cursor)
        writer.endObject()
    }
}
