/*
 * Reads and writes Device as a JSON object through Moshi's streaming reader and writer. Each field
 * goes through one of three adapters, which are built once from the Moshi instance and shared.
 * fromJson collects fields into locals in whatever order they arrive, then builds Device after the
 * object closes. toJson writes the nine keys in a fixed order.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Device>() {
    /**
     * The position of each name in this list is the case number that selectName returns in
     * fromJson, so reordering the list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "deviceType", "osType",
        "install", "version", "preload", "force", "packageName", "appVersion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "deviceType")

    /**
     * version uses the primitive int adapter and is the only field decoded as non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "version")

    override fun toString(): String = "GeneratedJsonAdapter(Device)"

    override fun fromJson(reader: JsonReader): Device {
        reader.beginObject()
        var url: String? = null
        var deviceType: Int? = null
        var osType: Int? = null
        var install: String? = null
        // version is nullable here only so the code can tell whether the key appeared; it stays
        // null until case 4 runs.
        var version: Int? = null
        var preload: Int? = null
        var force: Int? = null
        var packageName: String? = null
        var appVersion: String? = null
        while (reader.hasNext()) {
            // Keys may come in any order. A repeated key overwrites the earlier value, and a key
            // absent from the JSON leaves its local null.
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> deviceType = nullableIntAdapter.fromJson(reader)
                2 -> osType = nullableIntAdapter.fromJson(reader)
                3 -> install = nullableStringAdapter.fromJson(reader)
                4 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                }
                5 -> preload = nullableIntAdapter.fromJson(reader)
                6 -> force = nullableIntAdapter.fromJson(reader)
                7 -> packageName = nullableStringAdapter.fromJson(reader)
                8 -> appVersion = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only version is required. An object such as {"url":"a"} reaches this point with version
        // null and raises missingProperty, while every other absent field stays null.
        return Device(url, deviceType, osType, install,
            version ?: throw Util.missingProperty("version", "version", reader), preload, force,
            packageName, appVersion)
    }

    override fun toJson(writer: JsonWriter, value_: Device?) {
        // A null Device must be handled by a nullSafe() wrapper around this adapter, not here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("deviceType")
        nullableIntAdapter.toJson(writer, value_.deviceType)
        writer.name("osType")
        nullableIntAdapter.toJson(writer, value_.osType)
        writer.name("install")
        nullableStringAdapter.toJson(writer, value_.install)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("preload")
        nullableIntAdapter.toJson(writer, value_.preload)
        writer.name("force")
        nullableIntAdapter.toJson(writer, value_.force)
        writer.name("packageName")
        nullableStringAdapter.toJson(writer, value_.packageName)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.endObject()
    }
}
