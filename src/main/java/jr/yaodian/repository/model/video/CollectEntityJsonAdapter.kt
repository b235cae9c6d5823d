/*
 * Reads and writes CollectEntity JSON for Moshi while enforcing the data class's nullability.
 * fromJson gathers each field into a nullable local and throws when a non-null field holds JSON
 * null. A bitmask records whether isCollect, the only parameter with a default, was present. If it
 * was, fromJson calls the constructor directly. Otherwise it looks up, caches and calls the
 * defaults constructor by reflection, so the declared default of true applies. toJson writes all
 * seven fields in a fixed order.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CollectEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "regionInfo", "title",
      "type", "objId", "videoList", "isCollect")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val nullableRegionInfoAdapter: JsonAdapter<RegionInfo?> =
      moshi.adapter(RegionInfo::class.java, emptySet(), "regionInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Built for a parameterized MutableList of VideoEntity, so each element goes through the
   * VideoEntity adapter.
   */
  private val listOfVideoEntityAdapter: JsonAdapter<MutableList<VideoEntity>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, VideoEntity::class.java),
      emptySet(), "videoList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isCollect")

  @Volatile
  private var constructorRef: Constructor<CollectEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CollectEntity)"

  override fun fromJson(reader: JsonReader): CollectEntity {
    var id: Int? = null
    var regionInfo: RegionInfo? = null
    var title: String? = null
    var type: Int? = null
    var objId: Int? = null
    var videoList: MutableList<VideoEntity>? = null
    // This false is never used as-is when the key is absent, because the set mask bit then tells
    // the constructor to supply the default true instead.
    var isCollect: Boolean? = false
    // Every bit starts set; bit 6 (0x40) stands for isCollect, and a set bit asks the constructor
    // to supply that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A non-null field that is present but null fails at once with unexpectedNull, while an
        // absent one fails later with missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          regionInfo = nullableRegionInfoAdapter.fromJson(reader)
        }
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        4 -> objId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objId", "objId",
            reader)
        5 -> videoList = listOfVideoEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videoList", "videoList", reader)
        6 -> {
          isCollect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCollect",
              "isCollect", reader)
          // Clears bit 6, so mask0 equals 0xffffffbf once isCollect has been read.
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
    // Example: JSON with isCollect=false clears bit 6, matches here and keeps false; JSON without
    // that key leaves mask0 at -1 and takes the reflective branch, yielding isCollect = true.
    return if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      CollectEntity(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          regionInfo = regionInfo,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          objId = objId ?: throw Util.missingProperty("objId", "objId", reader),
          videoList = videoList ?: throw Util.missingProperty("videoList", "videoList", reader),
          isCollect = isCollect!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CollectEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          RegionInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The trailing mask0 and null marker fill the extra parameters of the defaults constructor.
      // The type list above must mirror CollectEntity's constructor order and types, or the lookup
      // throws.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          regionInfo,
          title ?: throw Util.missingProperty("title", "title", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          objId ?: throw Util.missingProperty("objId", "objId", reader),
          videoList ?: throw Util.missingProperty("videoList", "videoList", reader),
          isCollect,
          mask0,
          null
      )
    }
  }

  /**
   * Throws for a null entity; among the fields, only regionInfo may be written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CollectEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("regionInfo")
    nullableRegionInfoAdapter.toJson(writer, value_.regionInfo)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("objId")
    intAdapter.toJson(writer, value_.objId)
    writer.name("videoList")
    listOfVideoEntityAdapter.toJson(writer, value_.videoList)
    writer.name("isCollect")
    booleanAdapter.toJson(writer, value_.isCollect)
    writer.endObject()
  }
}
