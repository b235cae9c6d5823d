/*
 * Reads and writes AssetEntity as JSON while keeping the constructor default for contrib. fromJson
 * records in a bit mask whether contrib appeared and calls the plain constructor when it did.
 * Otherwise it calls Kotlin's default-argument constructor through reflection, caching that
 * constructor after the first lookup.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class AssetEntityJsonAdapter(moshi: Moshi): JsonAdapter<AssetEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contrib")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "contrib")

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. Two threads may
     * both look it up before either one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<AssetEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "AssetEntity" + ")"

    override fun fromJson(reader: JsonReader): AssetEntity {
        // All bits start set, and bit 0 set means contrib was absent, so its default should apply.
        var mask0 = -1
        var contrib: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    contrib = this.nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 (0xFFFFFFFF) into 0xFFFFFFFE, the value the check
                    // below tests for.
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // True whenever the contrib key appeared, even with a null value, which is then passed
        // through as null.
        if (mask0 == 0xFFFF_FFFE.toInt()) {
            // All parameters with default values were present.
            return AssetEntity(contrib)
        }

        // Reflection fallback to lookup the constructor with the appropriate mask parameter if any optional parameters are absent.
        var constructorRef: Constructor<AssetEntity>? = this.constructorRef
        if (constructorRef == null) {
            constructorRef = AssetEntity::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, // contrib
                Int::class.javaPrimitiveType, // mask0
                DefaultConstructorMarker::class.java // default constructor marker
            )
            this.constructorRef = constructorRef
        }
        // With mask -1 the synthetic constructor ignores the null contrib argument and uses the
        // default 0, so {} yields contrib = 0.
        return constructorRef!!.newInstance(contrib, mask0, /*DefaultConstructorMarker*/null)
    }

    override fun toJson(writer: JsonWriter, entity: AssetEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contrib")
        this.nullableIntAdapter.toJson(writer, entity.contrib)
        writer.endObject()
    }
}
