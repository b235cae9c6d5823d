/*
 * Maps ResDictValue to a JSON object whose keys img_pub and img_free differ from the Kotlin
 * property names. Both properties are nullable, so fromJson never fails for a missing key or a
 * null value; either one yields null, and unknown keys are skipped. toJson writes both keys
 * through one shared nullable string adapter.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResDictValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResDictValue>() {

    /**
     * img_pub is index 0 and img_free is index 1, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "img_pub",
        "img_free"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imgPub"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ResDictValue)"

    override fun fromJson(reader: JsonReader): ResDictValue {
        reader.beginObject()
        var imgPubValue: String? = null
        var imgFreeValue: String? = null
        while(reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imgPubValue = this.nullableStringAdapter.fromJson(reader)
                1 -> imgFreeValue = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"img_pub":"a"} gives imgPub "a" and imgFree null.
        return ResDictValue(imgPub = imgPubValue, imgFree = imgFreeValue)
    }

    override fun toJson(writer: JsonWriter, value: ResDictValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("img_pub")
        this.nullableStringAdapter.toJson(writer, value.imgPub)
        writer.name("img_free")
        this.nullableStringAdapter.toJson(writer, value.imgFree)
        writer.endObject()
    }
}
