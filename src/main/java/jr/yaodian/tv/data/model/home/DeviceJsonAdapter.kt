/*
 * Reads and writes a Device as a JSON object with keys url, install and version, using one
 * sub-adapter per field taken from the Moshi instance at construction. fromJson stores each value
 * in a local variable while it scans the keys. It builds the Device only after the object closes,
 * so the checks for required fields run last. toJson always emits the three keys in the same fixed
 * order.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {
    /**
     * The order of names sets the indices that selectName returns: 0 is url, 1 is install and 2 is
     * version. Reordering them would break the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "install",
            "version")

    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "url")

    private val installAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "install")

    private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "version")

    /**
     * Capacity 28 is the exact length of GeneratedJsonAdapter(Device): 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Device").append(')') }

    override fun fromJson(reader: JsonReader): Device {
        var url: String? = null
        var install: String? = null
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader)
                // An explicit JSON null for install or version throws here, while a key that is
                // missing entirely is caught after endObject by missingProperty. If a key repeats,
                // the later value overwrites the earlier one.
                1 -> install = installAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("install", "install", reader)
                2 -> version = versionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Device(
                url = url,
                install = install ?: throw Util.missingProperty("install", "install", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Device?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("install")
        installAdapter.toJson(writer, value.install)
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
