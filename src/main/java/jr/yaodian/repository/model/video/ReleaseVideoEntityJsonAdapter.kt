/*
 * Reads and writes ReleaseVideoEntity as a JSON object of four integer keys, all through one
 * shared Int adapter. fromJson records in a bitmask which keys were present. When all four appear,
 * it calls the constructor normally. Otherwise it invokes the Kotlin defaults constructor by
 * reflection, so absent keys take the entity's declared defaults. That constructor is looked up
 * once and cached in constructorRef for later calls.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ReleaseVideoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReleaseVideoEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("upload_video_duration",
      "shooting_duration", "sdk_switch", "max_duration")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "uploadVideoDuration")

  @Volatile
  private var constructorRef: Constructor<ReleaseVideoEntity>? = null

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("ReleaseVideoEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): ReleaseVideoEntity {
    // These 0 placeholders never become field values. A key that is never read keeps its mask bit
    // set, so the defaults constructor uses the declared default instead.
    var uploadVideoDuration: Int? = 0
    var shootingDuration: Int? = 0
    var sdkSwitch: Int? = 0
    var maxDuration: Int? = 0
    // mask0 starts with every bit set, and each key found clears its own bit:
    // upload_video_duration bit 0, shooting_duration bit 1, sdk_switch bit 2, max_duration bit 3.
    // Any of the low four bits still set tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uploadVideoDuration = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("uploadVideoDuration", "upload_video_duration", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          shootingDuration = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shootingDuration", "shooting_duration", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sdkSwitch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkSwitch",
              "sdk_switch", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          maxDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDuration",
              "max_duration", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality with 0xfffffff0 means all four low bits were cleared, so every key was read. For
    // example, input with only max_duration leaves mask0 at 0xfffffff7. The reflective path then
    // runs, and the first three fields get their defaults of 60, 60 and 0.
    if (mask0 == 0xfffffff0.toInt()) {
      // All defaulted parameters were read, call the constructor directly.
      return ReleaseVideoEntity(
          uploadVideoDuration = uploadVideoDuration as Int,
          shootingDuration = shootingDuration as Int,
          sdkSwitch = sdkSwitch as Int,
          maxDuration = maxDuration as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReleaseVideoEntity> = this.constructorRef ?:
          ReleaseVideoEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Two threads may both do the lookup on first use, and either result can be used.
          // Because the field is volatile, the stored reference is visible to other threads.
          this.constructorRef = it }
      // Arguments follow the lookup order, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          uploadVideoDuration,
          shootingDuration,
          sdkSwitch,
          maxDuration,
          mask0,
          null
      )
    }
  }

  /**
   * Unlike fromJson, this always emits all four keys, even when they hold default values.
   */
  override fun toJson(writer: JsonWriter, value: ReleaseVideoEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upload_video_duration")
    intAdapter.toJson(writer, value.uploadVideoDuration)
    writer.name("shooting_duration")
    intAdapter.toJson(writer, value.shootingDuration)
    writer.name("sdk_switch")
    intAdapter.toJson(writer, value.sdkSwitch)
    writer.name("max_duration")
    intAdapter.toJson(writer, value.maxDuration)
    writer.endObject()
  }
}
