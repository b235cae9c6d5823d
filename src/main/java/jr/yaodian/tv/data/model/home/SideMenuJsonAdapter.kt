/*
 * Converts SideMenu values to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson stores each known key in its own nullable local, matched by the key's index in options.
 * It builds the SideMenu only after the object closes, so key order in the input does not matter.
 * The string and int adapters come from the Moshi passed in. type and sort use a boxed Int
 * adapter, so they may stay null, while name, icon, url and is_split are required.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SideMenuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SideMenu>() {
    /**
     * The order of these keys sets the indices used by the when block in fromJson, so reordering
     * one without the other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "icon",
        "type",
        "url",
        "sort",
        "is_split")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "isSplit")

    override fun fromJson(reader: JsonReader): SideMenu {
        var name: String? = null
        var icon: String? = null
        var type: Int? = null
        var url: String? = null
        var sort: Int? = null
        var isSplit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, and a repeated key overwrites the earlier
            // value. For {"name":"a","icon":"b","url":"c","is_split":1,"extra":5}, extra is
            // skipped and type and sort stay null.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> icon = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("icon", "icon", reader)
                2 -> type = nullableIntAdapter.fromJson(reader)
                3 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                4 -> sort = nullableIntAdapter.fromJson(reader)
                5 -> isSplit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSplit", "is_split", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and throws; an object without
        // is_split fails as missing is_split, while an explicit null fails earlier as an
        // unexpected null.
        return SideMenu(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            type = type,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            sort = sort,
            isSplit = isSplit ?: throw Util.missingProperty("isSplit", "is_split", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SideMenu?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value.sort)
        // Keys are written under their JSON names, so is_split rather than isSplit, matching the
        // names fromJson reads.
        writer.name("is_split")
        intAdapter.toJson(writer, value.isSplit)
        writer.endObject()
    }

    /**
     * 30 is the exact length of GeneratedJsonAdapter(SideMenu).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("SideMenu").append(')')
    }
}
