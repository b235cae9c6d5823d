/*
 * Reads and writes PlayLogEntity as a JSON object with the keys vid, dura, perct, loop and status,
 * using one Moshi adapter per value type. fromJson requires vid, dura and perct. It records in
 * mask0 whether loop and status were read, and from that mask picks the plain constructor or the
 * reflective defaults constructor. toJson writes all five keys in the same order.
 */
package jr.yaodian.tv.data.model.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlayLogEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayLogEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vid", "dura", "perct", "loop",
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "videoId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "duration")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
      "percent")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "loop")

  @Volatile
  private var constructorRef: Constructor<PlayLogEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "PlayLogEntity" + ")"

  override fun fromJson(reader: JsonReader): PlayLogEntity {
    reader.beginObject()
    var videoId: String? = null
    var duration: Long? = null
    var percent: Float? = null
    var loop: Int = 0
    // This 0 is a placeholder when status is absent: its mask bit stays set, so the defaults
    // constructor substitutes the declared default 2 and the 0 is never stored.
    var status: Int = 0
    // Only bit 3 (loop) and bit 4 (status) are ever cleared, because those are the only parameters
    // with defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for vid throws here, whereas a missing vid is only detected after the loop
          // by missingProperty.
          videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId", "vid",
              reader)
        }
        1 -> {
          duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "dura",
              reader)
        }
        2 -> {
          percent = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "perct",
              reader)
        }
        3 -> {
          loop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loop", "loop", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with 0x18 cleared, meaning both loop and status were read. For example,
    // JSON with only vid, dura, perct and loop leaves mask0 at 0xfffffff7, so the reflective
    // branch runs and status becomes 2.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are present.
      return PlayLogEntity(
          videoId = videoId ?: throw Util.missingProperty("videoId", "vid", reader),
          duration = duration ?: throw Util.missingProperty("duration", "dura", reader),
          percent = percent ?: throw Util.missingProperty("percent", "perct", reader),
          loop = loop,
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PlayLogEntity::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The cached constructor spares later objects that lack loop or status from repeating the
        // reflective lookup.
        this.constructorRef = it
      }
      // The argument order must match the looked-up signature: the five properties, then mask0 as
      // the Int, then null for the marker parameter.
      return localConstructor.newInstance(
          videoId ?: throw Util.missingProperty("videoId", "vid", reader),
          duration ?: throw Util.missingProperty("duration", "dura", reader),
          percent ?: throw Util.missingProperty("percent", "perct", reader),
          loop,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlayLogEntity?) {
    if (value_ == null) {
      // The adapter accepts only non-null values; wrapping it with nullSafe() is how callers write
      // a nullable PlayLogEntity.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vid")
    stringAdapter.toJson(writer, value_.videoId)
    writer.name("dura")
    longAdapter.toJson(writer, value_.duration)
    writer.name("perct")
    floatAdapter.toJson(writer, value_.percent)
    writer.name("loop")
    intAdapter.toJson(writer, value_.loop)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
