/*
 * Converts GlobalVideoParams to and from JSON objects keyed by snake_case names, reusing Moshi's
 * Boolean, Int and String adapters for the single values. fromJson reads keys in any order and
 * records in a bitmask which of the sixteen properties appeared. If all sixteen appeared, it calls
 * the primary constructor; if not, it calls a defaults constructor found by reflection, which
 * fills the missing properties with the class defaults. That constructor is looked up once and
 * cached on the adapter. toJson writes all sixteen keys in declaration order.
 */
package jr.yaodian.tv.data.model.video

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
   * The position of each name is the index that selectName returns and also the bit cleared in
   * mask0, so this order must match the when branches and the constructor's parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("denoise", "encode_type",
      "frames_space", "hardware_echo_remove", "local_video_import_size", "max_duration",
      "min_duration", "pic_duration", "queen_beauty_mode", "trailer", "version", "video_quality",
      "ratio_width", "ratio_height", "transport_frequency", "transport_frequency_space")

  /**
   * The name argument only labels error messages; this one Boolean adapter, like the Int adapter
   * below, serves every property of its type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "deNoise")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "encodeType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  /**
   * Volatile, so a constructor cached by one thread is visible to the others; if two threads race,
   * both look it up and store an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GlobalVideoParams>? = null

  override fun fromJson(reader: JsonReader): GlobalVideoParams {
    // These starting values are placeholders: a property whose key never appears keeps its bit set
    // in mask0, and the defaults constructor replaces the placeholder with the declared default.
    var deNoise: Boolean? = false
    var encodeType: Int? = 0
    var gop: Int? = 0
    var hardwareEchoRemove: Boolean? = false
    var localVideoImportSize: Int? = 0
    var maxDuration: Int? = 0
    var minDuration: Int? = 0
    var picDuration: Int? = 0
    var useQueen: Boolean? = false
    var trailer: Boolean? = false
    var version: String? = null
    var videoQuality: Int? = 0
    var ratioWidth: Int? = 0
    var ratioHeight: Int? = 0
    var transportFrequency: Int? = 0
    var transportFrequencySpace: Int? = 0
    // All bits start set; reading property i clears bit i. For example, 0xfffffffe clears bit 0
    // for denoise and 0xffff7fff clears bit 15 for transport_frequency_space.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options; a repeated key overwrites the earlier
      // value, and its bit is already cleared.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any non-null property throws a JsonDataException naming both the
          // Kotlin and JSON names, instead of storing null.
          deNoise = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deNoise",
              "denoise", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          encodeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encodeType",
              "encode_type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          gop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gop", "frames_space",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hardwareEchoRemove = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hardwareEchoRemove", "hardware_echo_remove", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          localVideoImportSize = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("localVideoImportSize", "local_video_import_size", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          maxDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDuration",
              "max_duration", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          minDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minDuration",
              "min_duration", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          picDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picDuration",
              "pic_duration", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          useQueen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useQueen",
              "queen_beauty_mode", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          trailer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trailer",
              "trailer", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // The only branch without a null check, because version is nullable and a JSON null is
          // stored as is.
          version = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          videoQuality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoQuality",
              "video_quality", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          ratioWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratioWidth",
              "ratio_width", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          ratioHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratioHeight",
              "ratio_height", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          transportFrequency = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("transportFrequency", "transport_frequency", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          transportFrequencySpace = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("transportFrequencySpace", "transport_frequency_space", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are discarded, so extra fields in the JSON do not fail
          // the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffff0000 only when bits 0 to 15 are all cleared, that is when every key
    // was read; every local then holds a parsed value.
    if (mask0 == 0xffff0000.toInt()) {
      // All parameters are set, call the constructor directly
      return GlobalVideoParams(
          deNoise = deNoise!!,
          encodeType = encodeType!!,
          gop = gop!!,
          hardwareEchoRemove = hardwareEchoRemove!!,
          localVideoImportSize = localVideoImportSize!!,
          maxDuration = maxDuration!!,
          minDuration = minDuration!!,
          picDuration = picDuration!!,
          useQueen = useQueen!!,
          trailer = trailer!!,
          version = version,
          videoQuality = videoQuality!!,
          ratioWidth = ratioWidth!!,
          ratioHeight = ratioHeight!!,
          transportFrequency = transportFrequency!!,
          transportFrequencySpace = transportFrequencySpace!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor if any parameter was missing
      @Suppress("UNCHECKED_CAST")
      var constructor = this.constructorRef
      // The parameter list is the sixteen property types, then an Int mask, then the marker type.
      // getDeclaredConstructor throws NoSuchMethodException if this list stops matching the class.
      if (constructor == null) {
        constructor =  GlobalVideoParams::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@GlobalVideoParamsJsonAdapter.constructorRef = this }
      }
      // For example, JSON holding only max_duration leaves mask0 at 0xffffffdf. Only bit 5 is
      // clear, so maxDuration takes the parsed value and the other fifteen properties take their
      // defaults. The trailing null fills the marker parameter.
      return constructor!!.newInstance(deNoise, encodeType, gop, hardwareEchoRemove,
          localVideoImportSize, maxDuration, minDuration, picDuration, useQueen, trailer,
          version, videoQuality, ratioWidth, ratioHeight, transportFrequency,
          transportFrequencySpace, mask0, null)
    }
  }

  /**
   * A null value throws here; callers that must write null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value_`: GlobalVideoParams?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("denoise")
    booleanAdapter.toJson(writer, `value_`.deNoise)
    writer.name("encode_type")
    intAdapter.toJson(writer, `value_`.encodeType)
    writer.name("frames_space")
    intAdapter.toJson(writer, `value_`.gop)
    writer.name("hardware_echo_remove")
    booleanAdapter.toJson(writer, `value_`.hardwareEchoRemove)
    writer.name("local_video_import_size")
    intAdapter.toJson(writer, `value_`.localVideoImportSize)
    writer.name("max_duration")
    intAdapter.toJson(writer, `value_`.maxDuration)
    writer.name("min_duration")
    intAdapter.toJson(writer, `value_`.minDuration)
    writer.name("pic_duration")
    intAdapter.toJson(writer, `value_`.picDuration)
    writer.name("queen_beauty_mode")
    booleanAdapter.toJson(writer, `value_`.useQueen)
    writer.name("trailer")
    booleanAdapter.toJson(writer, `value_`.trailer)
    writer.name("version")
    stringAdapter.toJson(writer, `value_`.version)
    writer.name("video_quality")
    intAdapter.toJson(writer, `value_`.videoQuality)
    writer.name("ratio_width")
    intAdapter.toJson(writer, `value_`.ratioWidth)
    writer.name("ratio_height")
    intAdapter.toJson(writer, `value_`.ratioHeight)
    writer.name("transport_frequency")
    intAdapter.toJson(writer, `value_`.transportFrequency)
    writer.name("transport_frequency_space")
    intAdapter.toJson(writer, `value_`.transportFrequencySpace)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of the resulting text: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GlobalVideoParams").append(')')
    }
}
