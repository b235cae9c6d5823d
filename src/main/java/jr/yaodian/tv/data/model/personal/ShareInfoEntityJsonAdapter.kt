/*
 * Reads and writes ShareInfoEntity as a JSON object with Moshi. fromJson matches keys against a
 * fixed options table and records in a bit mask which optional fields appeared. It then calls the
 * constructor directly, or, if some fields were absent, a reflected defaults constructor that
 * fills them in. That constructor is cached in a shared field, and toJson writes all six keys in
 * table order.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "RemoveRedundantBackticks",
  "LongLine",
  "SimplifyBooleanWithConstants",
)
public class ShareInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ShareInfoEntity>() {
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter").append('(').append("ShareInfoEntity").append(')') }

  /**
   * The key order sets the indexes that selectName returns, and the when branches and mask bits in
   * fromJson depend on those indexes, so reordering one means reordering the others.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("share_id",
      "share_link",
      "cover",
      "title",
      "desc",
      "thumb")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "shareId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "link")

  /**
   * Holds the reflected constructor after its first lookup; volatile so a value stored by one
   * thread is visible to others calling fromJson.
   */
  @Volatile
  private var constructorRef: Constructor<ShareInfoEntity>? = null

  public override fun fromJson(reader: JsonReader): ShareInfoEntity {
    var shareId: String? = null
    var link: String? = null
    var cover: String? = null
    var title: String? = null
    var desc: String? = null
    var thumb: String? = null
    // All bits start set, and bit n is cleared when the parameter at position n is read; bit 0
    // (shareId) has no default and is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for share_id fails here, while a missing key fails later with
        // missingProperty.
        0 -> shareId = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shareId", "share_id", reader)

        1 -> {
          link = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cover = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          desc = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          thumb = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 has bits 1 to 5 cleared, meaning all five optional keys were present, even if
    // their values were null.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShareInfoEntity(
          shareId = shareId ?: throw Util.missingProperty("shareId", "share_id", reader),
          link = link,
          cover = cover,
          title = title,
          desc = desc,
          thumb = thumb
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ShareInfoEntity> = this.constructorRef ?:
        ShareInfoEntity::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The set mask bits tell the constructor which parameters take defaults. For example, JSON
    // with only share_id and cover leaves mask 0xfffffffb, so link becomes "" and title, desc and
    // thumb become null, while an explicit share_link null stays null. The trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
        shareId ?: throw Util.missingProperty("shareId", "share_id", reader),
        link,
        cover,
        title,
        desc,
        thumb,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShareInfoEntity?) {
    // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe allows
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("share_id")
    this.stringAdapter.toJson(writer, value_.shareId)
    writer.name("share_link")
    this.nullableStringAdapter.toJson(writer, value_.link)
    writer.name("cover")
    this.nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("desc")
    this.nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("thumb")
    this.nullableStringAdapter.toJson(writer, value_.thumb)
    writer.endObject()
  }
}
