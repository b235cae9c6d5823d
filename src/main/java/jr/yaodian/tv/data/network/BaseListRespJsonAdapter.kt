/*
 * Converts BaseListResp<T> to and from a JSON object with the keys list and page. The element type
 * T is given at construction as a single Type. The list is read through an adapter for List<T>
 * built from that type, and the page through Moshi's PageEntity adapter. Both fields are optional
 * and may be null.
 */
package jr.yaodian.tv.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class BaseListRespJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BaseListResp<T>>() {

    init {
        // Exactly one type argument, for T, is accepted. An empty array, for example, fails with a
        // message reporting 0.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("list", "page")

    private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "list")

    private val nullablePageEntityAdapter: JsonAdapter<PageEntity> =
        moshi.adapter(PageEntity::class.java, emptySet(), "page")

    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("BaseListResp")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): BaseListResp<T> {
        var list: List<T>? = null
        var page: PageEntity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null or missing check: an absent or null list or page stays null
                    // in the result.
                    list = nullableListOfTNullableAnyAdapter.fromJson(reader)
                }
                1 -> {
                    page = nullablePageEntityAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaseListResp(
            list = list,
            page = page
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseListResp<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfTNullableAnyAdapter.toJson(writer, value.list)
        writer.name("page")
        nullablePageEntityAdapter.toJson(writer, value.page)
        writer.endObject()
    }
}
