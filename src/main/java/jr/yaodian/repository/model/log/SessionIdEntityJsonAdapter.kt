/*
 * Moshi adapter that maps SessionIdEntity to and from a JSON object keyed by session_id. fromJson
 * walks every key, keeps only session_id and skips the rest. toJson writes the one field back
 * under that same key.
 */
package jr.yaodian.repository.model.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionIdEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SessionIdEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("session_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun toString(): String = "GeneratedJsonAdapter(SessionIdEntity)"

    override fun fromJson(reader: JsonReader): SessionIdEntity {
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for session_id and -1 for every other key, so an unknown key is
            // dropped with its whole value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null or an absent key both leave sessionId null. If the key repeats,
                // the last value wins.
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SessionIdEntity(sessionId = sessionId)
    }

    override fun toJson(writer: JsonWriter, value_: SessionIdEntity?) {
        // A null entity is refused here, because only nullSafe() wrapping writes a bare JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }
}
