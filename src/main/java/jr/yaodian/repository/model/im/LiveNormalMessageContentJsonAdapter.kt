/*
 * Converts LiveNormalMessageContent to and from JSON with Moshi. Reading walks the object's names
 * and matches each one against a fixed option list. It hands each matched value to a delegate
 * adapter for its type and skips names it does not know. Writing emits all four names in a fixed
 * order and passes each value to its delegate even when it is null.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveNormalMessageContentJsonAdapter(moshi: Moshi) :
  JsonAdapter<LiveNormalMessageContent>() {
  /**
   * The index of each name here is the case that selectName returns in fromJson, so reordering
   * these names requires reordering those cases to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "user", "minute", "intro")

  /**
   * Shared by count and minute; the boxed Int type lets a JSON null be read as a Kotlin null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

  private val nullableLiveMessageUserInfoAdapter:
      JsonAdapter<LiveMessageUserInfo?> = moshi.adapter(LiveMessageUserInfo::class.java, emptySet(), "user")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "intro")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("LiveNormalMessageContent").append(')') }

  override fun fromJson(reader: JsonReader): LiveNormalMessageContent {
    // Each local stays null unless its name appears, so an empty object {} yields an instance with
    // all four properties null.
    var count: Int? = null
    var user: LiveMessageUserInfo? = null
    var minute: Int? = null
    var intro: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> user = nullableLiveMessageUserInfoAdapter.fromJson(reader)
        2 -> minute = nullableIntAdapter.fromJson(reader)
        3 -> intro = nullableStringAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object for whatever
    // contains it.
    reader.endObject()
    return LiveNormalMessageContent(
        count = count,
        user = user,
        minute = minute,
        intro = intro
    )
  }

  override fun toJson(writer: JsonWriter, value: LiveNormalMessageContent?) {
    if (value == null) {
      // A null instance is rejected here instead of being written as JSON null; the adapter must
      // be wrapped with nullSafe for that.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("user")
    nullableLiveMessageUserInfoAdapter.toJson(writer, value.user)
    writer.name("minute")
    nullableIntAdapter.toJson(writer, value.minute)
    writer.name("intro")
    nullableStringAdapter.toJson(writer, value.intro)
    writer.endObject()
  }
}
