/*
 * Converts LiveMessageUserList to and from a JSON object whose single field, "users", is an array.
 * Each element is read with the adapter Moshi supplies for LiveMessageUserInfo. fromJson requires
 * users to be present and non-null and skips any other names.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveMessageUserListJsonAdapter(moshi: Moshi) : JsonAdapter<LiveMessageUserList>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "users"
    )

    /**
     * The parameterized List type makes Moshi build a list adapter that reads each element with
     * the LiveMessageUserInfo adapter, so one bad element fails the whole parse.
     */
    private val listOfLiveMessageUserInfoAdapter: JsonAdapter<List<LiveMessageUserInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LiveMessageUserInfo::class.java), emptySet(), "users")

    override fun toString(): String = "GeneratedJsonAdapter(LiveMessageUserList)"

    override fun fromJson(reader: JsonReader): LiveMessageUserList {
        var users: List<LiveMessageUserInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted and gives an empty list, but an explicit null
                    // throws.
                    users = listOfLiveMessageUserInfoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("users", "users", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "users" never appeared, for example in {}, this throws missingProperty.
        return LiveMessageUserList(
            users = users ?: throw Util.missingProperty("users", "users",
                reader)
        )
    }

    /**
     * A null value throws, so nullable uses need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LiveMessageUserList?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        listOfLiveMessageUserInfoAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
