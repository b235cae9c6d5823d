/*
 * Converts BaseListResp to and from JSON with Moshi. The constructor builds one adapter per field
 * from the single list element type it is given. fromJson reads the object key by key into locals
 * and then builds the response. toJson writes the four fields in a fixed order. Every field is
 * nullable and has no default, so a key that is absent, or that holds JSON null, leaves its field
 * null.
 */
package jr.yaodian.repository.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.squareup.moshi.Types

class BaseListRespJsonAdapter<T: Any>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<BaseListResp<T>>() {

    init {
        // Only one type argument is accepted, the element type T of list. For
        // BaseListResp<String>, types must hold just String; any other count fails construction
        // with IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The order of these names fixes the indexes selectName returns: list is 0, page is 1, offset
     * is 2 and loopDuration is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "page", "offset",
        "loopDuration")

    private val nullableListOfTAdapter: JsonAdapter<List<T>?> = run {
        // Wraps T into List<T>, so the list adapter decodes each array element with the adapter
        // Moshi has for T.
        val type = Types.newParameterizedType(List::class.java, types[0])
        moshi.adapter<List<T>?>(type, emptySet(), "list")
    }

    private val nullablePageEntityAdapter: JsonAdapter<PageEntity?> =
        moshi.adapter(PageEntity::class.java, emptySet(), "page")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "offset")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "loopDuration")

    override fun fromJson(reader: JsonReader): BaseListResp<T>? {
        reader.beginObject()

        var list: List<T>? = null

        var page: PageEntity? = null
        var offset: String? = null
        var loopDuration: Int? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A name not in
            // options yields -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> list = nullableListOfTAdapter.fromJson(reader)

                1 -> page = nullablePageEntityAdapter.fromJson(reader)

                2 -> offset = nullableStringAdapter.fromJson(reader)

                3 -> loopDuration = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BaseListResp(
            list = list,
            page = page,
            offset = offset,
            loopDuration = loopDuration
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseListResp<T>?) {
        // A null response is rejected rather than written; callers that may pass null must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfTAdapter.toJson(writer, value_.list)
        writer.name("page")
        nullablePageEntityAdapter.toJson(writer, value_.page)
        writer.name("offset")
        nullableStringAdapter.toJson(writer, value_.offset)
        writer.name("loopDuration")
        nullableIntAdapter.toJson(writer, value_.loopDuration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BaseListResp)"
}
