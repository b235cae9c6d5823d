/*
 * Converts ActivityInfoEntity to and from JSON through Moshi. At construction it obtains four
 * child adapters from Moshi for required and nullable Int and String values. fromJson reads each
 * field into a local nullable holder, chosen by the field's position in the options list, and
 * builds the entity only after the object closes. toJson writes all seven fields in a fixed order.
 * No state changes between calls.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityInfoEntity>() {
  /**
   * The order of these names sets the index that selectName returns, so the when branches in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "origin", "originObj",
      "subTitle", "title", "relatedTopicId", "jumpUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "originObj")

  /**
   * The boxed Integer type lets a JSON null come back as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "relatedTopicId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "jumpUrl")

  override fun fromJson(reader: JsonReader): ActivityInfoEntity {
    var id: Int? = null
    var origin: Int? = null
    var originObj: String? = null
    var subTitle: String? = null
    var title: String? = null
    // These start values match the constructor defaults. A missing relatedTopicId gives 0 and a
    // missing jumpUrl gives "", but an explicit JSON null gives null.
    var relatedTopicId: Int? = 0
    var jumpUrl: String? = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field that is present but null fails here at once. A field that is absent is
        // only caught when the entity is built.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> origin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin",
            reader)
        2 -> originObj = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originObj",
            "originObj", reader)
        3 -> subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
            "subTitle", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        5 -> relatedTopicId = nullableIntAdapter.fromJson(reader)
        6 -> jumpUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"origin":2,"subTitle":"b","title":"a"} has no originObj, so
    // missingProperty is thrown for originObj.
    return ActivityInfoEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
        originObj = originObj ?: throw Util.missingProperty("originObj", "originObj", reader),
        subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subTitle", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        relatedTopicId = relatedTopicId,
        jumpUrl = jumpUrl
    )
  }

  /**
   * Nullable fields are written even when null, so the output always holds all seven names; a null
   * jumpUrl comes out as "jumpUrl":null.
   */
  override fun toJson(writer: JsonWriter, value: ActivityInfoEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("origin")
    intAdapter.toJson(writer, value.origin)
    writer.name("originObj")
    stringAdapter.toJson(writer, value.originObj)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value.subTitle)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("relatedTopicId")
    nullableIntAdapter.toJson(writer, value.relatedTopicId)
    writer.name("jumpUrl")
    nullableStringAdapter.toJson(writer, value.jumpUrl)
    writer.endObject()
  }

  /**
   * The builder is created with a capacity of 40 characters for the fixed label.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ActivityInfoEntity").append(')')
    }
}
