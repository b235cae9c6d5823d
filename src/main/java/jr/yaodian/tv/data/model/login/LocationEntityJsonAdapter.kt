/*
 * Reads and writes LocationEntity as a JSON object holding latitude and longitude strings.
 * fromJson records which keys it has seen in a bit mask, clearing one bit per property. When both
 * keys appear it calls the two-argument constructor. Otherwise it calls a synthetic constructor
 * found by reflection, which takes the mask and fills the unset properties from their declared
 * defaults. That constructor is looked up once and cached in a volatile field shared across calls.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "latitude")

    /**
     * Threads that race here only repeat the lookup and store an equivalent Constructor, so the
     * cache works without locking.
     */
    @Volatile
    private var constructorRef: Constructor<LocationEntity>? = null

    override fun fromJson(reader: JsonReader): LocationEntity {
        // All bits start set; bit 0 stays set while latitude is absent and bit 1 while longitude
        // is absent.
        var mask0 = -1
        var latitude: String? = null
        var longitude: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected as a data error; a present value clears the bit, so
                    // it overrides the constructor default.
                    latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                    mask0 = mask0 and (0b1 shl 0).inv()
                }
                1 -> {
                    longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                    mask0 = mask0 and (0b1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties were present: call the primary constructor directly
        if (mask0 == 0xfffffffc.toInt()) {
            // The casts hold because a cleared bit means its local was given a non-null value.
            return LocationEntity(latitude as String, longitude as String)
        } else {
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = LocationEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // The mask tells the constructor which defaults to apply: if only latitude is seen the
            // mask is -3, so longitude takes its default.
            return localConstructorRef!!.newInstance(latitude, longitude, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LocationEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        stringAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        stringAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("LocationEntity").append(')')
        }
    }
}
