package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.JsonDataExceptions
import java.util.Objects

/**
 * Reads and writes Apps as a JSON object whose keys match the property names one to one. Only
 * style and device may be null or absent.
 */
class AppsJsonAdapter(moshi: Moshi) : JsonAdapter<Apps>() {
    /**
     * Each key's position here is the number its branch uses in fromJson, so reordering or
     * inserting keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "describe", "style", "logo", "image", "device", "state", "createTime", "updateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * One String adapter serves all six text fields; the "name" argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java, emptySet(), "style")
    private val nullableDeviceAdapter: JsonAdapter<Device?> = moshi.adapter(Device::class.java, emptySet(), "device")

    override fun toString(): String = "GeneratedJsonAdapter(Apps)"

    override fun fromJson(reader: JsonReader): Apps {
        reader.c()
        // Locals start null to mean "not seen yet", so an id or state of 0 in the input stays
        // distinct from an absent key.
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

        // A repeated key overwrites the value read earlier.
        while (reader.p()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                // An explicit JSON null for a required field fails here, before the rest of the
                // object is read.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                2 -> describe = stringAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull(
                    "describe",
                    "describe",
                    reader
                )
                // For style and device, a JSON null and a missing key both leave null.
                3 -> style = nullableStyleAdapter.fromJson(reader)
                4 -> logo = stringAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("logo", "logo", reader)
                5 -> image = stringAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("image", "image", reader)
                6 -> device = nullableDeviceAdapter.fromJson(reader)
                7 -> state = intAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("state", "state", reader)
                8 -> createTime = stringAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("createTime", "createTime", reader)
                9 -> updateTime = stringAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("updateTime", "updateTime", reader)
            }
        }
        reader.n()


        // Missing required keys are only detected once the whole object is consumed, and the first
        // one in this argument order is the one reported.
        return Apps(
            id = id ?: throw JsonDataExceptions.missingProperty("id", "id", reader),
            name = name ?: throw JsonDataExceptions.missingProperty("name", "name", reader),
            describe = describe ?: throw JsonDataExceptions.missingProperty("describe", "describe", reader),
            style = style,
            logo = logo ?: throw JsonDataExceptions.missingProperty("logo", "logo", reader),
            image = image ?: throw JsonDataExceptions.missingProperty("image", "image", reader),
            device = device,
            state = state ?: throw JsonDataExceptions.missingProperty("state", "state", reader),
            createTime = createTime ?: throw JsonDataExceptions.missingProperty("createTime", "createTime", reader),
            updateTime = updateTime ?: throw JsonDataExceptions.missingProperty("updateTime", "updateTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Apps?) {
        // Writing null throws NullPointerException, so callers with nullable values must use
        // nullSafe().
        val value = Objects.requireNonNull<Apps>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()

        writer.r("id")
        intAdapter.toJson(writer, value.id)
        writer.r("name")
        stringAdapter.toJson(writer, value.name)
        writer.r("describe")
        stringAdapter.toJson(writer, value.describe)
        writer.r("style")
        nullableStyleAdapter.toJson(writer, value.style)
        writer.r("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.r("image")
        stringAdapter.toJson(writer, value.image)
        writer.r("device")
        nullableDeviceAdapter.toJson(writer, value.device)
        writer.r("state")
        intAdapter.toJson(writer, value.state)
        writer.r("createTime")
        stringAdapter.toJson(writer, value.createTime)
        writer.r("updateTime")
        stringAdapter.toJson(writer, value.updateTime)

        writer.o()
    }
}
