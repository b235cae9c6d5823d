/*
 * Reads and writes LiveKickedOutMessageContent as a JSON object with one optional key, user,
 * delegating the value to a nullable String adapter. Any other key is skipped with its value.
 * toJson always writes the user key, even when it is null.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveKickedOutMessageContentJsonAdapter(moshi: Moshi) : JsonAdapter<LiveKickedOutMessageContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(LiveKickedOutMessageContent)"

    override fun fromJson(reader: JsonReader): LiveKickedOutMessageContent {
        reader.beginObject()
        // user stays null unless the key is present with a string, so {}, {"user":null} and
        // {"x":1} all give LiveKickedOutMessageContent(user = null).
        var user: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> user = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LiveKickedOutMessageContent(
                user = user
        )
    }

    /**
     * A null value_ throws; callers that need to write null should wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LiveKickedOutMessageContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableStringAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
