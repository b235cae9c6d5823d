/*
 * Reads and writes LiveUpdateMemberCountMessage as JSON. type and content go through the
 * constructor and must be present and non-null, while messageId and userInfo are set on the built
 * object afterwards. fromJson gathers values by selectName index and skips unknown keys together
 * with their values. It checks required fields only after endObject, so a missing key is reported
 * once the whole object is read. toJson emits all four keys, userInfo possibly as null.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveUpdateMemberCountMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveUpdateMemberCountMessage>() {
  /**
   * Index order is 0 type, 1 content, 2 messageId, 3 userInfo; reordering this list requires
   * reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "messageId",
      "userInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val liveNormalMessageContentAdapter: JsonAdapter<LiveNormalMessageContent> =
      moshi.adapter(LiveNormalMessageContent::class.java, emptySet(), "content")

  private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
      moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("LiveUpdateMemberCountMessage")
      append(')') 
  }

  override fun fromJson(reader: JsonReader): LiveUpdateMemberCountMessage {
    var type: Int? = null
    var content: LiveNormalMessageContent? = null
    var messageId: Int? = null
    var userInfo: UserInfoSimpleEntity? = null
    // Set only when the userInfo key is read, so {"userInfo":null} clears the property while a
    // missing key leaves it untouched.
    var userInfo_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // content is required, so an explicit null throws instead of being kept.
        1 -> content = liveNormalMessageContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        2 -> messageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "messageId", reader)
        3 -> {
          userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
          userInfo_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = LiveUpdateMemberCountMessage(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
    return result.apply {
      // A missing messageId keeps the object's current value rather than replacing it with null.
      this.messageId = messageId ?: this.messageId
      if (userInfo_set) {
        this.userInfo = userInfo
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: LiveUpdateMemberCountMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("content")
    liveNormalMessageContentAdapter.toJson(writer, value_.content)
    writer.name("messageId")
    intAdapter.toJson(writer, value_.messageId)
    writer.name("userInfo")
    nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
