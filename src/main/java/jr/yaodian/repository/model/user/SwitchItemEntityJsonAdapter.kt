/*
 * Converts a JSON object with keys "skipUrl" and "canShare" into a SwitchItemEntity and back.
 * fromJson records in a bitmask which of the two keys appeared, calls the plain constructor when
 * both did, and otherwise calls Kotlin's default-argument constructor by reflection, cached after
 * first lookup, so absent keys fall back to their defaults. toJson writes both keys in the same
 * order.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class SwitchItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchItemEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("skipUrl", "canShare")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "skipUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canShare")

    override fun toString(): String = "GeneratedJsonAdapter(${"SwitchItemEntity"})"

    override fun fromJson(reader: JsonReader): SwitchItemEntity {
        var entity_skipUrl: String? = null
        var entity_canShare: Boolean? = null

        reader.beginObject()
        // Bit 0 tracks "skipUrl" and bit 1 tracks "canShare"; clearing both leaves 0xfffffffc.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null clears the bit too, so the property becomes null
                    // instead of taking its default.
                    entity_skipUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    entity_canShare = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both fields present: no defaults needed
        return if (mask0 == 0xfffffffc.toInt()) {
            SwitchItemEntity(
                entity_skipUrl,
                entity_canShare,
            )
        } else {
            // Example: JSON with only "skipUrl" leaves the mask at -2 (0xfffffffe); bit 1 is still
            // set, so canShare takes its default of true. Boolean is looked up as the boxed type
            // to match the nullable parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SwitchItemEntity> = this.constructorRef
                ?: SwitchItemEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also{this.constructorRef = it}
            localConstructor.newInstance(
                    entity_skipUrl,
                    entity_canShare,
                    mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<SwitchItemEntity>? = null

    override fun toJson(writer: JsonWriter, entity: SwitchItemEntity?) {
        // A null entity throws NullPointerException; nullable output needs the adapter wrapped
        // with nullSafe().
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("skipUrl")
        nullableStringAdapter.toJson(writer, entity!!.skipUrl)
        writer.name("canShare")
        nullableBooleanAdapter.toJson(writer, entity.canShare)
        writer.endObject()
    }
}
