/*
 * Converts between JSON objects and MusicEntity with Moshi, mapping snake_case keys such as
 * audio_id or file_code onto the entity's properties. fromJson reads the keys in any order, keeps
 * each value in a local variable and records in an int bitmask which properties were present. It
 * then builds the entity in one of two ways: a direct constructor call when every tracked key was
 * read, or a cached reflective call to the defaults-aware constructor when some were missing.
 * toJson writes all eighteen properties back in a fixed order using the same per-type adapters.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MusicEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MusicEntity>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson are keyed by
     * that index, so reordering or inserting names here shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audio_id",
            "audio_name", "singer", "collection_num", "is_hot", "cover_url", "audio_url", "duration",
            "status", "file_code", "collection_status", "label_list", "localPath", "uiStatus",
            "currentLabelId", "cutStartTime", "cutDuration", "editPage")

    /**
     * One adapter per Java type is shared by all properties of that type; the name argument only
     * labels the first property that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "audioId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "audioName")

    /**
     * Built from the boxed Integer type rather than the primitive, so it accepts JSON null and
     * returns a Kotlin null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "hot")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "crc64")

    /**
     * Parameterized as List<LabelList>, so each element is decoded by whatever adapter the Moshi
     * instance resolves for LabelList.
     */
    private val labelListAdapter: JsonAdapter<List<LabelList>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LabelList::class.java),
            emptySet(), "labelList")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "cutStartTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "editPage")

    /**
     * Lazily filled cache of the reflective constructor; the volatile write lets other threads see
     * it once one call has looked it up, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MusicEntity>? = null

    override fun fromJson(reader: JsonReader): MusicEntity {
        // These starting values are placeholders: when a key is absent its mask bit stays set and
        // the reflective constructor substitutes the declared default, so the zeros never reach
        // the entity on that path.
        var audioId: Int? = 0
        var audioName: String? = null
        var singer: String? = null
        var collectionNum: Int? = 0
        var hot: Int? = null
        var coverUrl: String? = null
        var audioUrl: String? = null
        var duration: Int? = 0
        var status: Int? = 0
        var crc64: String? = null
        var collectionStatus: Int? = 0
        var labelList: List<LabelList>? = null
        var localPath: String? = null
        var uiStatus: Int? = null
        var currentLabelId: Int? = null
        var cutStartTime: Long? = 0L
        var cutDuration: Long? = 0L
        var editPage: Boolean? = false
        // All 32 bits start set; reading property n clears bit n (audio_id clears 1, is_hot clears
        // 16, editPage clears 131072), so a set bit later tells the constructor to use that
        // parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized keys are dropped with their whole value, including nested
                    // objects or arrays, so extra server fields do not fail parsing.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property is rejected here with an error naming
                    // both the Kotlin property and the JSON key, rather than letting null reach a
                    // non-null constructor parameter.
                    audioId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioId",
                            "audio_id", reader)

                    mask = mask and (1.inv())
                }
                1 -> {
                    audioName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioName",
                            "audio_name", reader)

                    mask = mask and (2.inv())
                }
                2 -> {
                    singer = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("singer",
                            "singer", reader)

                    mask = mask and (4.inv())
                }
                3 -> {
                    collectionNum = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionNum",
                            "collection_num", reader)

                    mask = mask and (8.inv())
                }
                4 -> {
                    // is_hot may be null, so no null check is done; the bit is still cleared so an
                    // explicit null overrides the default.
                    hot = this.nullableIntAdapter.fromJson(reader)
                    // $mask is inverted
                    mask = mask and (16.inv())
                }
                5 -> {
                    coverUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverUrl",
                            "cover_url", reader)

                    mask = mask and (32.inv())
                }
                6 -> {
                    audioUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl",
                            "audio_url", reader)

                    mask = mask and (64.inv())
                }
                7 -> {
                    duration = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)

                    mask = mask and (128.inv())
                }
                8 -> {
                    status = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)

                    mask = mask and (256.inv())
                }
                9 -> {
                    // This branch does not touch the mask, so bit 9 stays set regardless of
                    // whether file_code was present.
                    crc64 = this.nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    collectionStatus = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("collectionStatus", "collection_status",
                            reader)

                    mask = mask and (1024.inv())
                }
                11 -> {
                    // Nullable list; an explicit null is kept and still counts as present.
                    labelList = this.labelListAdapter.fromJson(reader)
                    // $mask is inverted
                    mask = mask and (2048.inv())
                }
                12 -> {
                    localPath = this.nullableStringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask = mask and (4096.inv())
                }
                13 -> {
                    uiStatus = this.nullableIntAdapter.fromJson(reader)
                    // $mask is inverted
                    mask = mask and (8192.inv())
                }
                14 -> {
                    currentLabelId = this.nullableIntAdapter.fromJson(reader)
                    // $mask is inverted
                    mask = mask and (16384.inv())
                }
                15 -> {
                    // Long values use the primitive long adapter, so a JSON null for cutStartTime
                    // or cutDuration throws just like the Int fields.
                    cutStartTime = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cutStartTime", "cutStartTime", reader)
                    // $mask is inverted
                    mask = mask and (32768.inv())
                }
                16 -> {
                    cutDuration = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cutDuration", "cutDuration", reader)
                    // $mask is inverted
                    mask = mask and (65536.inv())
                }
                17 -> {
                    editPage = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("editPage", "editPage", reader)
                    // $mask is inverted
                    mask = mask and (131072.inv())
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // Worked value: if all eighteen keys arrive, bits 0 to 8 and 10 to 17 are cleared while
        // bit 9 and bits 18 to 31 stay set, giving 0xfffc0200; any missing tracked key leaves an
        // extra bit set and sends control to the reflective branch.
        if (mask == 0xfffc0200.toInt()) {
            // Every tracked defaulted parameter was read, invoke the constructor directly.
            @Suppress("UNCHECKED_CAST")
            return MusicEntity(
                audioId = audioId as Int,
                audioName = audioName as String,
                singer = singer as String,
                collectionNum = collectionNum as Int,
                hot = hot,
                coverUrl = coverUrl as String,
                audioUrl = audioUrl as String,
                duration = duration as Int,
                status = status as Int,
                crc64 = crc64,
                collectionStatus = collectionStatus as Int,
                labelList = labelList,
                localPath = localPath,
                uiStatus = uiStatus,
                currentLabelId = currentLabelId,
                cutStartTime = cutStartTime as Long,
                cutDuration = cutDuration as Long,
                editPage = editPage as Boolean
            )
        } else {
            // Reflectively invoke the synthetic constructor and set all parameters.
            var localConstructor: Constructor<MusicEntity>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the primary constructor (primitives for non-null
                // numbers, boxed types for nullable ones), followed by one int for the defaults
                // bitmask and the marker type that identifies the synthetic constructor; a
                // mismatch with MusicEntity's constructor makes this lookup throw.
                localConstructor = MusicEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, List::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments follow the same order as the looked-up signature: the eighteen values,
            // then the mask, then null for the marker parameter.
            return localConstructor!!.newInstance(audioId, audioName, singer, collectionNum, hot, coverUrl, audioUrl, duration, status, crc64, collectionStatus, labelList, localPath, uiStatus, currentLabelId, cutStartTime, cutDuration, editPage, mask, null)
        }
    }

    /**
     * Only non-null entities can be written; callers needing null support must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MusicEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is always written, in the same order as the options list; nullable
        // properties are passed to their adapters as they are, so null handling follows the
        // writer's settings.
        writer.beginObject()
        writer.name("audio_id")
        this.intAdapter.toJson(writer, value.audioId)

        writer.name("audio_name")
        this.stringAdapter.toJson(writer, value.audioName)

        writer.name("singer")
        this.stringAdapter.toJson(writer, value.singer)

        writer.name("collection_num")
        this.intAdapter.toJson(writer, value.collectionNum)

        writer.name("is_hot")
        this.nullableIntAdapter.toJson(writer, value.hot)

        writer.name("cover_url")
        this.stringAdapter.toJson(writer, value.coverUrl)

        writer.name("audio_url")
        this.stringAdapter.toJson(writer, value.audioUrl)

        writer.name("duration")
        this.intAdapter.toJson(writer, value.duration)

        writer.name("status")
        this.intAdapter.toJson(writer, value.status)

        writer.name("file_code")
        this.nullableStringAdapter.toJson(writer, value.crc64)

        writer.name("collection_status")
        this.intAdapter.toJson(writer, value.collectionStatus)

        writer.name("label_list")
        this.labelListAdapter.toJson(writer, value.labelList)

        writer.name("localPath")
        this.nullableStringAdapter.toJson(writer, value.localPath)

        writer.name("uiStatus")
        this.nullableIntAdapter.toJson(writer, value.uiStatus)

        writer.name("currentLabelId")
        this.nullableIntAdapter.toJson(writer, value.currentLabelId)

        writer.name("cutStartTime")
        this.longAdapter.toJson(writer, value.cutStartTime)

        writer.name("cutDuration")
        this.longAdapter.toJson(writer, value.cutDuration)

        writer.name("editPage")
        this.booleanAdapter.toJson(writer, value.editPage)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 33 matches the result exactly: 21 characters for the prefix with its
        // parenthesis, 11 for MusicEntity and 1 for the closing parenthesis.
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("MusicEntity").append(')').
                toString()
    }
}
