/*
 * Converts JSParameterEntity to and from JSON by position rather than by named locals. fromJson
 * fills a slot array indexed by the key's place in names, and toJson builds the same-order array
 * from the properties. isInt sends seven slots to the Int adapter and all others to the String
 * adapter. The names list, the casts in fromJson, the property array in toJson and isInt's index
 * set must therefore change together.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes JSParameterEntity under its property names; null properties are left out. */
class JSParameterEntityJsonAdapter(moshi: Moshi) : JsonAdapter<JSParameterEntity>() {
    /**
     * The order must match the constructor's parameters, since index i is both the option index
     * and the slot in fromJson and toJson.
     */
    private val names = arrayOf(
        "userId", "userName", "headimgurl", "version", "token", "statuebarheight", "longitude",
        "latitude", "actionStatus", "appType", "authToken", "deviceType", "noticeType", "lifecycle",
        "type", "extendType", "id"
    )
    private val options: JsonReader.Options = JsonReader.Options.of(*names)
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType)

    override fun toString(): String = "GeneratedJsonAdapter(JSParameterEntity)"

    override fun fromJson(reader: JsonReader): JSParameterEntity {
        val v = arrayOfNulls<Any>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in names, or -1 for a key not listed.
            val i = reader.selectName(options)
            when {
                // Unknown keys are consumed with their values, so the reader stays on the next
                // name.
                i < 0 -> { reader.skipName(); reader.skipValue() }
                // For example, "appType": 3 selects 9, which isInt accepts, so slot 9 holds 3.
                isInt(i) -> v[i] = intAdapter.fromJson(reader)
                else -> v[i] = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A slot whose key never appeared stays null; a repeated key keeps its last value.
        return JSParameterEntity(
            v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as String?,
            v[5] as Int?, v[6] as String?, v[7] as String?, v[8] as String?, v[9] as Int?,
            v[10] as String?, v[11] as Int?, v[12] as Int?, v[13] as Int?, v[14] as Int?,
            v[15] as Int?, v[16] as String?
        )
    }

    override fun toJson(writer: JsonWriter, value_: JSParameterEntity?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        val v = with(value_) {
            arrayOf(
                userId, userName, headimgurl, version, token, statuebarheight, longitude, latitude,
                actionStatus, appType, authToken, deviceType, noticeType, lifecycle, type, extendType, id
            )
        }
        writer.beginObject()
        names.forEachIndexed { i, name ->
            if (v[i] != null) {
                writer.name(name)
                if (isInt(i)) intAdapter.toJson(writer, v[i] as Int?) else stringAdapter.toJson(writer, v[i] as String?)
            }
        }
        writer.endObject()
    }

    /**
     * These are statuebarheight, appType, deviceType, noticeType, lifecycle, type and extendType.
     */
    private fun isInt(i: Int) = i in intArrayOf(5, 9, 11, 12, 13, 14, 15)
}
