/*
 * Converts LiveForcedShutdownMessage to and from JSON with Moshi. One sub-adapter per value kind
 * is fetched once when the adapter is created. fromJson scans the object key by key, stores the
 * matched values in locals and checks the required ones only after endObject. It then constructs
 * the message and patches messageId and userInfo onto the result. toJson emits the six keys in a
 * fixed order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveForcedShutdownMessageJsonAdapter(moshi: Moshi) : JsonAdapter<LiveForcedShutdownMessage>() {
    /**
     * The position of each name here is the branch number used in fromJson, so keys and branches
     * must be kept in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "reason",
        "content", "duration", "messageId", "userInfo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "type")

    /**
     * A single non-null String adapter serves both reason and content.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "reason")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "duration")

    private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
        moshi.adapter<UserInfoSimpleEntity?>(UserInfoSimpleEntity::class.java, emptySet(),
            "userInfo")

    override fun toString(): String = "GeneratedJsonAdapter(LiveForcedShutdownMessage)"

    override fun fromJson(reader: JsonReader): LiveForcedShutdownMessage {
        reader.beginObject()
        var type: Int? = null
        var reason: String? = null
        var content: String? = null
        var duration: Int? = null
        var messageId: Int? = null
        var userInfo: UserInfoSimpleEntity? = null
        // Distinguishes an explicit "userInfo": null, which clears the property, from a missing
        // key, which leaves it untouched.
        var userInfoSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type","type", reader)
                1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason","reason", reader)
                2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content","content", reader)
                // duration is optional: an absent key and a JSON null both leave it null without
                // an error.
                3 -> duration = nullableIntAdapter.fromJson(reader)
                // An explicit null messageId is rejected here, while an absent messageId is
                // allowed and handled after construction.
                4 -> messageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "messageId", reader)
                5 -> {
                    userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
                    userInfoSet = true
                }
            }
        }
        reader.endObject()
        // type, reason and content must all have appeared; any one missing throws missingProperty
        // with its name. messageId falls back to the value the new object already holds, so
        // {"type":1,"reason":"r","content":"c"} keeps that value.
        return LiveForcedShutdownMessage(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                duration = duration
        ).apply {
            // absent messageId keeps the constructor default
            this.messageId = messageId ?: this.messageId
            // userInfo is only overwritten when the key was present, even if null
            if (userInfoSet) {
                this.userInfo = userInfo
            }
        }
    }

    /**
     * Throws on a null value_; every key is still written even when its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: LiveForcedShutdownMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("messageId")
        intAdapter.toJson(writer, value_.messageId)
        writer.name("userInfo")
        nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)
        writer.endObject()
    }
}
