/*
 * Converts Video to and from a JSON object with Moshi. fromJson tracks in a bit mask which of the
 * seven keys appeared. If any key was absent, it builds the object through a cached reflected
 * constructor that applies the class defaults. toJson writes every key, passing a null
 * activityInfo through its adapter.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "RemoveRedundantBackticks",
  "LongLine",
  "SimplifyBooleanWithConstants",
)
public class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter").append('(').append("Video").append(')') }

  /**
   * The position of each name in this list is the index selectName returns and the mask bit that
   * fromJson clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coverUrl", "play", "playNum",
      "title", "videoId", "videoUrl", "activityInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "coverUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "play")

  private val activityInfoAdapter: JsonAdapter<ActivityInfo?> =
      moshi.adapter<ActivityInfo?>(ActivityInfo::class.java, emptySet(), "activityInfo")

  /**
   * Set by the first parse that needs defaults and reused afterwards; volatile so the value is
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<Video>? = null

  public override fun fromJson(reader: JsonReader): Video {
    var coverUrl: String? = null
    // This 0 is only a placeholder: if play or videoId is absent, its mask bit stays set and the
    // constructor default is used, so a missing videoId gives -1, not 0.
    var play: Int? = 0
    var playNum: String? = null
    var title: String? = null
    var videoId: Int? = 0
    var videoUrl: String? = null
    var activityInfo: ActivityInfo? = null
    // Every parameter has a default, so each of bits 0 to 6 maps to one parameter and is cleared
    // when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // The String and Int fields reject an explicit JSON null with unexpectedNull; only
          // activityInfo accepts null.
          coverUrl = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coverUrl", "coverUrl", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          play = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("play", "play",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          playNum = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("playNum", "playNum", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          videoId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
              "videoId", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          videoUrl = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("videoUrl", "videoUrl", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          activityInfo = this.activityInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has bits 0 to 6 cleared, meaning all seven keys were read, so each non-null local
    // was assigned and the casts below cannot fail.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Video(
          coverUrl = coverUrl as String,
          play = play!!,
          playNum = playNum as String,
          title = title as String,
          videoId = videoId!!,
          videoUrl = videoUrl as String,
          activityInfo = activityInfo
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Video> = this.constructorRef ?:
        Video::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
        ActivityInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // For example, JSON with only title and videoUrl clears bits 3 and 5, giving 0xffffffd7, and
    // the set bits make the constructor ignore the passed placeholders and use its own defaults.
    // Reflection unboxes the boxed Int values for the primitive parameters, and the final null
    // fills the marker parameter.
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

  public override fun toJson(writer: JsonWriter, value_: Video?) {
    // A null Video throws; wrapping the adapter with nullSafe allows nullable references to be
    // serialized.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coverUrl")
    this.stringAdapter.toJson(writer, value_.coverUrl)
    writer.name("play")
    this.intAdapter.toJson(writer, value_.play)
    writer.name("playNum")
    this.stringAdapter.toJson(writer, value_.playNum)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("videoId")
    this.intAdapter.toJson(writer, value_.videoId)
    writer.name("videoUrl")
    this.stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("activityInfo")
    this.activityInfoAdapter.toJson(writer, value_.activityInfo)
    writer.endObject()
  }
}
