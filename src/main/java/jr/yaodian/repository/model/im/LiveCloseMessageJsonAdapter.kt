/*
 * Converts LiveCloseMessage to and from JSON objects keyed type, messageId and userInfo. fromJson
 * gathers the values in one pass, builds the message from type, then assigns the other two onto
 * the built object. toJson writes all three keys in a fixed order.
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
public class LiveCloseMessageJsonAdapter(moshi: Moshi) : JsonAdapter<LiveCloseMessage>() {
  /**
   * selectName returns a key's index in this list, so branches 0, 1 and 2 in fromJson must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "messageId", "userInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "type")

  private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
      moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")

  public override fun toString(): String = "GeneratedJsonAdapter(LiveCloseMessage)"

  public override fun fromJson(reader: JsonReader): LiveCloseMessage {
    // Locals stay null until their key appears; userInfoSet tells an explicit null userInfo apart
    // from an absent key.
    var type_: Int? = null
    var messageId: Int? = null
    var userInfo: UserInfoSimpleEntity? = null
    var userInfoSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for type or messageId throws instead of being treated as absent.
        0 -> type_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> messageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
            "messageId", reader)
        2 -> {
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
    // A missing type throws only after the whole object is consumed, e.g. for {"messageId":5}.
    return LiveCloseMessage(
        type = type_ ?: throw Util.missingProperty("type", "type", reader)
    ).apply {
      // An absent messageId keeps the built object's own value.
      this.messageId = messageId ?: this.messageId
      // Any userInfo key, even a null one, overwrites the value: {"type":1,"userInfo":null} clears
      // it, while {"type":1} leaves it alone.
      if (userInfoSet) {
        this.userInfo = userInfo
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: LiveCloseMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("messageId")
    intAdapter.toJson(writer, value.messageId)
    writer.name("userInfo")
    nullableUserInfoSimpleEntityAdapter.toJson(writer, value.userInfo)
    writer.endObject()
  }
}
