/*
 * Converts TaskButtonEntity to and from a JSON object with Moshi. At construction it takes three
 * adapters from the supplied Moshi: one String adapter shared by the three required text fields, a
 * nullable String adapter for url, and one Int adapter shared by flex and value. Reading accepts
 * keys in any order and skips unknown ones. An explicit null in any field except url fails as soon
 * as it is read, and a required key that never appears fails once the object closes. Writing emits
 * the six keys in declaration order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class TaskButtonEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskButtonEntity>() {

    /**
     * Key order here sets the indices that selectName returns, so the when branches 0 to 5 in
     * fromJson must follow it; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "color", "backcolor", "url", "flex", "value"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * Same String type as stringAdapter, but typed nullable so a JSON null for url is kept instead
     * of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "url"
    )

    /**
     * Looked up by the primitive int type; this one instance serves both flex and value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "flex"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TaskButtonEntity)"

    override fun fromJson(reader: JsonReader): TaskButtonEntity {
        reader.beginObject()
        // Each local starts null so that, after the loop, null marks a key that never appeared; a
        // repeated key simply overwrites the earlier value.
        var name: String? = null
        var color: String? = null
        var backcolor: String? = null
        var url: String? = null
        var flex: Int? = null
        var value: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // This rejects a key that is present but holds JSON null, separately from the
                    // missing-key check after the loop.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    color = stringAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }
                2 -> {
                    backcolor = stringAdapter.fromJson(reader)
                    if (backcolor == null) {
                        throw Util.unexpectedNull("backcolor", "backcolor", reader)
                    }
                }
                // url alone has no null check, so both a JSON null and an absent key leave it
                // null.
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> {
                    flex = intAdapter.fromJson(reader)
                    if (flex == null) {
                        throw Util.unexpectedNull("flex", "flex", reader)
                    }
                }
                5 -> {
                    value = intAdapter.fromJson(reader)
                    if (value == null) {
                        // Reports the property as value__ while the JSON key stays value.
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        // Example: {"name":"n","color":"c","backcolor":"b","flex":1,"value":2} builds an entity
        // with url null; leaving out flex would throw missingProperty here.
        return TaskButtonEntity(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            backcolor = backcolor ?: throw Util.missingProperty("backcolor", "backcolor", reader),
            url = url,
            flex = flex ?: throw Util.missingProperty("flex", "flex", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskButtonEntity?) {
        // A null argument throws NullPointerException; to write null, callers wrap this adapter
        // with nullSafe.
        val value_ = Objects.requireNonNull<TaskButtonEntity>(
            value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Each name call comes right before its value write, because JsonWriter expects every key
        // to be followed by a value.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("backcolor")
        stringAdapter.toJson(writer, value_.backcolor)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("flex")
        intAdapter.toJson(writer, value_.flex)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
