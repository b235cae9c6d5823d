/*
 * Converts ImageInfo to and from JSON with the keys url, width and height. Unlike the host
 * adapters, every field here is nullable. fromJson therefore never throws for a null or missing
 * key and leaves anything absent as null. toJson writes the three keys in a fixed order and leaves
 * the handling of null values to the writer.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ImageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ImageInfo>() {
  val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")

  /**
   * javaObjectType requests the adapter for the boxed Integer, which accepts JSON null; an adapter
   * for the primitive int would reject it.
   */
  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "width")

  override fun toString(): String = StringBuilder(31)
      .append("GeneratedJsonAdapter(").append("ImageInfo").append(')').toString()

  override fun fromJson(reader: JsonReader): ImageInfo {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          width = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          height = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"url":"u"} produces ImageInfo(url = "u", width = null, height = null).
    return ImageInfo(
        url = url,
        width = width,
        height = height
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
