/*
 * Converts between JSON objects and Apps values using Moshi's streaming reader and writer.
 * fromJson walks the object's keys once and matches each one to a position in the options table.
 * It hands each value to an adapter for that type and keeps the result in a local variable. It
 * builds Apps only after endObject, so it can check every required field at that point. toJson
 * writes the same ten keys in the same order through the same adapters.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class AppsJsonAdapter(moshi: Moshi) : JsonAdapter<Apps>() {
    /**
     * selectName returns a key's index in this list, so 0 is "id" and 9 is "updateTime";
     * reordering entries shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "describe", "style", "logo", "image", "device", "state", "createTime", "updateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * One String adapter serves name, describe, logo, image, createTime and updateTime; the last
     * argument names only the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java, emptySet(), "style")
    private val nullableDeviceAdapter: JsonAdapter<Device?> = moshi.adapter(Device::class.java, emptySet(), "device")

    override fun toString(): String = "GeneratedJsonAdapter(Apps)"

    override fun fromJson(reader: JsonReader): Apps {
        reader.beginObject()
        // Each local starts null, so a required field that is still null after the loop means its
        // key never appeared.
        var id: Int? = null
        var name: String? = null
        var describe: String? = null
        var style: Style? = null
        var logo: String? = null
        var image: String? = null
        var device: Device? = null
        var state: Int? = null
        var createTime: String? = null
        var updateTime: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "extra": 5 is skipped, name and value both, which
                    // leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one; a JSON null
                // for a required field throws unexpectedNull right away.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                2 -> describe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "describe",
                    "describe",
                    reader
                )
                // style and device accept null and may be absent, and either way they end up null
                // in Apps.
                3 -> style = nullableStyleAdapter.fromJson(reader)
                4 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
                5 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                6 -> device = nullableDeviceAdapter.fromJson(reader)
                7 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                8 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                9 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime", "updateTime", reader)
            }
        }
        reader.endObject()


        // A required key that never appeared throws missingProperty here; an object holding only
        // "id" fails on name, the first one checked.
        return Apps(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            describe = describe ?: throw Util.missingProperty("describe", "describe", reader),
            style = style,
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            device = device,
            state = state ?: throw Util.missingProperty("state", "state", reader),
            createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
            updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Apps?) {
        // A null Apps is refused; output that may be null needs this adapter wrapped with
        // nullSafe().
        val value = Objects.requireNonNull<Apps>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("describe")
        stringAdapter.toJson(writer, value.describe)
        writer.name("style")
        // A null style is written as JSON null, and whether the "style" key is kept depends on the
        // writer's serializeNulls setting.
        nullableStyleAdapter.toJson(writer, value.style)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("device")
        nullableDeviceAdapter.toJson(writer, value.device)
        writer.name("state")
        intAdapter.toJson(writer, value.state)
        writer.name("createTime")
        stringAdapter.toJson(writer, value.createTime)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value.updateTime)

        writer.endObject()
    }
}
