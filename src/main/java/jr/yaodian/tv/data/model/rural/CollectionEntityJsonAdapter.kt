/*
 * Converts CollectionEntity to and from a JSON object with one boolean key, is_collect, and hands
 * the boolean value itself to an adapter obtained from Moshi.
 */
package jr.yaodian.tv.data.model.rural

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CollectionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionEntity>() {
  /**
   * selectName returns index 0 for is_collect and -1 for any other key, which the when below
   * relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_collect")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCollect")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CollectionEntity").append(')') }

  public override fun fromJson(reader: JsonReader): CollectionEntity {
    var isCollect: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here instead of being stored as null, so it is never
          // mistaken later for an absent key.
          isCollect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCollect",
              "is_collect", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves isCollect null, so parsing fails here only after the whole object has
    // been consumed; if the key repeats, the last value wins.
    return CollectionEntity(
        isCollect = isCollect ?: throw Util.missingProperty("isCollect", "is_collect", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CollectionEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("is_collect")
    booleanAdapter.toJson(writer, value.isCollect)
    writer.endObject()
  }
}
