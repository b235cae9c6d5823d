package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import jsonutil.JsonDataExceptions

import jr.yaodian.repository.model.user.UserInfoSimpleEntity

class LiveUpdateMemberCountMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveUpdateMemberCountMessage>() {
  /**
   * Indices 2 and 3 refer to fields set after construction. They are not constructor arguments.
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
    // Only a present "userInfo" key overwrites userInfo, even when its value is null. An absent
    // key leaves it untouched.
    var userInfo_set: Boolean = false
    reader.c()
    while (reader.p()) {
      when (reader.L(options)) {
        0 -> type = intAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("type", "type", reader)
        // content has no fallback, so a JSON null throws here, and an absent key throws later at
        // construction.
        1 -> content = liveNormalMessageContentAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("content",
            "content", reader)
        2 -> messageId = intAdapter.fromJson(reader) ?: throw JsonDataExceptions.unexpectedNull("messageId", "messageId", reader)
        3 -> {
          userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
          userInfo_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.O()
          reader.P()
        }
      }
    }
    reader.n()
    val result = LiveUpdateMemberCountMessage(
        type = type ?: throw JsonDataExceptions.missingProperty("type", "type", reader),
        content = content ?: throw JsonDataExceptions.missingProperty("content", "content", reader)
    )
    return result.apply {
      // If messageId is absent from the input, the object keeps the value it already held after
      // construction.
      this.messageId = messageId ?: this.messageId
      if (userInfo_set) {
        this.userInfo = userInfo
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: LiveUpdateMemberCountMessage?) {
    // This adapter accepts only non-null values. Nullable callers need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.r("type")
    intAdapter.toJson(writer, value_.type)
    writer.r("content")
    liveNormalMessageContentAdapter.toJson(writer, value_.content)
    writer.r("messageId")
    intAdapter.toJson(writer, value_.messageId)
    writer.r("userInfo")
    nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)
    writer.o()
  }
}
