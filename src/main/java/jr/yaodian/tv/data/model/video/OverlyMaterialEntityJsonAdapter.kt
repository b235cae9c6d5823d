/*
 * Converts OverlyMaterialEntity to and from a JSON object with Moshi. fromJson matches each key
 * against options by index, decodes the value with a delegate adapter for its type, and clears one
 * bit of mask for each of the six properties it sees. After the loop, mask decides the path: if
 * all six were present, the primary constructor is called directly; otherwise the Kotlin defaults
 * constructor is looked up by reflection, cached in constructorRef, and given the mask so that
 * absent properties take their declared defaults. toJson writes all six keys in a fixed order.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OverlyMaterialEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OverlyMaterialEntity>() {
    /**
     * The position of each key here is the index selectName returns in fromJson, so the order must
     * match the when branches. The list is written as "material_list" in JSON and materialList in
     * Kotlin.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mid", "name", "describe",
            "material_list", "downloadProgress", "uiStatus")

    private val midAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "mid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val materialListAdapter: JsonAdapter<List<AudioMaterialEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AudioMaterialEntity::class.java),
            emptySet(), "materialList")

    /**
     * javaObjectType asks for the boxed Integer adapter, so JSON null is accepted and kept for
     * downloadProgress and uiStatus, unlike mid.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "downloadProgress")

    /**
     * Holds the reflective defaults constructor after the first lookup; if two threads race, both
     * look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OverlyMaterialEntity>? = null

    override fun fromJson(reader: JsonReader): OverlyMaterialEntity {
        // Starts as boxed 0 rather than null because the constructor's first parameter is a
        // primitive int, and newInstance cannot unbox null; when "mid" is absent, bit 0 stays set
        // and the default replaces this 0.
        var mid: Int? = 0
        var name: String? = null
        var describe: String? = null
        var materialList: List<AudioMaterialEntity>? = null
        reader.beginObject()
        // Bit i stays set while the property with options index i has not been read; the
        // constructor treats set bits as "use the default".
        var mask = -1
        var downloadProgress: Int? = null
        var uiStatus: Int? = null
        while (reader.hasNext()) {
            // Returns -1 for a key not in options; that name and its whole value are skipped so
            // that reading can continue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mid = midAdapter.fromJson(reader)
                    if (mid == null) {
                        // A JSON null for a non-null property fails with a JsonDataException that
                        // names both the Kotlin property and the JSON key.
                        throw Util.unexpectedNull("mid", "mid", reader)
                    }
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and (0xfffffffd).toInt()
                }
                2 -> {
                    describe = stringAdapter.fromJson(reader)
                    if (describe == null) {
                        throw Util.unexpectedNull("describe", "describe", reader)
                    }
                    mask = mask and (0xfffffffb).toInt()
                }
                3 -> {
                    materialList = materialListAdapter.fromJson(reader)
                    mask = mask and (0xfffffff7).toInt()
                }
                4 -> {
                    downloadProgress = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and (0xffffffef).toInt()
                }
                5 -> {
                    uiStatus = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and (0xffffffdf).toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with its low six bits cleared, meaning every key appeared; for example,
        // if only "mid" and "name" appeared, mask is 0xfffffffc and the reflective path runs.
        if (mask == 0xffffffc0.toInt()) {
            return OverlyMaterialEntity(
                    mid = mid!!,
                    name = name!!,
                    describe = describe!!,
                    materialList = materialList,
                    downloadProgress = downloadProgress,
                    uiStatus = uiStatus
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OverlyMaterialEntity>?
            if (constructorRef == null) {
                // The defaults constructor takes the six properties, then the int mask, then a
                // DefaultConstructorMarker, in that order.
                localConstructor = OverlyMaterialEntity::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            } else {
                localConstructor = constructorRef
            }
            // Absent properties are passed as their null or 0 starting values; the trailing null
            // fills the marker parameter.
            return localConstructor!!.newInstance(
                mid,
                name,
                describe,
                materialList,
                downloadProgress,
                uiStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OverlyMaterialEntity?) {
        if (value_ == null) {
            // This adapter does not write JSON null itself; nullSafe() adds that handling.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mid")
        midAdapter.toJson(writer, value_.mid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("describe")
        stringAdapter.toJson(writer, value_.describe)
        writer.name("material_list")
        materialListAdapter.toJson(writer, value_.materialList)
        writer.name("downloadProgress")
        nullableIntegerAdapter.toJson(writer, value_.downloadProgress)
        writer.name("uiStatus")
        nullableIntegerAdapter.toJson(writer, value_.uiStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OverlyMaterialEntity").append(')') }
}
