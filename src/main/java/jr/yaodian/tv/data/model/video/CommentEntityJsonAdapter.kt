/*
 * Converts CommentEntity to and from a JSON object whose nine keys are listed in options, and
 * hands each value to a per-type adapter taken from Moshi at construction. Reading collects values
 * into nullable locals and marks in a bit mask which defaulted properties were present. It then
 * builds the entity through Kotlin's synthetic defaults constructor. Required keys that are absent
 * or explicitly null throw instead of yielding an entity.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CommentEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentEntity>() {
  /**
   * selectName returns the index in this list, so the numbered branches in fromJson must keep this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "comment_id", "content",
      "create_time", "rural", "type", "uid", "username", "video_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "commentId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * Caches the reflective constructor lookup; volatile so other threads see it once set, while a
   * concurrent first call just looks it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<CommentEntity>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CommentEntity").append(')') }

  override fun fromJson(reader: JsonReader): CommentEntity {
    var avatar: String? = null
    var commentId: String? = null
    var content: String? = null
    var createTime: Long? = null
    var rural: String? = null
    // Placeholder only: while bit 5 of mask0 stays set, the constructor ignores this 0 and applies
    // the declared default of -1.
    var type: Int? = 0
    var uid: String? = null
    var username: String? = null
    var videoId: String? = null
    // All bits set means every defaulted parameter takes its default; reading a key clears the bit
    // at its parameter position (comment_id 1, type 5). Example: reading only type leaves
    // 0xffffffdf, which is -33.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> avatar = nullableStringAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null throws here, whereas an absent key keeps the default "".
          commentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
              "comment_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        3 -> createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "create_time", reader)
        4 -> rural = nullableStringAdapter.fromJson(reader)
        5 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> uid = nullableStringAdapter.fromJson(reader)
        7 -> username = nullableStringAdapter.fromJson(reader)
        8 -> videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
            "video_id", reader)
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CommentEntity> = this.constructorRef ?:
        CommentEntity::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Long::class.java, String::class.java, Int::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required values still null were never in the JSON and throw missingProperty; the trailing
    // mask and null marker let the constructor fill commentId and type.
    return localConstructor.newInstance(
        avatar,
        commentId,
        content ?: throw Util.missingProperty("content", "content", reader),
        createTime ?: throw Util.missingProperty("createTime", "create_time", reader),
        rural,
        type,
        uid,
        username,
        videoId ?: throw Util.missingProperty("videoId", "video_id", reader),
        mask0,
        null
    )
  }

  /**
   * Calls name for all nine keys in options order; whether null values appear is left to the
   * writer.
   */
  override fun toJson(writer: JsonWriter, value: CommentEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("comment_id")
    stringAdapter.toJson(writer, value.commentId)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("create_time")
    longAdapter.toJson(writer, value.createTime)
    writer.name("rural")
    nullableStringAdapter.toJson(writer, value.rural)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("video_id")
    stringAdapter.toJson(writer, value.videoId)
    writer.endObject()
  }
}
