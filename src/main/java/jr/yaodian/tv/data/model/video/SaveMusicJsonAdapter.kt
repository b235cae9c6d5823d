/*
 * Converts SaveMusic to and from a JSON object with the single key "is_collection". fromJson
 * clears bit 0 of mask when that key is read. If the key was present, fromJson calls the
 * constructor directly. If it was absent, fromJson uses the reflective defaults constructor cached
 * in constructorRef, so that the declared default applies. toJson always writes the key.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveMusicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveMusic>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_collection")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCollection")

    @Volatile
    private var constructorRef: Constructor<SaveMusic>? = null

    override fun fromJson(reader: JsonReader): SaveMusic {
        // Starts as a boxed false rather than null, so that newInstance receives a Boolean it can
        // unbox when the key is missing.
        var isCollection: Boolean? = false
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isCollection = booleanAdapter.fromJson(reader)
                    if (isCollection == null) {
                        // An explicit JSON null is rejected instead of being treated like an
                        // absent key.
                        throw Util.unexpectedNull("isCollection", "is_collection", reader)
                    }
                    mask = mask and (0xfffffffe).toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so the key was read; for {}, mask stays -1 and the
        // defaults constructor sets isCollection to false.
        if (mask == 0xfffffffe.toInt()) {
            return SaveMusic(isCollection!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SaveMusic>?
            if (constructorRef == null) {
                // The parameter list is the boolean property, then the int mask, then the
                // DefaultConstructorMarker.
                localConstructor = SaveMusic::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            } else {
                localConstructor = constructorRef
            }
            // The trailing null fills the marker parameter.
            return localConstructor!!.newInstance(isCollection, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SaveMusic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_collection")
        booleanAdapter.toJson(writer, value_.isCollection)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SaveMusic").append(')') }
}
