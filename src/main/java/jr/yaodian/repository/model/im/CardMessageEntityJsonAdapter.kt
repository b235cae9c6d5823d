/*
 * Converts CardMessageEntity to and from a JSON object with the keys header, content, footer and
 * type, using one Moshi adapter per field built once in the constructor. fromJson reads the keys
 * in any order into locals and records which defaulted fields appeared in a bit mask. It then
 * builds the entity directly or through the reflective default-argument constructor. toJson writes
 * all four keys in a fixed order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardMessageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CardMessageEntity>() {

    /**
     * selectName returns the position in this list (0 header, 1 content, 2 footer, 3 type) or -1,
     * so the when branches must keep these indices.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("header", "content", "footer", "type")

    private val nullableCardHeaderEntityAdapter: JsonAdapter<CardHeaderEntity?> =
        moshi.adapter(
            CardHeaderEntity::class.java,
            emptySet(), "header")

    private val cardContentEntityAdapter: JsonAdapter<CardContentEntity> =
        moshi.adapter(
            CardContentEntity::class.java,
            emptySet(), "content")

    private val nullableCardFooterEntityAdapter: JsonAdapter<CardFooterEntity?> =
        moshi.adapter(
            CardFooterEntity::class.java,
            emptySet(), "footer")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<CardMessageEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CardMessageEntity)"
    }

    override fun fromJson(reader: JsonReader): CardMessageEntity {
        reader.beginObject()
        // Bits of parameters with defaults that are still missing
        var mask0 = -1
        var header: CardHeaderEntity? = null
        var content: CardContentEntity? = null
        var footer: CardFooterEntity? = null
        var type: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value together, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    header = nullableCardHeaderEntityAdapter.fromJson(reader)
                    // Clears bit 0, header's parameter position, even when the JSON value is null,
                    // because an explicit null still counts as given.
                    mask0 = mask0 and 1.inv()
                }
                // content has no default, so no bit is cleared for it. An explicit null fails
                // here, while an absent key fails only after endObject.
                1 -> content = cardContentEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                2 -> {
                    footer = nullableCardFooterEntityAdapter.fromJson(reader)
                    // Clears bit 2 for footer. With both fields present, -1 becomes -2 and then
                    // -6, the value tested after the loop.
                    mask0 = mask0 and 4.inv()
                }
                3 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
            }
        }
        reader.endObject()
        // Both header and footer were given: no defaults are needed
        if (mask0 == -6) {
            return CardMessageEntity(
                header = header,
                content = content ?: throw Util.missingProperty("content",
                    "content", reader),
                footer = footer,
                type = type ?: throw Util.missingProperty("type",
                    "type", reader)
            )
        }
        // Reached when header or footer was absent; for example, header alone leaves mask0 at -2.
        // The signature is the four properties plus the mask int and a marker, and Kotlin applies
        // the defaults for the set bits.
        val localConstructor: Constructor<CardMessageEntity> = this.constructorRef
            ?: CardMessageEntity::class.java.getDeclaredConstructor(
                CardHeaderEntity::class.java,
                CardContentEntity::class.java,
                CardFooterEntity::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Required fields are checked before the call, and the trailing null fills the marker
        // slot.
        return localConstructor.newInstance(
            header,
            content ?: throw Util.missingProperty("content",
                "content", reader),
            footer,
            type ?: throw Util.missingProperty("type",
                "type", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CardMessageEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("header")
        nullableCardHeaderEntityAdapter.toJson(writer, value.header)
        writer.name("content")
        cardContentEntityAdapter.toJson(writer, value.content)
        writer.name("footer")
        nullableCardFooterEntityAdapter.toJson(writer, value.footer)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
