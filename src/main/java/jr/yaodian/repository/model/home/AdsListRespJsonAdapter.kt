/*
 * Provides a generic Moshi adapter for AdsListResp<T>. The constructor receives the concrete type
 * for T and builds a List<T> delegate from it. fromJson reads the two known keys in any order and
 * skips all others, and toJson writes both keys back. Neither property is required, so an absent
 * key leaves it null.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class AdsListRespJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<AdsListResp<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list", "invalid_arr")

    private val listAdapter: JsonAdapter<List<T>?>

    private val invalidArrAdapter: JsonAdapter<List<Int>?>

    init {
        // types must hold exactly one entry, the argument for T; any other count throws
        // IllegalArgumentException before any delegate is built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic " +
                    "type variables [T], but received ${types.size}"
        }
        // The List<T> type is assembled at runtime so Moshi can find the adapter for the element
        // type.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
                types[0]), emptySet(), "list")
        // The elements use the boxed Int type because a List cannot hold primitives.
        this.invalidArrAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
                Int::class.javaObjectType), emptySet(), "invalid_arr")
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdsListResp)"

    /**
     * A repeated key keeps its last value, and a missing key leaves its property null.
     */
    override fun fromJson(reader: JsonReader): AdsListResp<T> {
        var list: List<T>? = null
        var invalidArr: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> list = listAdapter.fromJson(reader)
                1 -> invalidArr = invalidArrAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AdsListResp(list, invalidArr)
    }

    /**
     * A null wrapper is rejected, and both names are passed to the writer every time, even when
     * their values are null.
     */
    override fun toJson(writer: JsonWriter, value: AdsListResp<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.name("invalid_arr")
        invalidArrAdapter.toJson(writer, value.invalid_arr)
        writer.endObject()
    }
}
