/*
 * Reads and writes LiveListResp<T> for whatever element type T stands for. The element type
 * arrives in types, and the list adapter for it is resolved when this adapter is built. fromJson
 * and toJson then share that adapter with a nullable Int adapter for total.
 */
package jr.yaodian.repository.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class LiveListRespJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<LiveListResp<T>>() {
    init {
        // LiveListResp has one type parameter, so exactly one type argument is accepted.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("list", "total")

    /**
     * If Moshi cannot adapt types[0], the failure happens here at construction, not on the first
     * read.
     */
    private val nullableListOfTAdapter: JsonAdapter<List<T>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "list")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(LiveListResp)"

    override fun fromJson(reader: JsonReader): LiveListResp<T> {
        var list: List<T>? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> list = nullableListOfTAdapter.fromJson(reader)
                1 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are optional: {} gives LiveListResp(null, null), and a JSON null list or
        // total reads as null.
        return LiveListResp(list, total)
    }

    override fun toJson(writer: JsonWriter, value: LiveListResp<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfTAdapter.toJson(writer, value.list)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
