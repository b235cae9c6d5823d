/*
 * Converts BaseResp<T> to and from JSON with the keys err_code, err_msg and data, with T given at
 * construction. Reading records which keys appeared in a bit mask. The mask is passed to
 * BaseResp's defaults constructor, so a key left out takes the default declared on BaseResp
 * instead of the local starting value.
 */
package jr.yaodian.tv.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseRespJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BaseResp<T>>() {

    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("err_code", "err_msg", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "msg")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0],
        emptySet(), "data")

    /**
     * Holds the defaults constructor after its first reflective lookup so later reads reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<BaseResp<T>>? = null

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("BaseResp")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): BaseResp<T> {
        var code: Int = 0
        var msg: String? = null
        var data: T? = null

        // All bits start set. Reading a field clears its bit (bit 0 for err_code, bit 1 for
        // err_msg, bit 2 for data), and a bit still set makes the constructor use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for err_code is rejected because code is a non-null Int, whereas
                    // a null err_msg or data is kept.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "err_code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input holding only err_code 5 leaves mask0 at 0xfffffffe, so code is 5, msg becomes ""
        // and data null. Without an err_code key the local 0 is ignored and code becomes -1.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef
            ?: (BaseResp::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseResp<T>>).apply {
                this@BaseRespJsonAdapter.constructorRef = this
            }
        return localConstructor.newInstance(
            code,
            msg,
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseResp<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("err_code")
        intAdapter.toJson(writer, value.code)
        writer.name("err_msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
