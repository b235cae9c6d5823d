/*
 * Reads and writes Location as an object with two required string keys, lng and lat, in the same
 * pattern as LayoutJsonAdapter. fromJson rejects an explicit null as soon as it is read, skips
 * unknown keys, and reports a missing key only after the object closes. For example,
 * {"lng":"120.1"} throws missingProperty for lat. toJson writes lng then lat.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's adapter for [Location], in the form of the other generated adapters: both keys are required. */
class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    /**
     * Index 0 is lng and 1 is lat, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lng")

    override fun toString(): String = "GeneratedJsonAdapter(Location)"

    override fun fromJson(reader: JsonReader): Location {
        var lng: String? = null
        var lat: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lng = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                1 -> lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are known to be non-null by this point, unless one was never seen.
        return Location(
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Location?) {
        // Callers that need to write a null Location must use nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("lng")
        stringAdapter.toJson(writer, value.lng)
        writer.name("lat")
        stringAdapter.toJson(writer, value.lat)
        writer.endObject()
    }
}
