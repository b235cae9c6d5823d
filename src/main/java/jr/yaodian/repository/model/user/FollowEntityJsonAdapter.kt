package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowEntity>() {
  /**
   * The index of each name here is the branch number in fromJson, so index 0 is "is_follow".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_follow")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "follow")

  /**
   * The capacity 34 is the exact result length: 21 for "GeneratedJsonAdapter(", 12 for
   * "FollowEntity" and 1 for ')'.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FollowEntity").append(')') }

  override fun fromJson(reader: JsonReader): FollowEntity {
    var follow: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "is_follow" throws here instead of leaving follow unset.
        0 -> follow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("follow",
            "is_follow", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, so the next hasNext would not start at a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws. A repeated key keeps the last value read.
    return FollowEntity(
        follow = follow ?: throw Util.missingProperty("follow", "is_follow", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FollowEntity?) {
    if (value == null) {
      // Only non-null values are written; a nullable value needs the nullSafe wrapper.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_follow")
    booleanAdapter.toJson(writer, value.follow)
    writer.endObject()
  }
}
