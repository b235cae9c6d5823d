/*
 * Converts JSON objects to AdsEntity instances and back with Moshi, handing each field to a
 * per-type adapter built once in the constructor. fromJson reads keys in any order into local
 * variables, matching each name by its index in options. It also records in mask0 which of the
 * five parameters with defaults actually appeared. When all five appeared it calls the primary
 * constructor; otherwise it looks up Kotlin's synthetic defaults constructor once, caches it in
 * constructorRef, and passes the mask so absent fields take the class defaults.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AdsEntity>() {
  /**
   * Name order matters: selectName returns the position in this list, and the when branches 0
   * through 17 in fromJson depend on it. Inserting or reordering a name here without renumbering
   * those branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mid", "adDisplay",
      "startTime", "endTime", "imageInfo", "materialType", "videoUrl", "skip", "isAd", "maxNums",
      "ttlTime", "weight", "jumpUrl", "sysTime", "localPath", "num", "firstTime", "isShow")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "mid")

  /**
   * Only adDisplay uses this boxed-Int adapter, so a JSON null there is stored as null instead of
   * raising unexpectedNull.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "adDisplay")

  /**
   * Shared by startTime, endTime, ttlTime, sysTime and firstTime, and each of them rejects a JSON
   * null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "startTime")

  private val imageInfoAdapter: JsonAdapter<ImageInfo> = moshi.adapter(ImageInfo::class.java,
      emptySet(), "imageInfo")

  /**
   * Used for videoUrl and jumpUrl, and a JSON null for either of them throws unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoUrl")

  /**
   * Only localPath uses this adapter, so it is the one String field that may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "localPath")

  // Cached synthetic constructor that fills in default values
  @Volatile
  private var constructorRef: Constructor<AdsEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AdsEntity)"

  /**
   * Required fields can fail in two ways. A key present with a JSON null throws unexpectedNull
   * inside the loop, while a key never seen throws missingProperty when the constructor arguments
   * are built. If a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): AdsEntity {
    var mid: Int? = null
    var adDisplay: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var imageInfo: ImageInfo? = null
    var materialType: Int? = null
    var videoUrl: String? = null
    var skip: Int? = null
    var isAd: Int? = null
    // These four fields start from placeholders instead of null because the synthetic constructor
    // takes primitive slots. When a field's mask bit stays set, the constructor ignores the
    // placeholder and applies the class default.
    var maxNums: Int = 0
    var ttlTime: Long? = null
    var weight: Int? = null
    var jumpUrl: String? = null
    var sysTime: Long? = null
    var localPath: String? = null
    var num: Int = 0
    var firstTime: Long = 0L
    var isShow: Int = 0
    // Each cleared bit marks a parameter with a default that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid", reader)
        1 -> adDisplay = nullableIntAdapter.fromJson(reader)
        2 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        3 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "endTime", reader)
        4 -> imageInfo = imageInfoAdapter.fromJson(reader)
        5 -> materialType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("materialType",
            "materialType", reader)
        6 -> videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
            "videoUrl", reader)
        7 -> skip = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skip", "skip",
            reader)
        8 -> isAd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAd", "isAd",
            reader)
        9 -> {
          maxNums = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxNums",
              "maxNums", reader)
          // Bit 9 is the zero-based position of maxNums in the constructor parameter list, which
          // is how the synthetic constructor maps mask bits to parameters. Clearing the bit tells
          // it to keep the value read from JSON.
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> ttlTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttlTime",
            "ttlTime", reader)
        11 -> weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
            reader)
        12 -> jumpUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jumpUrl",
            "jumpUrl", reader)
        13 -> sysTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sysTime",
            "sysTime", reader)
        14 -> {
          // A JSON null is accepted here and still clears bit 14, so an explicit null replaces
          // whatever default localPath has.
          localPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          firstTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstTime",
              "firstTime", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          isShow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow", "isShow",
              reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffc3dff is all ones with bits 9, 14, 15, 16 and 17 cleared (0x200 + 0x4000 + 0x8000 +
    // 0x10000 + 0x20000 = 0x3C200 removed), meaning every defaulted field was present. For
    // example, JSON lacking only num leaves bit 15 set, the mask becomes 0xfffcbdff, and the
    // reflective branch runs.
    if (mask0 == 0xfffc3dff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AdsEntity(
          mid = mid ?: throw Util.missingProperty("mid", "mid", reader),
          adDisplay = adDisplay,
          startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
          endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
          imageInfo = imageInfo,
          materialType = materialType ?: throw Util.missingProperty("materialType", "materialType",
              reader),
          videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
          skip = skip ?: throw Util.missingProperty("skip", "skip", reader),
          isAd = isAd ?: throw Util.missingProperty("isAd", "isAd", reader),
          maxNums = maxNums,
          ttlTime = ttlTime ?: throw Util.missingProperty("ttlTime", "ttlTime", reader),
          weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
          jumpUrl = jumpUrl ?: throw Util.missingProperty("jumpUrl", "jumpUrl", reader),
          sysTime = sysTime ?: throw Util.missingProperty("sysTime", "sysTime", reader),
          localPath = localPath,
          num = num,
          firstTime = firstTime,
          isShow = isShow
      )
    } else {
      // Some defaults are missing, go through the synthetic defaults constructor
      val localConstructor: Constructor<AdsEntity> = this.constructorRef
          ?: AdsEntity::class.java.getDeclaredConstructor(Int::class.java,
              Int::class.javaObjectType, Long::class.java, Long::class.java, ImageInfo::class.java,
              Int::class.java, String::class.java, Int::class.java, Int::class.java,
              Int::class.java, Long::class.java, Int::class.java, String::class.java,
              Long::class.java, String::class.java, Int::class.java, Long::class.java,
              Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0 and a null marker. Parameters
      // whose bit is still set receive their placeholder, which the constructor replaces with the
      // default. The required-field checks also run here, so a missing mid fails on this path as
      // well.
      return localConstructor.newInstance(
          mid ?: throw Util.missingProperty("mid", "mid", reader),
          adDisplay,
          startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
          endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
          imageInfo,
          materialType ?: throw Util.missingProperty("materialType", "materialType", reader),
          videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
          skip ?: throw Util.missingProperty("skip", "skip", reader),
          isAd ?: throw Util.missingProperty("isAd", "isAd", reader),
          maxNums,
          ttlTime ?: throw Util.missingProperty("ttlTime", "ttlTime", reader),
          weight ?: throw Util.missingProperty("weight", "weight", reader),
          jumpUrl ?: throw Util.missingProperty("jumpUrl", "jumpUrl", reader),
          sysTime ?: throw Util.missingProperty("sysTime", "sysTime", reader),
          localPath,
          num,
          firstTime,
          isShow,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all eighteen properties in a fixed order. Whether a null adDisplay or localPath is
   * emitted or dropped depends on the writer's serializeNulls setting. A null entity is rejected,
   * so callers needing nulls must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AdsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mid")
    intAdapter.toJson(writer, value_.mid)
    writer.name("adDisplay")
    nullableIntAdapter.toJson(writer, value_.adDisplay)
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("imageInfo")
    imageInfoAdapter.toJson(writer, value_.imageInfo)
    writer.name("materialType")
    intAdapter.toJson(writer, value_.materialType)
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("skip")
    intAdapter.toJson(writer, value_.skip)
    writer.name("isAd")
    intAdapter.toJson(writer, value_.isAd)
    writer.name("maxNums")
    intAdapter.toJson(writer, value_.maxNums)
    writer.name("ttlTime")
    longAdapter.toJson(writer, value_.ttlTime)
    writer.name("weight")
    intAdapter.toJson(writer, value_.weight)
    writer.name("jumpUrl")
    stringAdapter.toJson(writer, value_.jumpUrl)
    writer.name("sysTime")
    longAdapter.toJson(writer, value_.sysTime)
    writer.name("localPath")
    nullableStringAdapter.toJson(writer, value_.localPath)
    writer.name("num")
    intAdapter.toJson(writer, value_.num)
    writer.name("firstTime")
    longAdapter.toJson(writer, value_.firstTime)
    writer.name("isShow")
    intAdapter.toJson(writer, value_.isShow)
    writer.endObject()
  }
}
