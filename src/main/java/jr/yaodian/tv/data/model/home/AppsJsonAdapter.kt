/*
 * Converts Apps objects to and from JSON objects with ten fixed keys, using Moshi. fromJson
 * accepts keys in any order. It matches each key by its index in options and stores the value in a
 * nullable local. Apps is built only once the object has closed, so required keys are checked
 * after the whole object is read. Every field except device must be present and non-null, while
 * device may be absent or null; toJson writes the same ten keys back in declared order.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Apps>() {

    /**
     * Index order here must match the when branches in fromJson: selectName gives 0 for "id", 9
     * for "updateTime" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "describe",
        "style",
        "logo",
        "image",
        "device",
        "state",
        "createTime",
        "updateTime")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  /**
   * One String adapter serves all seven string properties; "name" is only the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
  private val styleAdapter: JsonAdapter<Style> = moshi.adapter(Style::class.java, emptySet(),
      "style")
  /**
   * Typed nullable so that a JSON null for device is accepted rather than rejected.
   */
  private val deviceAdapter: JsonAdapter<Device?> = moshi.adapter(Device::class.java, emptySet(),
      "device")

  /**
   * Capacity 26 is the exact length of "GeneratedJsonAdapter(Apps)": 21 + 4 + 1.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Apps").append(')')
  }

  override fun fromJson(reader: JsonReader): Apps {
    var id: Int? = null
    var name: String? = null
    var describe: String? = null
    var style: Style? = null
    var logo: String? = null
    var image: String? = null
    var device: Device? = null
    var state: Int? = null
    var createTime: String? = null
    var updateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A key that is present with a null value fails here through unexpectedNull; a repeated key
      // simply overwrites the earlier value.
      0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
      2 -> describe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("describe",
          "describe", reader)
      3 -> style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
          reader)
      4 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
          reader)
      5 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
          reader)
      // No null check here: device stays null when its value is null or the key never appears.
      6 -> device = deviceAdapter.fromJson(reader)
      7 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
          reader)
      8 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
          "createTime", reader)
      9 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
          "updateTime", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // skipName above is needed because selectName leaves an unmatched name unread; skipValue
        // then drops the value along with any nested content.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Keys that never appeared are still null here and are reported by missingProperty, which
    // names the property and its JSON key.
    return Apps(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        describe = describe ?: throw Util.missingProperty("describe", "describe", reader),
        style = style ?: throw Util.missingProperty("style", "style", reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        device = device,
        state = state ?: throw Util.missingProperty("state", "state", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Apps?) {
    // Rejecting null keeps the output always an object; callers who need null output wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("describe")
    stringAdapter.toJson(writer, value_.describe)
    writer.name("style")
    styleAdapter.toJson(writer, value_.style)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("device")
    deviceAdapter.toJson(writer, value_.device)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.endObject()
  }
}
