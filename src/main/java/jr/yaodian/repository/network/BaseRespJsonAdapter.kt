/*
 * Converts BaseResp to and from JSON with Moshi, mapping the keys err_code, err_msg and data to
 * code, msg and data. fromJson records in a bitmask which keys it read. Keys that were not read
 * get the defaults declared on BaseResp rather than the reader's placeholder values. toJson always
 * writes all three keys.
 */
package jr.yaodian.repository.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util

class BaseRespJsonAdapter<T: Any>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<BaseResp<T>>() {

    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("err_code", "err_msg", "data")

    /**
     * code is read with a primitive int adapter, so err_code set to JSON null throws the
     * JsonDataException built by Util.unexpectedNull instead of yielding null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableTAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<BaseResp<T>>? = null

    override fun fromJson(reader: JsonReader): BaseResp<T>? {
        // 0 is only a placeholder: when err_code is absent, its bit stays set and the defaults
        // constructor substitutes -1.
        var code = 0

        reader.beginObject()

        var msg: String? = null
        var data: T? = null
        // All bits start set. Reading a key clears its bit: bit 0 for code, bit 1 for msg, bit 2
        // for data. A bit that is still set at the end means that parameter takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "err_code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // An explicit null for err_msg still clears bit 1, so msg stays null instead
                    // of getting the default empty string.
                    msg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    data = nullableTAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was read. For example, a body
        // with only err_code and data leaves mask0 at 0xfffffffa. Bit 1 is still set, so msg gets
        // "".
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BaseResp(code, msg, data)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BaseResp<T>> = constructorRef ?: (BaseResp::class.java.getDeclaredConstructor(Integer.TYPE, String::class.java, Any::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseResp<T>>).also { constructorRef = it }
            // The mask tells the constructor which parameters take their defaults. The trailing
            // null fills the marker parameter, which only sets this constructor's signature apart.
            return localConstructor.newInstance(code, msg, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseResp<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("err_code")
        intAdapter.toJson(writer, value_.code)
        writer.name("err_msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("data")
        nullableTAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BaseResp)"
}
