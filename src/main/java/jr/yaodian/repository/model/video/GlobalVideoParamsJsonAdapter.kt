/*
 * Reads and writes GlobalVideoParams as a JSON object with 17 snake_case keys, using Moshi's
 * streaming reader and writer. fromJson matches each key against a fixed options table and decodes
 * its value with an adapter shared by all fields of that type. For every key it sees, it clears
 * one bit in an Int mask. If every key was present, it calls the primary constructor directly.
 * Otherwise it passes the values and the mask to the Kotlin default-arguments constructor, found
 * by reflection and cached, so absent keys take the class's own defaults. toJson writes all 17
 * keys back under the same names.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GlobalVideoParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalVideoParams>() {
    /**
     * Cached reflective handle to the default-arguments constructor; it stays null until the first
     * object that lacks at least one key is decoded.
     */
    @Volatile
    private var constructorRef: Constructor<GlobalVideoParams>? = null

    /**
     * selectName returns the index of a key in this list, so this order fixes the numbering of the
     * when branches in fromJson and which mask bit each field clears; changing one without the
     * others assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("denoise", "encode_type"
            , "frames_space", "hardware_echo_remove", "local_video_import_size", "max_duration"
            , "min_duration", "pic_duration", "queen_beauty_mode", "trailer", "version"
            , "video_quality", "ratio_width", "ratio_height", "transport_frequency"
            , "transport_frequency_space", "debug")

    /**
     * One adapter per value type is shared by every field of that type, so the name given here is
     * just the first field that uses it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "deNoise"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "encodeType")
    /**
     * Used only for version, the one field that accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),"version")

    override fun toString(): String = "GeneratedJsonAdapter(GlobalVideoParams)"

    /**
     * The locals start at placeholder values, but a placeholder never ends up standing for an
     * absent key: either every key was read, or the mask tells the defaults constructor to replace
     * it.
     */
    override fun fromJson(reader: JsonReader): GlobalVideoParams {
        var deNoise = false
        var encodeType = 0
        var gop = 0
        var hardwareEchoRemove = false
        var localVideoImportSize = 0
        var maxDuration = 0
        var minDuration = 0
        var picDuration = 0
        var useQueen = false
        var trailer = false
        var version: String? = null
        var videoQuality = 0
        var ratioWidth = 0
        var ratioHeight = 0
        var transportFrequency = 0
        var transportFrequencySpace = 0
        var debug = 0
        // Starts with all 32 bits set, and key i clears bit i. Reading all 17 keys leaves only the
        // upper 15 bits, 0xFFFE0000. Reading only denoise leaves 0xFFFFFFFE, so the reflective
        // path runs with bit 0 cleared and every other field defaulted. A repeated key overwrites
        // the value and clears the same bit again.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options; it is skipped together with its value, so
            // unknown keys never fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field throws a JsonDataException naming both the
                    // Kotlin property and the JSON key.
                    deNoise = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deNoise", "denoise", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    encodeType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("encodeType", "encode_type", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    gop = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gop", "frames_space", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    hardwareEchoRemove = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hardwareEchoRemove",
                            "hardware_echo_remove", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    localVideoImportSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localVideoImportSize", "local_video_import_size",
                            reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    maxDuration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxDuration", "max_duration", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    minDuration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minDuration", "min_duration", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    picDuration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("picDuration", "pic_duration", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    useQueen = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("useQueen", "queen_beauty_mode", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    trailer = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trailer", "trailer", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    // A null here still counts as present and clears bit 10, so the object gets
                    // null rather than the class's default for version.
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    videoQuality = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoQuality", "video_quality", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    ratioWidth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ratioWidth", "ratio_width", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    ratioHeight = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ratioHeight", "ratio_height", reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    transportFrequency = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transportFrequency", "transport_frequency",
                            reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    transportFrequencySpace = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transportFrequencySpace",
                            "transport_frequency_space", reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    debug = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("debug", "debug", reader)
                    mask = mask and 0x10000.inv()
                }
            }
        }
        reader.endObject()
        // 所有字段均已读取时直接使用主构造器, 否则借助合成构造器补齐默认值
        if (mask == 0xfffe0000.toInt()) {
            // Reached only when all 17 keys were read, so no defaults are needed and reflection is
            // avoided.
            return GlobalVideoParams(
                deNoise = deNoise,
                encodeType = encodeType,
                gop = gop,
                hardwareEchoRemove = hardwareEchoRemove,
                localVideoImportSize = localVideoImportSize,
                maxDuration = maxDuration,
                minDuration = minDuration,
                picDuration = picDuration,
                useQueen = useQueen,
                trailer = trailer,
                version = version,
                videoQuality = videoQuality,
                ratioWidth = ratioWidth,
                ratioHeight = ratioHeight,
                transportFrequency = transportFrequency,
                transportFrequencySpace = transportFrequencySpace,
                debug = debug
            )
        }
        // The constructor is looked up once and cached. Two first calls racing may both look it
        // up, and one write replaces the other, which only repeats the reflection. The parameter
        // types must follow the primary constructor's order, then the Int mask and Util.DEFAULT_CONSTRUCTOR_MARKER.
        val localConstructor: Constructor<GlobalVideoParams> = this.constructorRef
            ?: GlobalVideoParams::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the getDeclaredConstructor parameter types: the 17 field values, then
        // the mask, whose set bits mark the parameters to replace with defaults, then null for the
        // marker parameter.
        return localConstructor.newInstance(
            deNoise,
            encodeType,
            gop,
            hardwareEchoRemove,
            localVideoImportSize,
            maxDuration,
            minDuration,
            picDuration,
            useQueen,
            trailer,
            version,
            videoQuality,
            ratioWidth,
            ratioHeight,
            transportFrequency,
            transportFrequencySpace,
            debug,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, params: GlobalVideoParams?) {
        if (params == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, with the same key names as options, so this output read back by
        // fromJson clears all 17 bits and takes the direct constructor path.
        writer.beginObject()
        writer.name("denoise")
        booleanAdapter.toJson(writer, params.deNoise)
        writer.name("encode_type")
        intAdapter.toJson(writer, params.encodeType)
        writer.name("frames_space")
        intAdapter.toJson(writer, params.gop)
        writer.name("hardware_echo_remove")
        booleanAdapter.toJson(writer, params.hardwareEchoRemove)
        writer.name("local_video_import_size")
        intAdapter.toJson(writer, params.localVideoImportSize)
        writer.name("max_duration")
        intAdapter.toJson(writer, params.maxDuration)
        writer.name("min_duration")
        intAdapter.toJson(writer, params.minDuration)
        writer.name("pic_duration")
        intAdapter.toJson(writer, params.picDuration)
        writer.name("queen_beauty_mode")
        booleanAdapter.toJson(writer, params.useQueen)
        writer.name("trailer")
        booleanAdapter.toJson(writer, params.trailer)
        writer.name("version")
        nullableStringAdapter.toJson(writer, params.version)
        writer.name("video_quality")
        intAdapter.toJson(writer, params.videoQuality)
        writer.name("ratio_width")
        intAdapter.toJson(writer, params.ratioWidth)
        writer.name("ratio_height")
        intAdapter.toJson(writer, params.ratioHeight)
        writer.name("transport_frequency")
        intAdapter.toJson(writer, params.transportFrequency)
        writer.name("transport_frequency_space")
        intAdapter.toJson(writer, params.transportFrequencySpace)
        writer.name("debug")
        intAdapter.toJson(writer, params.debug)
        writer.endObject()
    }
}
