/*
 * Converts CollectEntity to and from JSON by reading each field through per-type Moshi adapters
 * that are built once in the constructor. fromJson collects the fields into nullable locals and
 * records in a bitmask whether the defaulted isCollect field appeared. It then builds the object
 * through the primary constructor or through Kotlin's reflected defaults constructor. toJson
 * writes all seven fields in a fixed order.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jr.yaodian.tv.data.model.video.RegionInfo
import jr.yaodian.tv.data.model.video.VideoEntity
import java.lang.reflect.Constructor

class CollectEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectEntity>() {
  /**
   * Names are matched by position, so this order fixes the case numbers 0 to 6 in fromJson.
   * Reordering the names would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "regionInfo", "title",
      "type", "objId", "videoList", "isCollect")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val regionInfoAdapter: JsonAdapter<RegionInfo?> =
      moshi.adapter(RegionInfo::class.java, emptySet(), "regionInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val videoListAdapter: JsonAdapter<List<VideoEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoEntity::class.java),
      emptySet(), "videoList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isCollect")

  /**
   * Caches the reflected defaults constructor. Volatile makes one thread's lookup visible to the
   * others, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CollectEntity>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CollectEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): CollectEntity {
    var id: Int? = null
    var regionInfo: RegionInfo? = null
    var title: String? = null
    var type: Int? = null
    var objId: Int? = null
    var videoList: List<VideoEntity>? = null
    // False is only a placeholder. When the name is absent, the defaults constructor ignores this
    // argument.
    var isCollect: Boolean = false
    // Starts with every bit set, meaning every parameter takes its default. Only bit 6, the
    // isCollect parameter's position, is ever cleared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // regionInfo is the only field that accepts a JSON null. The other fields throw
          // unexpectedNull on null.
          regionInfo = regionInfoAdapter.fromJson(reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        }
        3 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        4 -> {
          objId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objId", "objId", reader)
        }
        5 -> {
          videoList = videoListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoList",
              "videoList", reader)
        }
        6 -> {
          isCollect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCollect",
              "isCollect", reader)
          // Clearing bit 6 marks isCollect as present, so its default is not applied
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when isCollect was read: -1 with bit 6 cleared is 0xffffffbf, so the primary
    // constructor can take every value directly. Required fields that never appeared throw
    // missingProperty.
    if (mask == 0xffffffbf.toInt()) {
      return CollectEntity(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          regionInfo = regionInfo,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          objId = objId ?: throw Util.missingProperty("objId", "objId", reader),
          videoList = videoList ?: throw Util.missingProperty("videoList", "videoList", reader),
          isCollect = isCollect
      )
    }
    // Reached when isCollect was absent. The generated constructor takes the seven values plus an
    // int mask and a marker, and it is looked up by reflection on the first such call only.
    val localConstructor = constructorRef ?: CollectEntity::class.java.getDeclaredConstructor(
        java.lang.Integer.TYPE,
        RegionInfo::class.java,
        String::class.java,
        java.lang.Integer.TYPE,
        java.lang.Integer.TYPE,
        List::class.java,
        java.lang.Boolean.TYPE,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    // With mask still -1, bit 6 is set, so the constructor replaces the passed false with the
    // declared default true. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        regionInfo,
        title ?: throw Util.missingProperty("title", "title", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        objId ?: throw Util.missingProperty("objId", "objId", reader),
        videoList ?: throw Util.missingProperty("videoList", "videoList", reader),
        isCollect,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CollectEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written on each call, so the output carries isCollect even when it equals the
    // default.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("regionInfo")
    regionInfoAdapter.toJson(writer, value.regionInfo)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("objId")
    intAdapter.toJson(writer, value.objId)
    writer.name("videoList")
    videoListAdapter.toJson(writer, value.videoList)
    writer.name("isCollect")
    booleanAdapter.toJson(writer, value.isCollect)
    writer.endObject()
  }
}
