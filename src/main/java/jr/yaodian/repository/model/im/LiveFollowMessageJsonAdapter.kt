/*
 * Converts LiveFollowMessage to and from JSON through Moshi, handing each field to a sub-adapter
 * fetched from the Moshi instance once at construction and reused on every call. fromJson reads
 * the object in a single pass. It matches each key to a branch by its index in options and gathers
 * the values in local variables. It then builds the message from its four constructor fields and
 * sets messageId and userInfo on the built object afterwards. toJson writes all six keys in a
 * fixed order, reading the same properties back.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveFollowMessageJsonAdapter(moshi: Moshi) : JsonAdapter<LiveFollowMessage>() {
    /**
     * selectName returns the index of a key in this list, so this order must match the numbered
     * branches in fromJson; reordering the keys without renumbering would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "user",
        "fansCount", "follow", "messageId", "userInfo")

    /**
     * This one non-null Int adapter is shared by type, follow and messageId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "type")

    private val nullableLiveMessageUserInfoAdapter: JsonAdapter<LiveMessageUserInfo?> =
        moshi.adapter<LiveMessageUserInfo?>(LiveMessageUserInfo::class.java, emptySet(), "user")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "fansCount")

    private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
        moshi.adapter<UserInfoSimpleEntity?>(UserInfoSimpleEntity::class.java, emptySet(),
            "userInfo")

    override fun toString(): String = "GeneratedJsonAdapter(LiveFollowMessage)"

    override fun fromJson(reader: JsonReader): LiveFollowMessage {
        reader.beginObject()
        var type: Int? = null
        var user: LiveMessageUserInfo? = null
        var fansCount: Int? = null
        var follow: Int? = null
        var messageId: Int? = null
        var userInfo: UserInfoSimpleEntity? = null
        // Records whether the userInfo key appeared at all, because a JSON null and an absent key
        // both leave userInfo null.
        var userInfoSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is dropped together with its value, so
                    // {"type":3,"follow":1,"extra":5} parses as if extra were absent.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key given as JSON null fails here at once through unexpectedNull; a
                // required key that is missing is caught only later, by missingProperty, when the
                // object is built.
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                1 -> user = nullableLiveMessageUserInfoAdapter.fromJson(reader)
                2 -> fansCount = nullableIntAdapter.fromJson(reader)
                3 -> follow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("follow",
                    "follow", reader)
                4 -> messageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
                    "messageId", reader)
                5 -> {
                    userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
                    userInfoSet = true
                }
            }
        }
        reader.endObject()
        // The object is built after endObject, so every key is consumed before any
        // missing-property check. For example, {"type":3} reads cleanly and then fails here on
        // follow, with user and fansCount left null.
        return LiveFollowMessage(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                user = user,
                fansCount = fansCount,
                follow = follow ?: throw Util.missingProperty("follow", "follow", reader)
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
     * A null value_ throws instead of writing JSON null, so callers that need null output wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LiveFollowMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("user")
        nullableLiveMessageUserInfoAdapter.toJson(writer, value_.user)
        writer.name("fansCount")
        nullableIntAdapter.toJson(writer, value_.fansCount)
        writer.name("follow")
        intAdapter.toJson(writer, value_.follow)
        writer.name("messageId")
        intAdapter.toJson(writer, value_.messageId)
        writer.name("userInfo")
        nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)
        writer.endObject()
    }
}
