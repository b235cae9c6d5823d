/*
 * Converts OverlyMaterialEntity to and from a six-key JSON object, using Moshi adapters built once
 * per adapter instance. fromJson accepts keys in any order and records in a bitmask which keys
 * arrived. It then calls either the primary constructor or a reflective defaults constructor,
 * which it caches. toJson always writes all six keys in a fixed order.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class OverlyMaterialEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OverlyMaterialEntity>() {
  /**
   * Each name's position here is the number selectName returns, so this order must match the when
   * branches in fromJson; the JSON key material_list feeds the materialList property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mid", "name", "describe",
      "material_list", "downloadProgress", "uiStatus")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "mid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val materialListAdapter: JsonAdapter<MutableList<AudioMaterialEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AudioMaterialEntity::class.java), emptySet(), "materialList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "downloadProgress")

  /**
   * The reflective lookup runs on first need and is reused afterwards; volatile makes a value
   * stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<OverlyMaterialEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OverlyMaterialEntity)"

  override fun fromJson(reader: JsonReader): OverlyMaterialEntity {
    // mid starts at 0 because the defaults constructor needs some int even when the key is absent;
    // its still-set bit makes the constructor ignore this value.
    var mid: Int? = 0
    var name: String? = null
    var describe: String? = null
    var materialList: MutableList<AudioMaterialEntity>? = null
    var downloadProgress: Int? = null
    var uiStatus: Int? = null
    // Each bit still set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid",
              "mid", reader)
          // Clearing a bit marks the field as supplied; a repeated key overwrites the value and
          // clears the same bit again.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          describe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "describe", "describe", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // An explicit JSON null still clears the bit, so null replaces any constructor default.
          materialList = materialListAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          downloadProgress = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          uiStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with its six low bits cleared. For example, if only mid and name arrive, the mask
    // is -1 & ~1 & ~2 = -4, so the reflective path is taken.
    if (mask0 == -64) {
      // All parameters were present, so the primary constructor can be called directly.
      return OverlyMaterialEntity(
          mid = mid as Int,
          name = name as String,
          describe = describe as String,
          materialList = materialList,
          downloadProgress = downloadProgress,
          uiStatus = uiStatus
      )
    }
    // Otherwise use the synthetic defaults constructor, which takes the mask and a marker.
    val localConstructor: Constructor<OverlyMaterialEntity> = this.constructorRef
        ?: OverlyMaterialEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, MutableList::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, and the mask tells the constructor which
    // arguments to replace with defaults.
    return localConstructor.newInstance(mid, name, describe, materialList, downloadProgress,
        uiStatus, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: OverlyMaterialEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mid")
    intAdapter.toJson(writer, value_.mid)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("describe")
    stringAdapter.toJson(writer, value_.describe)
    writer.name("material_list")
    // toMutableList copies the list to fit the adapter's MutableList type; a null list stays null.
    materialListAdapter.toJson(writer, value_.materialList?.toMutableList())
    writer.name("downloadProgress")
    nullableIntAdapter.toJson(writer, value_.downloadProgress)
    writer.name("uiStatus")
    nullableIntAdapter.toJson(writer, value_.uiStatus)
    writer.endObject()
  }
}
