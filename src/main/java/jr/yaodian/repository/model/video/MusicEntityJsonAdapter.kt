/*
 * Converts MusicEntity to and from a JSON object, handing each value to a Moshi adapter that is
 * fetched once from the Moshi instance when the adapter is built. fromJson accepts keys in any
 * order and records in a bit mask which constructor parameters were supplied. It then builds the
 * entity in one of two ways: the primary constructor when every key except file_code was present,
 * or otherwise Kotlin's synthetic defaults constructor, found by reflection and cached. toJson
 * writes all eighteen keys in a fixed order. The only state kept between calls is that cached
 * constructor.
 */
package jr.yaodian.repository.model.video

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
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the when branches in fromJson; for example "file_code" is index 9 and is read into
     * crc64.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "audio_id", "audio_name", "singer", "collection_num",
        "is_hot", "cover_url", "audio_url", "duration", "status",
        "file_code", "collection_status", "label_list", "localPath",
        "uiStatus", "currentLabelId", "cutStartTime", "cutDuration", "editPage"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "audioId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "audioName")
    /**
     * Int::class.javaObjectType gives the boxed Integer type, so a JSON null is accepted and
     * yields null; with intAdapter, a null result instead leads to unexpectedNull.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "hot")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "crc64")
    private val nullableMutableListOfLabelListAdapter: JsonAdapter<MutableList<LabelList>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LabelList::class.java), emptySet(), "labelList")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "cutStartTime")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "editPage")


    override fun fromJson(reader: JsonReader): MusicEntity {
        reader.beginObject()
        // Each local starts at a zero, false or null value; while a parameter's mask bit is still
        // set, the defaults constructor ignores the value passed for it and uses the declared
        // default.
        var localAudioId = 0
        var localAudioName: String? = null
        var localSinger: String? = null
        var localCollectionNum: Int? = 0
        var localIsHot: Int? = null
        var localCoverUrl: String? = null
        var localAudioUrl: String? = null
        var localDuration: Int? = 0
        var localStatus: Int? = 0
        var localCrc64: String? = null
        var localCollectionStatus: Int? = 0
        var localLabelList: MutableList<LabelList>? = null
        var localLocalPath: String? = null
        var localUiStatus: Int? = null
        var localCurrentLabelId: Int? = null
        var localCutStartTime: Long? = 0L
        var localCutDuration: Long? = 0L
        var localEditPage: Boolean? = false
        // Bit i stands for constructor parameter i, and a set bit asks Kotlin's synthetic
        // constructor for that parameter's default, so every branch that reads a value clears its
        // bit.
        var localMask: Int = 0xFFFFFFFF.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property throws JsonDataException naming both the
                    // property and the JSON key, so a required value can never end up null.
                    val resultTemp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioId", "audio_id", reader)
                    localMask = localMask and 0x01.inv()
                    localAudioId = resultTemp
                }
                1 -> {
                    val resultTemp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioName", "audio_name", reader)
                    localMask = localMask and 0x02.inv()
                    localAudioName = resultTemp
                }
                2 -> {
                    val resultTemp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("singer", "singer", reader)
                    localMask = localMask and 0x04.inv()
                    localSinger = resultTemp
                }
                3 -> {
                    val resultTemp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionNum", "collection_num", reader)
                    localMask = localMask and 0x08.inv()
                    localCollectionNum = resultTemp
                }
                4 -> {
                    // is_hot may be null, and an explicit null still clears bit 0x10, so the
                    // entity receives null rather than the declared default.
                    val resultTemp = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0x10.inv()
                    localIsHot = resultTemp
                }
                5 -> {
                    val resultTemp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverUrl", "cover_url", reader)
                    localMask = localMask and 0x20.inv()
                    localCoverUrl = resultTemp
                }
                6 -> {
                    val resultTemp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl", "audio_url", reader)
                    localMask = localMask and 0x40.inv()
                    localAudioUrl = resultTemp
                }
                7 -> {
                    val resultTemp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                    localMask = localMask and 0x80.inv()
                    localDuration = resultTemp
                }
                8 -> {
                    val resultTemp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    localMask = localMask and 0x100.inv()
                    localStatus = resultTemp
                }
                9 -> {
                    val resultTemp = nullableStringAdapter.fromJson(reader)
                    localCrc64 = resultTemp
                }
                10 -> {
                    val resultTemp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionStatus", "collection_status", reader)
                    localMask = localMask and 0x400.inv()
                    localCollectionStatus = resultTemp
                }
                11 -> {
                    val resultTemp = nullableMutableListOfLabelListAdapter.fromJson(reader)
                    localMask = localMask and 0x800.inv()
                    localLabelList = resultTemp
                }
                12 -> {
                    val resultTemp = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x1000.inv()
                    localLocalPath = resultTemp
                }
                13 -> {
                    val resultTemp = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0x2000.inv()
                    localUiStatus = resultTemp
                }
                14 -> {
                    val resultTemp = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0x4000.inv()
                    localCurrentLabelId = resultTemp
                }
                15 -> {
                    val resultTemp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cutStartTime", "cutStartTime", reader)
                    localMask = localMask and 0x8000.inv()
                    localCutStartTime = resultTemp
                }
                16 -> {
                    val resultTemp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cutDuration", "cutDuration", reader)
                    localMask = localMask and 0x10000.inv()
                    localCutDuration = resultTemp
                }
                17 -> {
                    val resultTemp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editPage", "editPage", reader)
                    localMask = localMask and 0x20000.inv()
                    localEditPage = resultTemp
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra fields in
                    // the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After the object closes, the mask decides the constructor; in the reflective branch the
        // synthetic constructor takes the eighteen values, the mask and a DefaultConstructorMarker
        // (passed as null), is cached in constructorRef, and substitutes defaults for each
        // parameter whose bit is still set.
        reader.endObject()
        // file_code has no default value, so its bit is never cleared
        return if (localMask == 0xfffc0200.toInt()) {
            // The casts and !! hold here because reaching this branch means every non-null key was
            // read and passed its unexpectedNull check.
            MusicEntity(
                audioId = localAudioId,
                audioName = localAudioName as String,
                singer = localSinger as String,
                collectionNum = localCollectionNum!!,
                hot = localIsHot,
                coverUrl = localCoverUrl as String,
                audioUrl = localAudioUrl as String,
                duration = localDuration!!,
                status = localStatus!!,
                crc64 = localCrc64,
                collectionStatus = localCollectionStatus!!,
                labelList = localLabelList,
                localPath = localLocalPath,
                uiStatus = localUiStatus,
                currentLabelId = localCurrentLabelId,
                cutStartTime = localCutStartTime!!,
                cutDuration = localCutDuration!!,
                editPage = localEditPage!!
            )
        } else {
            (constructorRef ?: MusicEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Integer::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorRef = this }).newInstance(
                localAudioId,
                localAudioName,
                localSinger,
                localCollectionNum,
                localIsHot,
                localCoverUrl,
                localAudioUrl,
                localDuration,
                localStatus,
                localCrc64,
                localCollectionStatus,
                localLabelList,
                localLocalPath,
                localUiStatus,
                localCurrentLabelId,
                localCutStartTime,
                localCutDuration,
                localEditPage,
                localMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MusicEntity?) {
        // Null is rejected instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audio_id")
        intAdapter.toJson(writer, value.audioId)
        writer.name("audio_name")
        stringAdapter.toJson(writer, value.audioName)
        writer.name("singer")
        stringAdapter.toJson(writer, value.singer)
        writer.name("collection_num")
        intAdapter.toJson(writer, value.collectionNum)
        writer.name("is_hot")
        // Nullable properties go through the nullable adapters; whether a null is then written out
        // or its name dropped depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.hot)
        writer.name("cover_url")
        stringAdapter.toJson(writer, value.coverUrl)
        writer.name("audio_url")
        stringAdapter.toJson(writer, value.audioUrl)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        // crc64 is written under the same key that fromJson reads it from, so the value
        // round-trips.
        writer.name("file_code")
        nullableStringAdapter.toJson(writer, value.crc64)
        writer.name("collection_status")
        intAdapter.toJson(writer, value.collectionStatus)
        writer.name("label_list")
        // toMutableList copies the list to fit the adapter's MutableList type, and a null list
        // stays null.
        nullableMutableListOfLabelListAdapter.toJson(writer, value.labelList?.toMutableList())
        writer.name("localPath")
        nullableStringAdapter.toJson(writer, value.localPath)
        writer.name("uiStatus")
        nullableIntAdapter.toJson(writer, value.uiStatus)
        writer.name("currentLabelId")
        nullableIntAdapter.toJson(writer, value.currentLabelId)
        writer.name("cutStartTime")
        longAdapter.toJson(writer, value.cutStartTime)
        writer.name("cutDuration")
        longAdapter.toJson(writer, value.cutDuration)
        writer.name("editPage")
        booleanAdapter.toJson(writer, value.editPage)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MusicEntity)"

    @Volatile
    private var constructorRef: Constructor<MusicEntity>? = null
}
