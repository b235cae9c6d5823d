/*
 * Reads and writes a LiveUpdateMemberListMessage as a JSON object with Moshi. fromJson walks the
 * object's names through the options table and hands each value to the matching delegate adapter.
 * It builds the message from the required type and content, then assigns messageId and userInfo
 * onto the built object. toJson writes all four names in a fixed order using the same delegate
 * adapters.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveUpdateMemberListMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveUpdateMemberListMessage>() {
  /**
   * The index order here is what selectName returns and what the when branches in fromJson match:
   * 0 is type, 1 content, 2 messageId and 3 userInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "messageId",
      "userInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val liveMessageUserListAdapter: JsonAdapter<LiveMessageUserList> =
      moshi.adapter(LiveMessageUserList::class.java, emptySet(), "content")

  private val nullableUserInfoSimpleEntityAdapter:
      JsonAdapter<UserInfoSimpleEntity?> = moshi.adapter(UserInfoSimpleEntity::class.java,
      emptySet(), "userInfo")

  override fun toString(): String = "GeneratedJsonAdapter(LiveUpdateMemberListMessage)"

  override fun fromJson(reader: JsonReader): LiveUpdateMemberListMessage {
    var type: Int? = null
    var content: LiveMessageUserList? = null
    var messageId: Int? = null
    var userInfo: UserInfoSimpleEntity? = null
    // Records whether userInfo appeared at all. An explicit null then replaces the object's
    // userInfo, while an absent key leaves whatever value the object got at construction.
    var userInfo_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value. An explicit JSON null for type, content or
      // messageId throws at once, whereas a missing key is only reported when the message is
      // built.
      when (reader.selectName(options)) {
        0 -> type = intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        1 -> content = liveMessageUserListAdapter.fromJson(reader) ?: throw unexpectedNull("content",
            "content", reader)
        2 -> messageId = intAdapter.fromJson(reader) ?: throw unexpectedNull("messageId",
            "messageId", reader)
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
    return LiveUpdateMemberListMessage(
        type = type ?: throw missingProperty("type", "type", reader),
        content = content ?: throw missingProperty("content", "content", reader)
    ).apply {
      this.messageId = messageId ?: this.messageId
      if (userInfo_set) {
        this.userInfo = userInfo
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: LiveUpdateMemberListMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("content")
    liveMessageUserListAdapter.toJson(writer, value_.content)
    writer.name("messageId")
    intAdapter.toJson(writer, value_.messageId)
    writer.name("userInfo")
    nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
