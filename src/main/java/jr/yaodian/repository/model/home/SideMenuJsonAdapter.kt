/*
 * Converts SideMenu to and from a JSON object with Moshi, reading keys in any order into nullable
 * locals and building the object once the whole object is consumed. name, icon, url and is_split
 * are required, so a JSON null or an absent key for any of them raises an error. type and sort go
 * through a nullable int adapter, so a JSON null and an absent key both leave them null. toJson
 * writes all six keys every time.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SideMenuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SideMenu>() {

  /**
   * Position in this list is the branch number in fromJson's when, from 0 for name up to 5 for
   * is_split; unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "icon", "type", "url",
      "sort", "is_split")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This adapter uses the boxed Int type so that type and sort can carry null in both directions.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "isSplit")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SideMenu" + ")"

  override fun fromJson(reader: JsonReader): SideMenu {
    var name: String? = null
    var icon: String? = null
    var type: Int? = null
    var url: String? = null
    var sort: Int? = null
    var isSplit: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // name
          val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
          name = value
        }

        1 -> {
          // icon
          val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("icon", "icon", reader)
          icon = value
        }

        2 -> {
          // type
          val value = nullableIntAdapter.fromJson(reader)
          type = value
        }

        3 -> {
          // url
          val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
          url = value
        }

        4 -> {
          // sort
          val value = nullableIntAdapter.fromJson(reader)
          sort = value
        }

        5 -> {
          // isSplit
          val value = intAdapter.fromJson(reader) ?: throw unexpectedNull("isSplit", "is_split",
              reader)
          isSplit = value
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then the value are skipped, which keeps the reader aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // type and sort pass through as they were read; the other four fail through missingProperty
    // when their key never appeared, for example an object without is_split.
    return SideMenu(
        name = name ?: throw missingProperty("name", "name", reader),
        icon = icon ?: throw missingProperty("icon", "icon", reader),
        type = type,
        url = url ?: throw missingProperty("url", "url", reader),
        sort = sort,
        isSplit = isSplit ?: throw missingProperty("isSplit", "is_split", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SideMenu?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value.sort)
    writer.name("is_split")
    intAdapter.toJson(writer, value.isSplit)
    writer.endObject()
  }
}
