/*
 * Converts ServiceCenterEntity to and from a JSON object with Moshi, mapping the JSON keys
 * articleId and redirectUrl onto the properties id and url and every other key onto a property of
 * the same name. fromJson reads keys in any order into local variables through the shared int or
 * string adapter. It builds the entity only after the whole object is consumed. toJson writes all
 * seven keys in a fixed order, and a JSON null or an absent key for any property raises an error
 * instead of giving a default.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ServiceCenterEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceCenterEntity>() {

  /**
   * Position in this list is the contract with the when in fromJson: selectName returns 0 for
   * articleId through 6 for tag, and -1 for any key not listed, so reordering these names means
   * renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articleId",
      "title", "subTitle", "type", "redirectUrl", "createTime", "tag")

  /**
   * One adapter serves articleId, type and tag both when reading and when writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ServiceCenterEntity" + ")"

  override fun fromJson(reader: JsonReader): ServiceCenterEntity {
    // Each local stays null until its key is read, so a null after the loop means the key never
    // appeared; a repeated key overwrites the earlier value.
    var id: Int? = null
    var title: String? = null
    var subTitle: String? = null
    var type: Int? = null
    var url: String? = null
    var createTime: String? = null
    var tag: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here, and the error names both the property id and the JSON key
        // articleId.
        0 -> {
          // articleId
          val value = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "articleId", reader)
          id = value
        }

        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        }

        2 -> {
          // subTitle
          subTitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subTitle", "subTitle",
              reader)
        }

        3 -> {
          type = intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        }

        4 -> {
          // redirectUrl
          url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "redirectUrl", reader)
        }

        5 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createTime",
              "createTime", reader)
        }

        6 -> {
          // tag
          val value = intAdapter.fromJson(reader) ?: throw unexpectedNull("tag", "tag", reader)
          tag = value
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped so the reader lands on the next key; for
          // example, an extra "views": 10 is dropped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here was absent from the object, and missingProperty reports both its
    // property name and its JSON name, such as url and redirectUrl.
    return ServiceCenterEntity(
        id = id ?: throw missingProperty("id", "articleId", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        subTitle = subTitle ?: throw missingProperty("subTitle", "subTitle", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        url = url ?: throw missingProperty("url", "redirectUrl", reader),
        createTime = createTime ?: throw missingProperty("createTime", "createTime", reader),
        tag = tag ?: throw missingProperty("tag", "tag", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ServiceCenterEntity?) {
    // Null input is refused, so callers that need a JSON null written must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleId")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value.subTitle)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("redirectUrl")
    stringAdapter.toJson(writer, value.url)
    writer.name("createTime")
    stringAdapter.toJson(writer, value.createTime)
    writer.name("tag")
    intAdapter.toJson(writer, value.tag)
    writer.endObject()
  }
}
