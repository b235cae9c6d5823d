/*
 * Converts WakeUpEntity to and from JSON with Moshi's streaming reader and writer. fromJson walks
 * the object's names and matches each against a fixed options table. It fills local variables that
 * start as null, then builds the entity from them. toJson writes all six keys in a fixed order,
 * and one shared nullable String adapter serves every field.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WakeUpEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WakeUpEntity>() {

  /**
   * Each name's position here is the index selectName returns, so this list must stay in step with
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shareSource", "fromUid",
      "shareUid", "ruralId", "videoId", "timeStamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shareSource")

  /**
   * Capacity 34 is the exact length: 21 for the prefix, 12 for WakeUpEntity and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WakeUpEntity").append(')') }

  override fun fromJson(reader: JsonReader): WakeUpEntity {
    var shareSource: String? = null
    var fromUid: String? = null
    var shareUid: String? = null
    var ruralId: String? = null
    var videoId: String? = null
    var timeStamp: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key never seen leaves its property
      // null.
      when (reader.selectName(options)) {
        0 -> shareSource = nullableStringAdapter.fromJson(reader)
        1 -> fromUid = nullableStringAdapter.fromJson(reader)
        2 -> shareUid = nullableStringAdapter.fromJson(reader)
        3 -> ruralId = nullableStringAdapter.fromJson(reader)
        4 -> videoId = nullableStringAdapter.fromJson(reader)
        5 -> timeStamp = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WakeUpEntity(
        shareSource = shareSource,
        fromUid = fromUid,
        shareUid = shareUid,
        ruralId = ruralId,
        videoId = videoId,
        timeStamp = timeStamp
    )
  }

  override fun toJson(writer: JsonWriter, value: WakeUpEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shareSource")
    nullableStringAdapter.toJson(writer, value.shareSource)
    writer.name("fromUid")
    nullableStringAdapter.toJson(writer, value.fromUid)
    writer.name("shareUid")
    nullableStringAdapter.toJson(writer, value.shareUid)
    writer.name("ruralId")
    nullableStringAdapter.toJson(writer, value.ruralId)
    writer.name("videoId")
    nullableStringAdapter.toJson(writer, value.videoId)
    writer.name("timeStamp")
    nullableStringAdapter.toJson(writer, value.timeStamp)
    writer.endObject()
  }
}
