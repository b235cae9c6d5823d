/*
 * Converts between ImageOptionsEntity and a JSON object whose "scale", "clip" and "compress" keys
 * may each be absent or null, passing each value to an adapter for its nested type taken from the
 * Moshi instance at construction. Reading records which keys appeared in a bitmask. When all three
 * appeared it uses the normal constructor; otherwise it calls a constructor found by reflection
 * that also takes the mask. Writing emits all three keys in a fixed order.
 */
package jr.yaodian.repository.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ImageOptionsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageOptionsEntity>() {

    /**
     * Set on the first read that lacks a key and reused afterwards; volatile so other threads see
     * it, though two threads may both look it up first.
     */
    @Volatile
    private var constructorRef: Constructor<ImageOptionsEntity>? = null

    /**
     * The key order fixes the indexes selectName returns below: scale 0, clip 1, compress 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scale", "clip", "compress")

    private val nullableImageScaleEntityAdapter: JsonAdapter<ImageScaleEntity?> =
        moshi.adapter(ImageScaleEntity::class.java, emptySet(), "scale")

    private val nullableImageClipEntityAdapter: JsonAdapter<ImageClipEntity?> =
        moshi.adapter(ImageClipEntity::class.java, emptySet(), "clip")

    private val nullableImageCompressEntityAdapter: JsonAdapter<ImageCompressEntity?> =
        moshi.adapter(ImageCompressEntity::class.java, emptySet(), "compress")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ImageOptionsEntity" + ")"
    }

    override fun fromJson(reader: JsonReader): ImageOptionsEntity {
        var scale: ImageScaleEntity? = null
        var clip: ImageClipEntity? = null
        var compress: ImageCompressEntity? = null
        // Bits still set mark properties absent from the JSON, so their defaults apply.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key given an explicit JSON null still clears its bit, so null is passed instead of
            // the default; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    scale = nullableImageScaleEntityAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    clip = nullableImageClipEntityAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    compress = nullableImageCompressEntityAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so it is reached only when all three keys
        // appeared; with only "scale" present the mask is -2 and the reflective path runs.
        if (mask == -8) {
            return ImageOptionsEntity(
                scale = scale,
                clip = clip,
                compress = compress
            )
        }
        val localConstructor: Constructor<ImageOptionsEntity> = this.constructorRef
            ?: ImageOptionsEntity::class.java.getDeclaredConstructor(
                ImageScaleEntity::class.java,
                ImageClipEntity::class.java,
                ImageCompressEntity::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells Kotlin's default-argument constructor which parameters to replace with
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(scale, clip, compress, mask, null)
    }

    override fun toJson(writer: JsonWriter, entity: ImageOptionsEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scale")
        nullableImageScaleEntityAdapter.toJson(writer, entity.scale)
        writer.name("clip")
        nullableImageClipEntityAdapter.toJson(writer, entity.clip)
        writer.name("compress")
        nullableImageCompressEntityAdapter.toJson(writer, entity.compress)
        writer.endObject()
    }
}
