/*
 * Generic Moshi adapter for ListResp<T>, built with the single type argument T that Moshi passes
 * in types. The list adapter is created for List<types[0]>, so items are decoded by whatever
 * adapter Moshi has for T. list may be null or absent, while offset and total are required and may
 * not be null. Unknown keys are skipped.
 */
package jr.yaodian.repository.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ListRespJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<ListResp<T>>() {
    /**
     * Exactly one type is required because ListResp has one type parameter. This init block runs
     * before the property initializers below, so the check comes before types[0] is indexed.
     */
    init {
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("list", "offset", "total")

    private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> = moshi.adapter<List<T>?>(Types.newParameterizedType(List::class.java, types[0]), emptySet<Annotation>(), "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "offset")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "total")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ListResp").append(')')
    }

    override fun fromJson(reader: JsonReader): ListResp<T> {
        var list: List<T>? = null
        var offset: String? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: a JSON null and an absent list both leave list
                // null.
                0 -> list = nullableListOfTNullableAnyAdapter.fromJson(reader)
                1 -> offset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                // total must be a JSON integer within Int range, otherwise the Int adapter throws;
                // a null throws unexpectedNull naming the total key.
                2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"offset":"20","total":35} yields list null, offset "20" and total 35; dropping
        // total throws missingProperty.
        return ListResp<T>(
                list = list,
                offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ListResp<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("list")
        nullableListOfTNullableAnyAdapter.toJson(writer, value.list)
        writer.name("offset")
        stringAdapter.toJson(writer, value.offset)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
