/*
 * Converts UploadTransactionRep to and from JSON with Moshi. fromJson records in a bit mask which
 * defaulted fields were present. When all were present it calls the constructor directly;
 * otherwise it calls Kotlin's defaults constructor, found by reflection and cached in
 * constructorRef. toJson always writes all three keys.
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadTransactionRepJsonAdapter(moshi: Moshi) : JsonAdapter<UploadTransactionRep>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tran_id",
        "code",
        "msg"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "tranId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Integer.TYPE,
        emptySet<Annotation>(),
        "code"
    )

    @Volatile
    private var constructorRef: Constructor<UploadTransactionRep>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("UploadTransactionRep")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UploadTransactionRep {
        var tranId: String? = null
        // Starts at 0, not null, because it is passed to a primitive int parameter of the defaults
        // constructor even when the key is absent.
        var code: Int? = 0
        var msg: String? = null
        // All bits start set. Bit 1 is cleared when code is read and bit 2 when msg is read, and a
        // set bit tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tranId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tranId", "tran_id", reader)
                }
                1 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both code and msg arrived. For
        // {"tran_id":"a","code":3} the mask is 0xfffffffd, so the reflective path runs and msg
        // takes its default.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UploadTransactionRep(
                tranId = tranId ?: throw Util.missingProperty("tranId", "tran_id", reader),
                code = code!!,
                msg = msg as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                UploadTransactionRep::class.java.getDeclaredConstructor(String::class.java,
                Integer.TYPE, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                tranId ?: throw Util.missingProperty("tranId", "tran_id", reader),
                code,
                msg,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UploadTransactionRep?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tran_id")
        stringAdapter.toJson(writer, value.tranId)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }
}
