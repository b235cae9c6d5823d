/*
 * Moshi adapter for GeneratePictureEntity, holding one optional url string. fromJson copies the
 * url key and skips every other key. toJson writes url back, and refuses a null entity unless the
 * adapter is wrapped in nullSafe().
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeneratePictureEntityJsonAdapter(moshi: Moshi) : JsonAdapter<GeneratePictureEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    /**
     * A nullable String adapter, so a JSON null for url is accepted rather than thrown.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(GeneratePictureEntity)"

    override fun fromJson(reader: JsonReader): GeneratePictureEntity {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An absent url key or a JSON null both give url = null. If url appears twice, the
                // later value is kept.
                0 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GeneratePictureEntity(url = url)
    }

    override fun toJson(writer: JsonWriter, value_: GeneratePictureEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        // A null url is only written out when the writer's serializeNulls setting is on.
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
