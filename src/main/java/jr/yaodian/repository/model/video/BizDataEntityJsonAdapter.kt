/*
 * Converts BizDataEntity to and from JSON objects for Moshi. fromJson walks the object's names and
 * matches each against a fixed option list by index. It hands each value to a shared nullable
 * String or Int adapter, then builds the entity. toJson writes every field back in the same order.
 * All seven fields are nullable, so missing keys or null values simply leave nulls.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class BizDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BizDataEntity>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * without the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("projId", "projFeedId", "title",
      "simple", "selfDonateNum", "canDonate", "projDetailUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "projId")

  /**
   * Requested as the boxed Integer class, which matches the nullable Int? fields it fills.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "selfDonateNum")

  override fun toString(): String = "GeneratedJsonAdapter(BizDataEntity)"

  /**
   * A key that appears twice keeps the last value read, and keys absent from the JSON leave their
   * field null.
   */
  override fun fromJson(reader: JsonReader): BizDataEntity {
    var projId: String? = null
    var projFeedId: String? = null
    var title: String? = null
    var simple: String? = null
    var selfDonateNum: Int? = null
    var canDonate: Int? = null
    var projDetailUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          projId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          projFeedId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          simple = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          selfDonateNum = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          canDonate = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          projDetailUrl = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BizDataEntity(
        projId = projId,
        projFeedId = projFeedId,
        title = title,
        simple = simple,
        selfDonateNum = selfDonateNum,
        canDonate = canDonate,
        projDetailUrl = projDetailUrl
    )
  }

  /**
   * A null entity is rejected here, while null fields inside it are written through the nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: BizDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("projId")
    nullableStringAdapter.toJson(writer, value_.projId)
    writer.name("projFeedId")
    nullableStringAdapter.toJson(writer, value_.projFeedId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("simple")
    nullableStringAdapter.toJson(writer, value_.simple)
    writer.name("selfDonateNum")
    nullableIntAdapter.toJson(writer, value_.selfDonateNum)
    writer.name("canDonate")
    nullableIntAdapter.toJson(writer, value_.canDonate)
    writer.name("projDetailUrl")
    nullableStringAdapter.toJson(writer, value_.projDetailUrl)
    writer.endObject()
  }
}
