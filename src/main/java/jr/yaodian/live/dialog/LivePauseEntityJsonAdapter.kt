/*
 * Moshi adapter that reads and writes LivePauseEntity as a JSON object with liveId and count
 * fields. Both fields are required and non-null: reading throws on a null value or a missing
 * field, unknown names are skipped, and writing refuses a null entity.
 */
package jr.yaodian.live.dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonDataExceptions

internal class LivePauseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<LivePauseEntity>() {
  /**
   * selectName returns the index in this list, 0 for liveId and 1 for count, which the when
   * branches below depend on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("liveId", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "liveId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  override fun fromJson(reader: JsonReader): LivePauseEntity? {
    var liveId: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name repeats, each later value overwrites the earlier one.
        0 -> {
          liveId = stringAdapter.fromJson(reader)
          if (liveId == null) {
            throw JsonDataExceptions.unexpectedNull("liveId", "liveId", reader)
          }
        }
        1 -> {
          count = intAdapter.fromJson(reader)
          if (count == null) {
            throw JsonDataExceptions.unexpectedNull("count", "count", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"liveId":"a"} arrives here with count still null and throws missingProperty for
    // count.
    return LivePauseEntity(
        liveId = liveId ?: throw JsonDataExceptions.missingProperty("liveId", "liveId", reader),
        count = count ?: throw JsonDataExceptions.missingProperty("count", "count", reader)
    )
  }

  /**
   * To write a nullable value, callers must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: LivePauseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("liveId")
    stringAdapter.toJson(writer, value_.liveId)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"LivePauseEntity"})"
  }
}
