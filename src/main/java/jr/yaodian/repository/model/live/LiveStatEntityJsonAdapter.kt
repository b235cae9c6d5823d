/*
 * Converts LiveStatEntity to and from a JSON object while keeping the Kotlin default values of its
 * five integer counts. fromJson reads keys in any order and clears a bit in a mask for each count
 * it finds. It then calls the primary constructor directly, or, if any count was missing, calls
 * Kotlin's defaults constructor through reflection so that those counts take their declared
 * values.
 */
package jr.yaodian.repository.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveStatEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LiveStatEntity>() {
    /**
     * Index order must match the when branches and the mask bits: likes at index 1 clears bit 1,
     * and pause at index 5 clears bit 5.
     */
    private val options = JsonReader.Options.of(
        "id",
        "likes",
        "onlines",
        "members",
        "duration",
        "pause",
        "startTime",
        "stopTime",
        "createTime",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "likes")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startTime")

    /**
     * The reflective constructor lookup is cached after its first use; two threads racing here
     * would both look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LiveStatEntity>? = null

    override fun fromJson(reader: JsonReader): LiveStatEntity {
        var id: String? = null
        // Counts start at 0 so the later !! cannot fail; for an absent count this 0 is passed in
        // but replaced by the declared default, because its mask bit stays set.
        var likes: Int? = 0
        var onLines: Int? = 0
        var members: Int? = 0
        var duration: Int? = 0
        var pause: Int? = 0
        var startTime: String? = null
        var stopTime: String? = null
        var createTime: String? = null
        // All bits start set; in the defaults constructor a set bit n means parameter n takes its
        // default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required: an explicit JSON null fails here with unexpectedNull, while a
                    // missing key fails after the loop with missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                }
                1 -> {
                    likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likes", "likes", reader
                    )
                    // 0xfffffffd is -1 with only bit 1 cleared; the branches below clear bits 2 to
                    // 5 the same way.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    onLines = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "onLines", "onlines",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    members = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "members", "members",
                        reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duration", "duration",
                        reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    pause = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pause", "pause",
                        reader
                    )
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // These have no default value, so no mask bit is kept: a JSON null and an
                    // absent key both leave null.
                    startTime = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    stopTime = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createTime",
                        "createTime", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, which is reached only when all five counts
        // were read. For example, JSON with only likes and onlines leaves 0xfffffff9, so it takes
        // the reflective path with bits 3, 4 and 5 still set.
        if (mask == 0xffffffc1.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return LiveStatEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                likes = likes!!,
                onLines = onLines!!,
                members = members!!,
                duration = duration!!,
                pause = pause!!,
                startTime = startTime,
                stopTime = stopTime,
                createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader)
            )
        } else {
            // The parameter list is the nine properties, then the int mask, then the constructor
            // marker; it must match LiveStatEntity's declaration, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = constructorRef ?: LiveStatEntity::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                likes,
                onLines,
                members,
                duration,
                pause,
                startTime,
                stopTime,
                createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes every count even when it equals its default, so reading this output back takes the
     * direct-constructor path; a null entity throws.
     */
    override fun toJson(writer: JsonWriter, entity: LiveStatEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, entity.id)
        writer.name("likes")
        intAdapter.toJson(writer, entity.likes)
        writer.name("onlines")
        intAdapter.toJson(writer, entity.onLines)
        writer.name("members")
        intAdapter.toJson(writer, entity.members)
        writer.name("duration")
        intAdapter.toJson(writer, entity.duration)
        writer.name("pause")
        intAdapter.toJson(writer, entity.pause)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, entity.startTime)
        writer.name("stopTime")
        nullableStringAdapter.toJson(writer, entity.stopTime)
        writer.name("createTime")
        stringAdapter.toJson(writer, entity.createTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveStatEntity)"
}
