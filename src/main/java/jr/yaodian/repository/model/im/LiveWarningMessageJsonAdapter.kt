/*
 * Converts LiveWarningMessage to and from a JSON object with Moshi. fromJson collects each known
 * name into a local and tracks in mask1 whether the defaulted isWarning argument was present. When
 * isWarning was present, it builds the message through the normal constructor. When isWarning is
 * absent, it uses the Kotlin default-arguments constructor, which it finds by reflection and
 * caches in constructorRef. messageId and userInfo are assigned on the result afterwards, and
 * toJson writes all seven names in a fixed order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import java.lang.reflect.Constructor

class LiveWarningMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveWarningMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "reason", "content",
      "duration", "isWarning", "messageId", "userInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWarning")

  private val nullableUserInfoSimpleEntityAdapter: JsonAdapter<UserInfoSimpleEntity?> =
      moshi.adapter(UserInfoSimpleEntity::class.java, emptySet(), "userInfo")

  override fun toString(): String = "GeneratedJsonAdapter(LiveWarningMessage)"

  @Volatile
  private var constructorRef: Constructor<LiveWarningMessage>? = null

  override fun fromJson(reader: JsonReader): LiveWarningMessage {
    var type: Int? = null
    var reason: String? = null
    var content: String? = null
    var duration: Int? = null
    var isWarning: Boolean? = null
    var messageId: Int? = null
    var userInfo: UserInfoSimpleEntity? = null
    var userInfo_set = false
    // Starts with every bit set, meaning each defaulted parameter uses its default. Bit 4 stands
    // for isWarning, the fifth constructor parameter.
    var mask1 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        }
        1 -> {
          reason = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reason", "reason", reader)
        }
        2 -> {
          content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content",
              reader)
        }
        3 -> {
          // duration has no default, so an absent key and an explicit null both leave it null.
          duration = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          isWarning = nullableBooleanAdapter.fromJson(reader)
          // Null-value mask
          mask1 = mask1 and 0x10.inv()
        }
        5 -> {
          messageId = intAdapter.fromJson(reader) ?: throw unexpectedNull("messageId", "messageId",
              reader)
        }
        6 -> {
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
    val localType = type
    // For example, with isWarning present as null, mask1 is 0xffffffef and the message gets
    // isWarning = null. With isWarning absent, mask1 stays -1 and the defaults constructor
    // substitutes false.
    val result = if (mask1 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LiveWarningMessage(
          type = localType ?: throw missingProperty("type", "type", reader),
          reason = reason ?: throw missingProperty("reason", "reason", reader),
          content = content ?: throw missingProperty("content", "content", reader),
          duration = duration,
          isWarning = isWarning
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LiveWarningMessage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The argument order matches the getDeclaredConstructor signature above: the five declared
      // parameters, then the mask telling which to default, then null for the marker parameter.
      localConstructor.newInstance(
          localType ?: throw missingProperty("type", "type", reader),
          reason ?: throw missingProperty("reason", "reason", reader),
          content ?: throw missingProperty("content", "content", reader),
          duration,
          isWarning,
          mask1,
          null
      )
    }
    // messageId is not a constructor parameter, so an absent key keeps the value the object
    // already holds. userInfo_set likewise lets an explicit null overwrite userInfo while an
    // absent key leaves it unchanged.
    result.messageId = messageId ?: result.messageId
    if (userInfo_set) {
      result.userInfo = userInfo
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LiveWarningMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("isWarning")
    nullableBooleanAdapter.toJson(writer, value_.isWarning)
    writer.name("messageId")
    intAdapter.toJson(writer, value_.messageId)
    writer.name("userInfo")
    nullableUserInfoSimpleEntityAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
