/*
 * Converts CollectionEntity to and from a JSON object keyed by is_collect. fromJson matches each
 * name against the prebuilt options, reads a match through the shared boolean adapter and skips
 * other keys. toJson writes that key back. A missing or null is_collect throws, and so does a null
 * entity.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * GENERATED CODE.
 */
internal class CollectionEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollectionEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_collect")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCollect")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CollectionEntity {
    // Nullable so that a missing key is told apart from false; if the loop never sets it, the
    // return throws missingProperty.
    var isCollect: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Options holds one name, so 0 means is_collect and -1 means any other key.
        0 -> isCollect = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isCollect", "is_collect", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CollectionEntity(
        isCollect = isCollect ?: throw Util.missingProperty("isCollect", "is_collect", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CollectionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_collect")
    booleanAdapter.toJson(writer, value_.isCollect)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CollectionEntity)"
}
