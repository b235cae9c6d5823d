/*
 * Converts PageLogEntity to and from JSON for Moshi, with the duration property under the key
 * dura. Reading keeps each known key in a nullable local, skips unknown keys, and records in a bit
 * mask which of the five defaulted properties appeared. After the object closes, it calls the
 * primary constructor directly, or, when a defaulted key was absent, calls the Kotlin synthetic
 * default constructor, which is found by reflection and cached. Writing emits all nine properties
 * in declaration order.
 */
package jr.yaodian.repository.model.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [PageLogEntity].
 *
 * See [PageLogEntity].
 */
internal class PageLogEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PageLogEntity>() {
    /**
     * Key order fixes the indexes that selectName returns, and the branches of fromJson match them
     * one for one, from 0 for scene to 8 for res.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scene", "page", "click", "track",
            "path", "ref", "dura", "id", "res")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "scene")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

    private val listOfTrackEntityAdapter: JsonAdapter<MutableList<TrackEntity>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, TrackEntity::class.java),
            emptySet(), "track")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "duration")

    /**
     * Uses the boxed Integer type so that id accepts and writes JSON null, unlike the primitive
     * intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val resEntityAdapter: JsonAdapter<ResEntity> = moshi.adapter(ResEntity::class.java,
            emptySet(), "res")

    @Volatile
    private var constructorRef: Constructor<PageLogEntity>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PageLogEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): PageLogEntity {
        var localScene: String? = null
        var localPage: Int? = null
        var localClick: Int? = null
        var localTrack: MutableList<TrackEntity>? = null
        var localPath: String? = null
        var localRef: String? = null
        // Starts at 0L rather than null so that the reflective call passes a value for the
        // primitive long parameter when dura is absent; the mask bit that stays set makes the
        // constructor use its own default.
        var localDuration: Long? = 0L
        var localId: Int? = null
        var localRes: ResEntity? = null

        // Starts with all bits set; a set bit i tells the synthetic constructor to use the default
        // of parameter i, and bits 4 to 8 (path, ref, duration, id, res) are cleared as their keys
        // are read.
        var flag = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values; a known key holding JSON null
            // throws, except id.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> localScene = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scene", "scene", reader)
                1 -> localPage = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("page", "page", reader)
                2 -> localClick = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("click", "click", reader)

                3 -> localTrack = listOfTrackEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("track", "track", reader)

                4 -> {
                    localPath = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("path", "path", reader)
                    flag = flag and 0xffffffef.toInt()
                }

                5 -> {
                    localRef = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ref", "ref", reader)
                    flag = flag and 0xffffffdf.toInt()

                }
                6 -> {
                    localDuration = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("duration", "dura", reader)
                    flag = flag and 0xffffffbf.toInt()
                }

                7 -> {
                    localId = nullableIntAdapter.fromJson(reader)
                    flag = flag and 0xffffff7f.toInt()
                }
                8 -> {
                    localRes = resEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("res", "res", reader)
                    flag = flag and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // All defaulted properties (path, ref, duration, id, res) were present
        if (flag == 0xfffffe0f.toInt()) {

            // Required keys are checked only after the whole object has been read, so a missing
            // key throws missingProperty with its name.
            localScene = localScene ?: throw Util.missingProperty("scene", "scene", reader)
            localPage = localPage ?: throw Util.missingProperty("page", "page", reader)
            localClick = localClick ?: throw Util.missingProperty("click", "click", reader)
            localTrack = localTrack ?: throw Util.missingProperty("track", "track", reader)

            return PageLogEntity(
                scene = localScene,
                page = localPage,
                click = localClick,
                track = localTrack,
                path = localPath as String,
                ref = localRef as String,
                duration = localDuration as Long,
                id = localId,
                res = localRes as ResEntity
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter list mirrors the nine constructor parameters, then the Int mask
                // and the DefaultConstructorMarker that Kotlin appends to its synthetic default
                // constructor.
                constructorRef = PageLogEntity::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, MutableList::class.java, String::class.java,
                        String::class.java, Long::class.javaPrimitiveType, Int::class.javaObjectType,
                        ResEntity::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructorRef = constructorRef
            }
            val `arguments` = arrayOfNulls<Any>(11)

            // Example: an object with only scene, page, click, track and path leaves flag at
            // 0xffffffef, so bits 5 to 8 stay set and ref, duration, id and res take their
            // declared defaults.
            `arguments`[0] = localScene ?: throw Util.missingProperty("scene", "scene", reader)
            `arguments`[1] = localPage ?: throw Util.missingProperty("page", "page", reader)
            `arguments`[2] = localClick ?: throw Util.missingProperty("click", "click", reader)
            `arguments`[3] = localTrack ?: throw Util.missingProperty("track", "track", reader)
            `arguments`[4] = localPath
            `arguments`[5] = localRef

            `arguments`[6] = localDuration
            `arguments`[7] = localId
            `arguments`[8] = localRes
            `arguments`[9] = flag
            `arguments`[10] = null

            return constructorRef!!.newInstance(*`arguments`)
        }

    }

    /**
     * Writes every property, including res, which Room ignores, while the computed sign is not
     * written; a null value is rejected unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PageLogEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("scene")
        stringAdapter.toJson(writer, value_.scene)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("click")
        intAdapter.toJson(writer, value_.click)
        writer.name("track")
        listOfTrackEntityAdapter.toJson(writer, value_.track)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("ref")
        stringAdapter.toJson(writer, value_.ref)
        writer.name("dura")
        longAdapter.toJson(writer, value_.duration)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("res")
        resEntityAdapter.toJson(writer, value_.res)
        writer.endObject()
    }
}
