/*
 * Converts VideoDictValue to and from a JSON object with three integer fields, all read and
 * written through one shared Int adapter. Reading matches each name against a fixed option list,
 * skips unknown names and keeps a bit mask of which fields arrived. When all three arrive it calls
 * the plain constructor; otherwise it looks up the defaults-aware constructor once by reflection
 * and caches it. Writing emits all three names in the same order every time.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
class VideoDictValueJsonAdapter(moshi: Moshi) : JsonAdapter<VideoDictValue>() {
    /**
     * Holds the reflected constructor after its first use; it is volatile so other threads see the
     * cached value, and two threads racing here only do the lookup twice.
     */
    @Volatile
    private var constructorRef: Constructor<VideoDictValue>? = null

    /**
     * Each name's position here is the index selectName returns, so this list must stay in step
     * with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "upload_video_duration", "shooting_duration", "sdk_switch"
    )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "uploadVideoDuration")

    override fun toString(): String = "GeneratedJsonAdapter(VideoDictValue)"

    override fun fromJson(reader: JsonReader): VideoDictValue {
        var uploadVideoDuration: Int = 0
        var shootingDuration: Int = 0
        var sdkSwitch: Int = 0
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uploadVideoDuration = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadVideoDuration", "upload_video_duration", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    shootingDuration = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shootingDuration", "shooting_duration", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    sdkSwitch = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkSwitch", "sdk_switch", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, which means every field was read.
        if (mask0 == -8) {
            return VideoDictValue(uploadVideoDuration, shootingDuration, sdkSwitch)
        }
        // Missing properties fall back to the class defaults through the synthetic constructor.
        val localConstructor: Constructor<VideoDictValue> = this.constructorRef
            ?: VideoDictValue::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, if shooting_duration is absent the mask ends at -6, so bit 1 stays set and
        // the constructor replaces the placeholder 0 for that parameter; the trailing null fills
        // the marker slot.
        return localConstructor.newInstance(uploadVideoDuration, shootingDuration, sdkSwitch, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: VideoDictValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upload_video_duration")
        this.intAdapter.toJson(writer, value.uploadVideoDuration)
        writer.name("shooting_duration")
        this.intAdapter.toJson(writer, value.shootingDuration)
        writer.name("sdk_switch")
        this.intAdapter.toJson(writer, value.sdkSwitch)
        writer.endObject()
    }
}
