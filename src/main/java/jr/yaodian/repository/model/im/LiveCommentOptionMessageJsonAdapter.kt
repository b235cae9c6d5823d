/*
 * Converts LiveCommentOptionMessage to and from JSON with a single comment key. fromJson records
 * in a bit mask whether comment was read. If it was, it calls the normal constructor; otherwise a
 * reflective synthetic constructor applies the Kotlin default. That constructor is looked up once
 * and cached across calls.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION", "unused", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier",
  "UnusedImport"
)
public class LiveCommentOptionMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<LiveCommentOptionMessage>() {
  /**
   * Volatile, so a lookup made on one thread is seen by others; concurrent first calls only repeat
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LiveCommentOptionMessage>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "comment")

  public override fun toString(): String = "GeneratedJsonAdapter(LiveCommentOptionMessage)"

  public override fun fromJson(reader: JsonReader): LiveCommentOptionMessage {
    var comment: Boolean? = false
    // Bit 0 is cleared once "comment" has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          comment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
              "comment", reader)
          // Clearing bit 0 turns -1 into -2; e.g. {"comment":true} ends with mask0 at -2.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means every property was read, so no reflection is needed.
    if (mask0 == -2) {
      return LiveCommentOptionMessage(
          comment = comment as Boolean
      )
    }
    // Missing properties fall back to the defaults of the synthetic constructor.
    val localConstructor: Constructor<LiveCommentOptionMessage> = this.constructorRef
        ?: LiveCommentOptionMessage::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to default; e.g. {} passes (false,
    // -1, null), and the set bit 0 makes comment take its declared default.
    return localConstructor.newInstance(comment, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: LiveCommentOptionMessage?) {
    // Null input is refused; wrap the adapter with nullSafe to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    booleanAdapter.toJson(writer, value.comment)
    writer.endObject()
  }
}
