/*
 * Converts JSON objects to LiveEntity and back using Moshi, handing each field to one shared
 * adapter per value type (String, Int, Boolean, LiveOptionEntity, LiveStatEntity), all obtained
 * once from the Moshi instance at construction. fromJson matches each key against the options
 * table by index and collects the values in locals. It also tracks in a bitmask which of the three
 * Boolean fields appeared. If all three were seen it calls the LiveEntity constructor directly;
 * otherwise it invokes the Kotlin synthetic defaults constructor by reflection, with the lookup
 * cached in constructorRef. toJson writes every field back under the same names in the same order.
 */
package jr.yaodian.repository.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [LiveEntity].
 */
public class LiveEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveEntity>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the
   * branches in fromJson, and inserting a name in the middle shifts every later branch; index 13
   * is the "options" key, kept in the local livesOption.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "creator",
      "createTime", "stopTime", "chatRoom", "castUrl", "playUrl", "playRtsUrl", "playFlvUrl",
      "playM3u8Url", "notice", "options", "image", "intro", "tags", "longitude", "latitude", "width",
      "height", "state", "anchor", "anchorName", "anchorAvatar", "stat", "isPushLive", "isFollow",
      "isAdmin")

  /**
   * One instance serves all twenty String fields, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType requests the boxed Integer so the adapter can yield null; it is shared by type,
   * width, height and state.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableLiveOptionEntityAdapter: JsonAdapter<LiveOptionEntity?> =
      moshi.adapter(LiveOptionEntity::class.java, emptySet(), "options")

  private val nullableLiveStatEntityAdapter: JsonAdapter<LiveStatEntity?> =
      moshi.adapter(LiveStatEntity::class.java, emptySet(), "stat")

  /**
   * Boxed Boolean for isPushLive, isFollow and isAdmin, the only fields whose presence the mask
   * tracks.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPushLive")

  @Volatile
  private var constructorRef: Constructor<LiveEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LiveEntity)"

  /**
   * Reads one JSON object: a field whose key is absent stays null, a repeated key keeps its last
   * value, and unrecognised keys are skipped; malformed input fails with whatever the reader or a
   * field adapter throws.
   */
  override fun fromJson(reader: JsonReader): LiveEntity {
    var id: String? = null
    var type: Int? = null
    var title: String? = null
    var creator: String? = null
    var createTime: String? = null
    var stopTime: String? = null
    var chatRoom: String? = null
    var castUrl: String? = null
    var playUrl: String? = null
    var playRtsUrl: String? = null
    var playFlvUrl: String? = null
    var playM3u8Url: String? = null
    var notice: String? = null
    var livesOption: LiveOptionEntity? = null
    var image: String? = null
    var intro: String? = null
    var tags: String? = null
    var longitude: String? = null
    var latitude: String? = null
    var width: Int? = null
    var height: Int? = null
    var state: Int? = null
    var anchor: String? = null
    var anchorName: String? = null
    var anchorAvatar: String? = null
    var stat: LiveStatEntity? = null
    var isPushLive: Boolean? = null
    var isFollow: Boolean? = null
    var isAdmin: Boolean? = null
    // Each bit stands for one constructor parameter by position, and a set bit tells the synthetic
    // constructor to use that parameter's declared default; starting at -1 sets all 32 bits, and
    // only bits 26, 27 and 28 (isPushLive, isFollow, isAdmin) are ever cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key and skipValue the whole value,
          // including a nested object or array.
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          type = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          creator = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          createTime = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          stopTime = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          chatRoom = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          castUrl = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          playUrl = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          playRtsUrl = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          playFlvUrl = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          playM3u8Url = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          notice = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          // Stored in livesOption but passed to the constructor, and written back, under the name
          // options.
          livesOption = nullableLiveOptionEntityAdapter.fromJson(reader)
        }
        14 -> {
          image = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          intro = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          tags = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          longitude = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
          latitude = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          width = nullableIntAdapter.fromJson(reader)
        }
        20 -> {
          height = nullableIntAdapter.fromJson(reader)
        }
        21 -> {
          state = nullableIntAdapter.fromJson(reader)
        }
        22 -> {
          anchor = nullableStringAdapter.fromJson(reader)
        }
        23 -> {
          anchorName = nullableStringAdapter.fromJson(reader)
        }
        24 -> {
          anchorAvatar = nullableStringAdapter.fromJson(reader)
        }
        25 -> {
          stat = nullableLiveStatEntityAdapter.fromJson(reader)
        }
        26 -> {
          isPushLive = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 26 (67108864 is 1 shl 26), the position of isPushLive in the constructor,
          // so whatever was read, null included, is passed instead of the default.
          mask0 = mask0 and 67108864.inv()
        }
        27 -> {
          isFollow = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 27 (134217728) for isFollow.
          mask0 = mask0 and 134217728.inv()
        }
        28 -> {
          isAdmin = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 28 (268435456) for isAdmin.
          mask0 = mask0 and 268435456.inv()
        }
      }
    }
    reader.endObject()
    // 0xe3ffffff is -1 with bits 26 to 28 cleared, so equality means all three Boolean keys
    // appeared; for example, JSON with isPushLive and isFollow but no isAdmin leaves mask0 at
    // 0xf3ffffff, which fails this test and takes the reflective path with bit 28 still set.
    if (mask0 == 0xe3ffffff.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly.

      return LiveEntity(
          id = id,
          type = type,
          title = title,
          creator = creator,
          createTime = createTime,
          stopTime = stopTime,
          chatRoom = chatRoom,
          castUrl = castUrl,
          playUrl = playUrl,
          playRtsUrl = playRtsUrl,
          playFlvUrl = playFlvUrl,
          playM3u8Url = playM3u8Url,
          notice = notice,
          options = livesOption,
          image = image,
          intro = intro,
          tags = tags,
          longitude = longitude,
          latitude = latitude,
          width = width,
          height = height,
          state = state,
          anchor = anchor,
          anchorName = anchorName,
          anchorAvatar = anchorAvatar,
          stat = stat,
          isPushLive = isPushLive,
          isFollow = isFollow,
          isAdmin = isAdmin
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LiveEntity::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          LiveOptionEntity::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, LiveStatEntity::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The parameter types in the lookup must list the 29 field types in constructor order,
      // followed by the Int mask and the marker class; newInstance passes mask0 and null for the
      // marker, and the constructor fills each parameter whose bit is still set from its default.
      return localConstructor.newInstance(
          id,
          type,
          title,
          creator,
          createTime,
          stopTime,
          chatRoom,
          castUrl,
          playUrl,
          playRtsUrl,
          playFlvUrl,
          playM3u8Url,
          notice,
          livesOption,
          image,
          intro,
          tags,
          longitude,
          latitude,
          width,
          height,
          state,
          anchor,
          anchorName,
          anchorAvatar,
          stat,
          isPushLive,
          isFollow,
          isAdmin,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 29 keys in the options order; null field values also go through the nullable
   * adapters, and the writer's serializeNulls setting decides whether they appear as null or are
   * dropped.
   */
  override fun toJson(writer: JsonWriter, entity: LiveEntity?) {
    // A null entity is rejected rather than written as JSON null; wrapping the adapter with
    // nullSafe() handles that case before this method runs.
    if (entity == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, entity.id)
    writer.name("type")
    nullableIntAdapter.toJson(writer, entity.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, entity.title)
    writer.name("creator")
    nullableStringAdapter.toJson(writer, entity.creator)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, entity.createTime)
    writer.name("stopTime")
    nullableStringAdapter.toJson(writer, entity.stopTime)
    writer.name("chatRoom")
    nullableStringAdapter.toJson(writer, entity.chatRoom)
    writer.name("castUrl")
    nullableStringAdapter.toJson(writer, entity.castUrl)
    writer.name("playUrl")
    nullableStringAdapter.toJson(writer, entity.playUrl)
    writer.name("playRtsUrl")
    nullableStringAdapter.toJson(writer, entity.playRtsUrl)
    writer.name("playFlvUrl")
    nullableStringAdapter.toJson(writer, entity.playFlvUrl)
    writer.name("playM3u8Url")
    nullableStringAdapter.toJson(writer, entity.playM3u8Url)
    writer.name("notice")
    nullableStringAdapter.toJson(writer, entity.notice)
    writer.name("options")
    nullableLiveOptionEntityAdapter.toJson(writer, entity.options)
    writer.name("image")
    nullableStringAdapter.toJson(writer, entity.image)
    writer.name("intro")
    nullableStringAdapter.toJson(writer, entity.intro)
    writer.name("tags")
    nullableStringAdapter.toJson(writer, entity.tags)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, entity.longitude)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, entity.latitude)
    writer.name("width")
    nullableIntAdapter.toJson(writer, entity.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, entity.height)
    writer.name("state")
    nullableIntAdapter.toJson(writer, entity.state)
    writer.name("anchor")
    nullableStringAdapter.toJson(writer, entity.anchor)
    writer.name("anchorName")
    nullableStringAdapter.toJson(writer, entity.anchorName)
    writer.name("anchorAvatar")
    nullableStringAdapter.toJson(writer, entity.anchorAvatar)
    writer.name("stat")
    nullableLiveStatEntityAdapter.toJson(writer, entity.stat)
    writer.name("isPushLive")
    nullableBooleanAdapter.toJson(writer, entity.isPushLive)
    writer.name("isFollow")
    nullableBooleanAdapter.toJson(writer, entity.isFollow)
    writer.name("isAdmin")
    nullableBooleanAdapter.toJson(writer, entity.isAdmin)
    writer.endObject()
  }
}
