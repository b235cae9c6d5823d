/*
 * Reads and writes LiveContentMessage as a JSON object with the keys type, content, isAnchor,
 * isAdmin, messageId and userInfo. fromJson reads the object once and keeps each known field in a
 * local. It then builds the message with a constructor and assigns messageId and userInfo
 * afterwards, because the constructor does not take them. toJson writes all six keys in the same
 * order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveContentMessageJsonAdapter(moshi: Moshi) : JsonAdapter<LiveContentMessage>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "content", "isAnchor", "isAdmin", "messageId", "userInfo")

    /**
     * One int adapter serves both type and messageId, and one boolean adapter serves both isAnchor
     * and isAdmin.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")
    private val liveRoomMessageContentAdapter: JsonAdapter<LiveRoomMessageContent> =
        moshi.adapter(LiveRoomMessageContent::class.java, emptySet(), "content")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAnchor")
    private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
        moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")

    /**
     * Caches the constructor that applies defaults. It is looked up only when a flag is missing,
     * and it is volatile so that a value stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<LiveContentMessage>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LiveContentMessage {
        var type: Int? = null
        var content: LiveRoomMessageContent? = null
        var isAnchor = false
        var isAdmin = false
        var messageId: Int? = null
        var userInfo: UserInfoSimpleEntity? = null
        var userInfoSet = false
        // Bits 2 and 3 are cleared once isAnchor / isAdmin were read; set bits mean "use the default value"
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values. A JSON null for
            // any key except userInfo throws unexpectedNull.
            when (reader.selectName(options)) {
                0 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> content = liveRoomMessageContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                2 -> {
                    isAnchor = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAnchor", "isAnchor", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isAdmin = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAdmin", "isAdmin", reader)
                    mask = mask and 8.inv()
                }
                4 -> messageId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageId", "messageId", reader)
                5 -> {
                    userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
                    userInfoSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: LiveContentMessage
        // Clearing bits 4 and 8 from -1 gives -13, which means both flags were present and the
        // plain constructor is enough. If only isAnchor was read, the mask is -5, and the
        // constructor below fills in the default for isAdmin.
        if (mask == -13) {
            result = LiveContentMessage(
                type ?: throw Util.missingProperty("type", "type", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                isAnchor,
                isAdmin
            )
        } else {
            // Looks up the constructor that takes the four properties plus an int mask and a
            // marker, which is how Kotlin exposes default arguments.
            val localConstructor: Constructor<LiveContentMessage> = this.constructorRef
                ?: LiveContentMessage::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    LiveRoomMessageContent::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // type and content have no defaults, so a missing one still throws missingProperty on
            // this path.
            result = localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                isAnchor,
                isAdmin,
                mask,
                null
            )
        }
        // If messageId is absent, the value the new object already holds is kept.
        result.messageId = messageId ?: result.messageId
        // Any present userInfo key, even with a null value, overwrites the object's value; an
        // absent key leaves it unchanged.
        if (userInfoSet) {
            result.userInfo = userInfo
        }
        return result
    }

    /**
     * A null message throws, so callers that need to write null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: LiveContentMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("content")
        liveRoomMessageContentAdapter.toJson(writer, value.content)
        writer.name("isAnchor")
        booleanAdapter.toJson(writer, value.isAnchor)
        writer.name("isAdmin")
        booleanAdapter.toJson(writer, value.isAdmin)
        writer.name("messageId")
        intAdapter.toJson(writer, value.messageId)
        writer.name("userInfo")
        nullableUserInfoSimpleEntityAdapter.toJson(writer, value.userInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveContentMessage)"
}
