/*
 * Reads and writes ShakeEntity as a JSON object with the string keys shakeImg and sound, using one
 * shared String adapter from Moshi for both values. Reading gathers both fields in a loop and
 * builds the entity only after the object closes; writing emits both keys in a fixed order.
 */
package jr.yaodian.tv.weex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShakeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShakeEntity>() {
    /**
     * selectName returns an index into this list, so 0 is shakeImg and 1 is sound; reordering the
     * list would swap the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shakeImg", "sound")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "shakeImg")

    override fun fromJson(reader: JsonReader): ShakeEntity {
        var shakeImg: String? = null
        var sound: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value throws at once; a repeated key just
                // overwrites the earlier value.
                0 -> shakeImg = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("shakeImg", "shakeImg", reader)
                1 -> sound = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sound", "sound", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, so building the entity throws
        // missingProperty; for example, {"sound":"a"} fails on shakeImg.
        return ShakeEntity(
            shakeImg = shakeImg ?: throw Util.missingProperty("shakeImg", "shakeImg", reader),
            sound = sound ?: throw Util.missingProperty("sound", "sound", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShakeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shakeImg")
        stringAdapter.toJson(writer, value_.shakeImg)
        writer.name("sound")
        stringAdapter.toJson(writer, value_.sound)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShakeEntity)"
}
