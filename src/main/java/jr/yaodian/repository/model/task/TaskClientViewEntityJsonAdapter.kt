/*
 * Reads and writes TaskClientViewEntity under its snake_case and plain keys. awards_count and
 * awards_type go through a nullable Int adapter, so they may be null or absent. duration, id and
 * state use a non-null Int adapter, and link and tips a String adapter; all five are required.
 * fromJson collects values in locals and builds the entity once the object ends; toJson writes all
 * seven keys in a fixed order.
 */
package jr.yaodian.repository.model.task

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TaskClientViewEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TaskClientViewEntity>()
    {
  /**
   * selectName returns the index of a key in this list, so the when branches 0 to 6 must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("awards_count", "awards_type",
      "duration", "id", "state", "link", "tips")

  /**
   * Boxed Int type, which lets a JSON null through as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "awardsCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "link")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TaskClientViewEntity").append(')') }

  public override fun fromJson(reader: JsonReader): TaskClientViewEntity {
    var awardsCount: Int? = null
    var awardsType: Int? = null
    var duration: Int? = null
    var id: Int? = null
    var state: Int? = null
    var link: String? = null
    var tips: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: an explicit null or an absent key both leave awardsCount null.
        0 -> awardsCount = nullableIntAdapter.fromJson(reader)
        1 -> awardsType = nullableIntAdapter.fromJson(reader)
        2 -> {
          // For required fields an explicit null throws at once, whereas a missing key is reported
          // only after the whole object is read.
          duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        4 -> {
          state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        }
        5 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        }
        6 -> {
          tips = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tips", "tips", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only duration, id, state and link fails at tips with a
    // missing-property error. Adding tips with no award keys gives nulls for both award fields.
    return TaskClientViewEntity(
        awardsCount = awardsCount,
        awardsType = awardsType,
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        tips = tips ?: throw Util.missingProperty("tips", "tips", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TaskClientViewEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("awards_count")
    nullableIntAdapter.toJson(writer, value.awardsCount)
    writer.name("awards_type")
    nullableIntAdapter.toJson(writer, value.awardsType)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("state")
    intAdapter.toJson(writer, value.state)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("tips")
    stringAdapter.toJson(writer, value.tips)
    writer.endObject()
  }
}
