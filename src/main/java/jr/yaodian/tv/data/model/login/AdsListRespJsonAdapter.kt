/*
 * Moshi adapter for the generic AdsListResp, built with the concrete element type given in types.
 * fromJson reads the two known keys in any order and skips all others. Absent keys stay null, so
 * it never throws for missing fields. toJson writes both keys in a fixed order.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class AdsListRespJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<AdsListResp<T>>() {
  init {
    // Moshi passes the actual type arguments of AdsListResp<T>, and exactly one is required
    // because types[0] becomes the list element type. For example, AdsListResp<AdsEntity> yields
    // an adapter for List<AdsEntity>.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("list", "invalid_arr")

  private val listAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      types[0]), emptySet(), "list")

  private val invalidArrAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "invalid_arr")

  override fun toString(): String = "GeneratedJsonAdapter(AdsListResp)"

  override fun fromJson(reader: JsonReader): AdsListResp<T> {
    var list: List<T>? = null
    var invalidArr: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> list = listAdapter.fromJson(reader)
        1 -> invalidArr = invalidArrAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdsListResp(
        list = list,
        invalid_arr = invalidArr
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdsListResp<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.name("invalid_arr")
    invalidArrAdapter.toJson(writer, value_.invalid_arr)
    writer.endObject()
  }
}
