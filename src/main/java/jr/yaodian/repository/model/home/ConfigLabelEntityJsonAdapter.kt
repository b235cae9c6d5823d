/*
 * Converts ConfigLabelEntity to and from JSON with the keys id, name and isSelected. id and name
 * are required, so fromJson throws when either is null or absent, and only isSelected is tracked
 * in the mask. When isSelected is missing, the reflective defaults constructor gives it the class
 * default of false. toJson always writes all three keys.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigLabelEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigLabelEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<ConfigLabelEntity>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ConfigLabelEntity").append(')') }

    override fun fromJson(reader: JsonReader): ConfigLabelEntity {
        var id: Int? = null
        var name: String? = null
        var isSelected: Boolean? = null
        // Only bit 2, for isSelected, is ever cleared. The required fields are checked against
        // null rather than through the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // A present key holding null fails at once, naming the property and the
                        // JSON key, before the rest of the object is read.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    isSelected = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 2 cleared, meaning isSelected was read. A missing id or name is still
        // caught by the checks below.
        if (mask0 == -5) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            return ConfigLabelEntity(
                id = id,
                name = name,
                isSelected = isSelected,
            )
        } else {
            // isSelected was absent: let the synthetic defaults constructor fill it in
            var localConstructor: Constructor<ConfigLabelEntity>? = constructorRef
            if (localConstructor == null) {
                // The parameters are primitive int for the non-null id, String, boxed Boolean for
                // isSelected, then the mask and the marker.
                localConstructor = ConfigLabelEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Missing required keys throw here as well, before any reflective call. For example,
            // the body {"id": 1} fails with a missing-property error for name.
            return localConstructor!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                isSelected, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigLabelEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isSelected")
        // isSelected is a var, so whatever selection state was set on the object is written out
        // too.
        nullableBooleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
