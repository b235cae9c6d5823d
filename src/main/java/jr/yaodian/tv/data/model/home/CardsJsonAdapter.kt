/*
 * Converts Cards objects to and from JSON, mapping snake_case keys such as "sub_title" and
 * "cover_url" onto camelCase properties. fromJson walks the object once and matches each key by
 * its index in options into a nullable local. After endObject it requires nine of these values and
 * builds Cards; only params may be missing or null. toJson emits all ten keys under their JSON
 * names in the same order.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Cards>() {

    /**
     * Positions must line up with the branches in fromJson: "sub_title" is 2, "params" is 9 and
     * unmatched keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "sub_title",
        "origin",
        "tag",
        "origin_obj",
        "style",
        "cover_url",
        "click_url",
        "params")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  /**
   * Shared by all five String properties, not only title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")
  /**
   * The element type is the boxed Integer because a generic List cannot hold primitive int.
   */
  private val listAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "params")

  /**
   * 27 is the length of "GeneratedJsonAdapter(Cards)": 21 + 5 + 1.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Cards").append(')')
  }

  override fun fromJson(reader: JsonReader): Cards {
    var id: Int? = null
    var title: String? = null
    var subTitle: String? = null
    var origin: Int? = null
    var tag: Int? = null
    var originObj: String? = null
    var style: Int? = null
    var coverUrl: String? = null
    var clickUrl: String? = null
    var params: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
          reader)
      // Errors name the Kotlin property first and the JSON key second, for example subTitle and
      // sub_title.
      2 -> subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
          "sub_title", reader)
      3 -> origin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin",
          reader)
      4 -> tag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
      5 -> originObj = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originObj",
          "origin_obj", reader)
      6 -> style = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
          reader)
      7 -> coverUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverUrl",
          "cover_url", reader)
      8 -> clickUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickUrl",
          "click_url", reader)
      // Left unchecked, so a null or absent params yields a null list, not an empty one.
      9 -> params = listAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // skipName above is required because selectName does not consume an unmatched name;
        // skipValue then discards the value with any nesting.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Any required key not seen in the object is still null here and raises missingProperty, after
    // the whole object has been consumed.
    return Cards(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subTitle = subTitle ?: throw Util.missingProperty("subTitle", "sub_title", reader),
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        originObj = originObj ?: throw Util.missingProperty("originObj", "origin_obj", reader),
        style = style ?: throw Util.missingProperty("style", "style", reader),
        coverUrl = coverUrl ?: throw Util.missingProperty("coverUrl", "cover_url", reader),
        clickUrl = clickUrl ?: throw Util.missingProperty("clickUrl", "click_url", reader),
        params = params
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cards?) {
    // Throws instead of writing null; wrap the adapter with nullSafe() to allow null Cards.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("sub_title")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("origin")
    intAdapter.toJson(writer, value_.origin)
    writer.name("tag")
    intAdapter.toJson(writer, value_.tag)
    writer.name("origin_obj")
    stringAdapter.toJson(writer, value_.originObj)
    writer.name("style")
    intAdapter.toJson(writer, value_.style)
    writer.name("cover_url")
    stringAdapter.toJson(writer, value_.coverUrl)
    writer.name("click_url")
    stringAdapter.toJson(writer, value_.clickUrl)
    writer.name("params")
    listAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
