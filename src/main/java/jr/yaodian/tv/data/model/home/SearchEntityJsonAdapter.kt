/*
 * Converts SearchEntity to and from JSON through Moshi. It hands the user and rural arrays to list
 * adapters built from their element types, so each rural element is decoded by whatever
 * RuralEntity adapter Moshi resolves. fromJson fills locals by key index and then requires offset
 * and total, while user and rural may be absent or null. toJson writes the four keys in a fixed
 * order and rejects a null value.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import jr.yaodian.tv.data.model.login.UserInfoEntity

class SearchEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SearchEntity>() {
  /**
   * Indices 0 to 3 here must match the when arms in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "rural", "offset",
      "total")

  /**
   * The parameterized List<UserInfoEntity> type lets Moshi build a list adapter that decodes each
   * element with that element type's own adapter.
   */
  private val nullableListOfUserInfoEntityAdapter: JsonAdapter<List<UserInfoEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserInfoEntity::class.java),
      emptySet(), "user")

  private val nullableListOfRuralEntityAdapter: JsonAdapter<List<RuralEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RuralEntity::class.java),
      emptySet(), "rural")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offset")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SearchEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchEntity {
    var user: List<UserInfoEntity>? = null
    var rural: List<RuralEntity>? = null
    var offset: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An error inside a nested element propagates out of this call and fails the whole search
      // result, for example a rural entry missing town_code.
      when (reader.selectName(options)) {
        0 -> user = nullableListOfUserInfoEntityAdapter.fromJson(reader)
        1 -> rural = nullableListOfRuralEntityAdapter.fromJson(reader)
        2 -> offset = stringAdapter.fromJson(reader) ?: throw unexpectedNull("offset", "offset",
            reader)
        // total must decode as an Int, and an explicit null throws at once instead of waiting for
        // the final check.
        3 -> total = intAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name, or the loop would read the skipped
          // value as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If offset or total never appeared, this fails even though the user and rural lists were
    // already read successfully.
    return SearchEntity(
        user = user,
        rural = rural,
        offset = offset ?: throw missingProperty("offset", "offset", reader),
        total = total ?: throw missingProperty("total", "total", reader)
    )
  }

  /**
   * Writes the four keys in options order and throws on a null value instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: SearchEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableListOfUserInfoEntityAdapter.toJson(writer, value.user)
    writer.name("rural")
    nullableListOfRuralEntityAdapter.toJson(writer, value.rural)
    writer.name("offset")
    stringAdapter.toJson(writer, value.offset)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
