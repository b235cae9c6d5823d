/*
 * Reads and writes Video as a JSON object with seven keys, any of which may be missing on input.
 * fromJson collects the values into locals and records in mask0 which keys were seen. When all
 * seven were present, it calls the normal constructor. Otherwise it calls Video's synthetic
 * default-argument constructor through reflection, so absent properties get their declared
 * defaults. That constructor is looked up once and kept in constructorRef, and toJson always
 * writes every key name.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Video>() {

    @Volatile
    private var constructorRef: Constructor<Video>? = null

    /**
     * The position in this list is the number selectName returns, and it also picks the mask bit:
     * index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coverUrl",
        "play", "playNum", "title", "videoId", "videoUrl", "activityInfo")

    /**
     * One string adapter serves coverUrl, playNum, title and videoUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "coverUrl")

    /**
     * One int adapter serves both play and videoId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "play")

    private val nullableActivityInfoAdapter: JsonAdapter<ActivityInfo?> =
        moshi.adapter(ActivityInfo::class.java, emptySet(), "activityInfo")

    override fun toString(): String = "GeneratedJsonAdapter(Video)"

    override fun fromJson(reader: JsonReader): Video {
        var coverUrl: String? = null
        // play and videoId start at 0 only as placeholders for the primitive constructor slots.
        // When either is absent, its still-set mask bit makes the synthetic constructor use the
        // declared default instead.
        var play: Int? = 0
        var playNum: String? = null
        var title: String? = null
        var videoId: Int? = 0
        var videoUrl: String? = null
        var activityInfo: ActivityInfo? = null
        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    coverUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverUrl",
                        "coverUrl", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    play = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("play", "play",
                        reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    playNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playNum",
                        "playNum", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    videoId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
                        "videoId", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
                        "videoUrl", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // Unlike the other branches, a JSON null is kept here and still clears bit
                    // 0x40, so the constructor receives null rather than the default.
                    activityInfo = nullableActivityInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all seven low bits of -1 leaves -128. If only play is missing, bit 0x2 stays
        // set, mask0 is -126, and the else branch runs.
        if (mask0 == -128) {
            // All properties were present.
            return Video(
                coverUrl = coverUrl as String,
                play = play as Int,
                playNum = playNum as String,
                title = title as String,
                videoId = videoId as Int,
                videoUrl = videoUrl as String,
                activityInfo = activityInfo
            )
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults.
            val localConstructor: Constructor<Video> = this.constructorRef
                ?: Video::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    ActivityInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the declared parameter order, then mask0 so that each set bit
            // selects that parameter's default, then null for the marker parameter. Absent slots
            // carry null or 0, which the constructor ignores.
            return localConstructor.newInstance(
                coverUrl,
                play,
                playNum,
                title,
                videoId,
                videoUrl,
                activityInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Video?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key name is written in the same order as options, activityInfo included.
        writer.beginObject()
        writer.name("coverUrl")
        stringAdapter.toJson(writer, value.coverUrl)
        writer.name("play")
        intAdapter.toJson(writer, value.play)
        writer.name("playNum")
        stringAdapter.toJson(writer, value.playNum)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("videoId")
        intAdapter.toJson(writer, value.videoId)
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("activityInfo")
        nullableActivityInfoAdapter.toJson(writer, value.activityInfo)
        writer.endObject()
    }
}
