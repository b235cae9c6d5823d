/*
 * Reads and writes LiveResumeMessage as JSON with Moshi. The constructor takes only type.
 * messageId and userInfo are assigned to the constructed instance afterwards, so when their names
 * are absent the instance keeps its own values. Type is mandatory and non-null, and a present
 * messageId may not be null.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveResumeMessageJsonAdapter(moshi: Moshi) : JsonAdapter<LiveResumeMessage>() {
  /**
   * Option indexes map to the when cases in fromJson: 0 is type, 1 is messageId, 2 is userInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "messageId", "userInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val nullableUserInfoSimpleEntityAdapter:
      JsonAdapter<UserInfoSimpleEntity?> = moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(),
      "userInfo")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LiveResumeMessage").append(')') }

  override fun fromJson(reader: JsonReader): LiveResumeMessage {
    var type: Int? = null
    var messageId: Int? = null
    // Distinguishes "userInfo": null, which clears the property, from an absent userInfo, which
    // leaves the instance's value as constructed.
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
        // Reuses the non-null Int adapter, so a null messageId raises an unexpected-null error
        // naming the property.
        1 -> messageId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageId", "messageId", reader)
        2 -> {
          userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
          userInfoSet = true
        }
      }
    }
    reader.endObject()
    return LiveResumeMessage(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    ).apply {
            // Falls back to the instance's current messageId when the input had none.
            this.messageId = messageId ?: this.messageId
            if (userInfoSet) {
                @Suppress("NAME_SHADOWING") val userInfo = userInfo as UserInfoSimpleEntity?
                this.userInfo = userInfo as UserInfoSimpleEntity?
            }
        }
  }

  override fun toJson(writer: JsonWriter, message: LiveResumeMessage?) {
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
