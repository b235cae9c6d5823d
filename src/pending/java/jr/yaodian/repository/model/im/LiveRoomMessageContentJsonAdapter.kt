package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import jsonutil.JsonDataExceptions

/**
 * Reads and writes LiveRoomMessageContent. Both "message" and "user" are required, and neither may
 * be JSON null.
 */
class LiveRoomMessageContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveRoomMessageContent>() {
  /**
   * The indices of these names are the branch numbers in fromJson, so reordering them means
   * renumbering those branches.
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
    reader.c()
    while (reader.p()) {
      when (reader.L(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("message", "message", reader)
        1 -> user = liveMessageUserInfoAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("user", "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.O()
          reader.P()
        }
      }
    }
    reader.n()
    // A key that never appeared leaves its local null, so missingProperty is thrown here instead
    // of a partial object being built.
    return LiveRoomMessageContent(
        message = message ?: throw JsonDataExceptions.missingProperty("message", "message", reader),
        user = user ?: throw JsonDataExceptions.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiveRoomMessageContent?) {
    // This adapter accepts only non-null values. Nullable callers need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.r("message")
    stringAdapter.toJson(writer, value_.message)
    writer.r("user")
    liveMessageUserInfoAdapter.toJson(writer, value_.user)
    writer.o()
  }
}
