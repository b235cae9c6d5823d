/*
 * Converts LiveCommentMessage to and from JSON objects keyed type, option, messageId and userInfo.
 * fromJson gathers the values in one pass, builds the message from type and option, then assigns
 * messageId and userInfo onto it. toJson writes all four keys in a fixed order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoSimpleEntity

@Suppress(
  "DEPRECATION", "unused", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier",
  "UnusedImport"
)
public class LiveCommentMessageJsonAdapter(moshi: Moshi) : JsonAdapter<LiveCommentMessage>() {
  /**
   * Order matters: selectName results 0 to 3 in fromJson map to these keys as listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "option", "messageId",
      "userInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "type")

  private val nullableLiveCommentOptionMessageAdapter: JsonAdapter<LiveCommentOptionMessage?> =
      moshi.adapter(LiveCommentOptionMessage::class.java, emptySet(), "option")

  private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
      moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")

  public override fun toString(): String = "GeneratedJsonAdapter(LiveCommentMessage)"

  public override fun fromJson(reader: JsonReader): LiveCommentMessage {
    // userInfoSet separates an explicit null userInfo from a missing key; option needs no flag,
    // since both cases give null.
    var type_: Int? = null
    var option: LiveCommentOptionMessage? = null
    var messageId: Int? = null
    var userInfo: UserInfoSimpleEntity? = null
    var userInfoSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        // Null is accepted for option, unlike type and messageId, which throw on an explicit null.
        1 -> option = nullableLiveCommentOptionMessageAdapter.fromJson(reader)
        2 -> messageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "messageId", "messageId", reader)
        3 -> {
          userInfo = nullableUserInfoSimpleEntityAdapter.fromJson(reader)
          userInfoSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Type is required; e.g. {"option":{"comment":true}} throws here because it lacks type.
    return LiveCommentMessage(
        type = type_ ?: throw Util.missingProperty("type", "type", reader),
        option = option
    ).apply {
      // messageId and userInfo are not constructor parameters, so they are set afterwards; an
      // absent messageId keeps the object's current value.
      this.messageId = messageId ?: this.messageId
      // Only a userInfo key that is present, even with null, replaces the built object's value.
      if (userInfoSet) {
        this.userInfo = userInfo
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: LiveCommentMessage?) {
    // Null input is refused; wrap the adapter with nullSafe to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("option")
    nullableLiveCommentOptionMessageAdapter.toJson(writer, value.option)
    writer.name("messageId")
    intAdapter.toJson(writer, value.messageId)
    writer.name("userInfo")
    nullableUserInfoSimpleEntityAdapter.toJson(writer, value.userInfo)
    writer.endObject()
  }
}
