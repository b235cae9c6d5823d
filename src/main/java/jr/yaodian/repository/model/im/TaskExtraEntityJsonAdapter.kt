/*
 * Converts TaskExtraEntity to and from a JSON object whose string keys title, sub and content are
 * all required. fromJson walks the object once, matches each key against a prebuilt options table
 * and fills one local per field, then builds the entity only after endObject. toJson writes the
 * three keys in fixed order. Both directions reuse a single string adapter for every field.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskExtraEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TaskExtraEntity>() {
    /**
     * The order here fixes the indices that selectName returns, so it must stay in step with the
     * 0, 1 and 2 branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "sub", "content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )
    override fun toString(): String = "GeneratedJsonAdapter(TaskExtraEntity)"
    override fun fromJson(reader: JsonReader): TaskExtraEntity {
        var title: String? = null
        var sub: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once. A repeated key overwrites the earlier
                // value.
                0 -> title = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                1 -> sub = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("sub", "sub", reader)
                2 -> content = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here. For example, {"title":"a","sub":"b"} throws
        // missingProperty for content.
        return TaskExtraEntity(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            sub = sub ?: throw Util.missingProperty("sub", "sub", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskExtraEntity?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        writer.name("title")
        this@TaskExtraEntityJsonAdapter.stringAdapter.toJson(writer, value_.title)
        writer.name("sub")
        this@TaskExtraEntityJsonAdapter.stringAdapter.toJson(writer, value_.sub)
        writer.name("content")
        this@TaskExtraEntityJsonAdapter.stringAdapter.toJson(writer, value_.content)
        endObject()
    }
}
