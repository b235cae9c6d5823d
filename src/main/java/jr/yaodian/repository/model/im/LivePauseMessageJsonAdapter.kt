/*
 * Reads and writes LivePauseMessage as JSON with Moshi. Only type goes through the constructor.
 * messageId and userInfo are read into locals and assigned to the instance after construction, so
 * the instance keeps its own values when those names are absent. Type must be present and
 * non-null, and messageId must be non-null if it appears.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LivePauseMessageJsonAdapter(moshi: Moshi) : JsonAdapter<LivePauseMessage>() {
  /**
   * Only type is a constructor parameter; messageId and userInfo are set on the built instance in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "messageId", "userInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val nullableUserInfoSimpleEntityAdapter:
      JsonAdapter<UserInfoSimpleEntity?> = moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(),
      "userInfo")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LivePauseMessage").append(')') }

  override fun fromJson(reader: JsonReader): LivePauseMessage {
    var type: Int? = null
    var messageId: Int? = null
    // Records whether userInfo appeared at all, so an explicit JSON null overwrites the instance's
    // value while a missing name leaves it untouched.
    var userInfoSet: Boolean = false
    var userInfo: UserInfoSimpleEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        // A JSON null for messageId fails here rather than clearing the id, because intAdapter
        // yields non-null Int only.
        1 -> messageId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageId", "messageId", reader)
        2 -> {
          userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
          userInfoSet = true
        }
      }
    }
    reader.endObject()
    return LivePauseMessage(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    ).apply {
            // A missing messageId keeps the value the instance already holds; e.g. an input of
            // {"type":3,"messageId":42} sets 42.
            this.messageId = messageId ?: this.messageId
            if (userInfoSet) {
                @Suppress("NAME_SHADOWING") val userInfo = userInfo as UserInfoSimpleEntity?
                this.userInfo = userInfo as UserInfoSimpleEntity?
            }
        }
  }

  override fun toJson(writer: JsonWriter, message: LivePauseMessage?) {
    if (message == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, message.type)
    writer.name("messageId")
    intAdapter.toJson(writer, message.messageId)
    writer.name("userInfo")
    nullableUserInfoSimpleEntityAdapter.toJson(writer, message.userInfo)
    writer.endObject()
  }
}
