/*
 * Converts CoverListEntity to and from JSON with Moshi. fromJson matches object keys against a
 * fixed option list and hands each value to a shared Int, String or Boolean adapter. It records in
 * a bitmask whether the defaulted flag was read. When the flag was read it calls the primary
 * constructor; otherwise it looks up the Kotlin default-argument constructor once by reflection
 * and caches it. toJson writes all six fields in one fixed order.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CoverListEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CoverListEntity>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches 0
   * to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "id", "imgUrl", "remark", "width",
      "isChooseBackground")

  /**
   * One Int adapter serves height, id and width; the string argument is only the field name used
   * in error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imgUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isChooseBackground")

  @Volatile
  private var constructorRef: Constructor<CoverListEntity>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CoverListEntity").append(')')
    }

  /**
   * A repeated key overwrites the earlier value. A key present with a JSON null throws at once,
   * while a missing required key throws only after endObject.
   */
  override fun fromJson(reader: JsonReader): CoverListEntity {
    var height: Int? = null
    var id: Int? = null
    var imgUrl: String? = null
    var remark: String? = null
    var width: Int? = null
    // Starts as false so the reflective call always receives a non-null Boolean; while bit 5 stays
    // set, the constructor substitutes the declared default.
    var isChooseBackground: Boolean? = false
    // Bit 5 is cleared when "isChooseBackground" was read; otherwise its default is used
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("height", "height", reader)
        1 -> id = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> imgUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("imgUrl", "imgUrl", reader)
        3 -> remark = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("remark", "remark", reader)
        4 -> width = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("width", "width", reader)
        5 -> {
          isChooseBackground = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isChooseBackground", "isChooseBackground", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 5 cleared is -33 (binary …11011111). That value occurs only when
    // isChooseBackground was read, so no default is needed and the primary constructor is called.
    if (mask0 == -33) {
      return CoverListEntity(
          height = height ?: throw Util.missingProperty("height", "height", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          imgUrl = imgUrl ?: throw Util.missingProperty("imgUrl", "imgUrl", reader),
          remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
          width = width ?: throw Util.missingProperty("width", "width", reader),
          isChooseBackground = isChooseBackground as Boolean
      )
    } else {
      // Falls back to the synthetic constructor that applies the default values
      val localConstructor: Constructor<CoverListEntity> = this.constructorRef
          ?: CoverListEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // mask0 is passed as the default-flags argument. For example, a payload without
      // isChooseBackground leaves mask0 at -1, so bit 5 tells the constructor to use false.
      return localConstructor.newInstance(
          height ?: throw Util.missingProperty("height", "height", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          imgUrl ?: throw Util.missingProperty("imgUrl", "imgUrl", reader),
          remark ?: throw Util.missingProperty("remark", "remark", reader),
          width ?: throw Util.missingProperty("width", "width", reader),
          isChooseBackground,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CoverListEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including isChooseBackground, so output read back by fromJson takes
    // the primary-constructor path.
    writer.beginObject()
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("imgUrl")
    stringAdapter.toJson(writer, value.imgUrl)
    writer.name("remark")
    stringAdapter.toJson(writer, value.remark)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("isChooseBackground")
    booleanAdapter.toJson(writer, value.isChooseBackground)
    writer.endObject()
  }
}
