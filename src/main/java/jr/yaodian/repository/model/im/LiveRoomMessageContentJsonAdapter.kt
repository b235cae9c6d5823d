/*
 * Converts LiveRoomMessageContent to and from a JSON object whose "message" and "user" keys are
 * both required and non-null. fromJson walks the object's names and hands each known value to a
 * delegate adapter obtained from the Moshi instance in the constructor. It builds the object only
 * after endObject, and toJson writes both keys in a fixed order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LiveRoomMessageContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveRoomMessageContent>() {
  /**
   * Name order here fixes the indices selectName returns: 0 for message, 1 for user, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val liveMessageUserInfoAdapter: JsonAdapter<LiveMessageUserInfo> =
      moshi.adapter(LiveMessageUserInfo::class.java, emptySet(), "user")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("LiveRoomMessageContent").append(')') 
  }

  override fun fromJson(reader: JsonReader): LiveRoomMessageContent {
    var message: String? = null
    var user: LiveMessageUserInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key fails at once, while a key that never appears
        // fails later as a missing property.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        1 -> user = liveMessageUserInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveRoomMessageContent(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  /**
   * A null value throws here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: LiveRoomMessageContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("user")
    liveMessageUserInfoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
