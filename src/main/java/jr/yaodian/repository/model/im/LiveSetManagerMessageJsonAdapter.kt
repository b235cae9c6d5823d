/*
 * Reads and writes LiveSetManagerMessage as JSON, covering the constructor fields type, user and
 * admin plus the messageId and userInfo properties assigned after construction. fromJson collects
 * each known key into a local, requires type and admin, then builds the object and sets the extra
 * properties on it. toJson writes all five keys in a fixed order. One intAdapter serves type,
 * admin and messageId.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveSetManagerMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveSetManagerMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "user", "admin",
      "messageId", "userInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val nullableLiveMessageUserInfoAdapter: JsonAdapter<LiveMessageUserInfo?> =
      moshi.adapter(LiveMessageUserInfo::class.java, emptySet(), "user")

  private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
      moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("LiveSetManagerMessage").append(')') 
  }

  override fun fromJson(reader: JsonReader): LiveSetManagerMessage {
    var type: Int? = null
    var user: LiveMessageUserInfo? = null
    var admin: Int? = null
    var messageId: Int? = null
    var userInfo: UserInfoSimpleEntity? = null
    // Records whether userInfo appeared at all, so an explicit JSON null can be told apart from an
    // absent key.
    var userInfo_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // user is nullable, so a JSON null is stored as null and no exception is thrown.
        1 -> user = nullableLiveMessageUserInfoAdapter.fromJson(reader)
        2 -> admin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("admin", "admin", reader)
        3 -> messageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "messageId", reader)
        4 -> {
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
    val result = LiveSetManagerMessage(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        user = user,
        admin = admin ?: throw Util.missingProperty("admin", "admin", reader)
    )
    return result.apply {
      // An absent messageId leaves the value the object already holds, and a present one
      // overwrites it.
      this.messageId = messageId ?: this.messageId
      // Only a userInfo key present in the input overwrites the property, even with null;
      // {"type":3,"admin":1} keeps whatever userInfo the new object starts with.
      if (userInfo_set) {
        this.userInfo = userInfo
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: LiveSetManagerMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("user")
    nullableLiveMessageUserInfoAdapter.toJson(writer, value_.user)
    writer.name("admin")
    intAdapter.toJson(writer, value_.admin)
    writer.name("messageId")
    intAdapter.toJson(writer, value_.messageId)
    writer.name("userInfo")
    nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
