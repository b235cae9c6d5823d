/*
 * Reads and writes ActivityInfo as a JSON object with seven named keys, and skips unknown keys on
 * input. Each key found is decoded by a per-type delegate adapter and clears its bit in a mask.
 * When all seven keys were seen, the plain constructor is called. Otherwise the synthetic defaults
 * constructor is looked up once by reflection and given the mask, so absent fields keep their
 * declared defaults. Writing always emits all seven keys in declaration order.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ActivityInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityInfo>() {
  /**
   * selectName returns the position in this list, so the order here must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("id", "title", "subTitle", "origin", "originObj", "relatedTopicId", "jumpUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "relatedTopicId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jumpUrl")

  /**
   * Reflective defaults constructor, resolved on first need and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ActivityInfo>? = null

  override fun fromJson(reader: JsonReader): ActivityInfo {
    var id: Int? = 0
    var title: String? = null
    var subTitle: String? = null
    var origin: Int? = 0
    var originObj: String? = null
    var relatedTopicId: Int? = null
    var jumpUrl: String? = null
    // Bit n stands for the nth constructor parameter; a set bit means that parameter was absent
    // and takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null field fails here instead of falling back to the
          // default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
              "subTitle", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          origin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          originObj = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originObj",
              "originObj", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // Null is accepted here; because the bit is cleared, an explicit null replaces the
          // default of 0.
          relatedTopicId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          jumpUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -1 with the low seven bits cleared is -128, so this holds only when every key was present.
    if (mask0 == -128) {
      // All parameters. No reflection triggered.
      return ActivityInfo(id!!, title!!, subTitle!!, origin!!, originObj!!, relatedTopicId,
          jumpUrl)
    }
    val localConstructor: Constructor<ActivityInfo> = this.constructorRef ?:
        ActivityInfo::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
        String::class.java, Int::class.java, String::class.java, Int::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // Example: with only id and title present, mask0 is -1 and not 3, which is -4, so subTitle
    // through jumpUrl get defaults and the placeholder values passed for them are ignored.
    return localConstructor.newInstance(id, title, subTitle, origin, originObj, relatedTopicId,
        jumpUrl, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ActivityInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("origin")
    intAdapter.toJson(writer, value_.origin)
    writer.name("originObj")
    stringAdapter.toJson(writer, value_.originObj)
    writer.name("relatedTopicId")
    nullableIntAdapter.toJson(writer, value_.relatedTopicId)
    writer.name("jumpUrl")
    nullableStringAdapter.toJson(writer, value_.jumpUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ActivityInfo").append(')') }
}
