/*
 * Converts DynamicEntity to and from a JSON object with thirty keys, reading each value into a
 * local and building the entity only after the object is closed. Seven typed adapters, taken from
 * Moshi at construction, do the value-level work, with separate adapters for required and optional
 * Ints and Longs and for Strings. Required properties are checked twice: a key present with a null
 * value fails inside the loop, and a key that never appeared fails after endObject. toJson writes
 * the same thirty keys under the same names, so its output reads back through fromJson.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DynamicEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DynamicEntity>() {
  /**
   * The index in this list equals the branch number in fromJson, from app_id at 0 to metaHeight at
   * 29; reordering or inserting a name without renumbering the branches sends values to the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_id",
      "avatar", "city", "collectNum", "collected", "commentNum", "content", "cover_url", "createTime",
      "duration", "id", "isMyTop", "likeNum", "liked", "meta", "objId", "orgId", "shareNum", "status",
      "title", "uid", "username", "video_id", "video_url", "location", "visible", "pics", "detailUrl",
      "metaWidth", "metaHeight")

  /**
   * One adapter serves every required String property (appId, content, objId, uid); the "appId"
   * argument only labels error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  /**
   * Shared by all optional String properties from avatar to detailUrl; its results are stored
   * without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar")

  /**
   * javaPrimitiveType requests the primitive long adapter, used for the four counters and
   * createTime; the null checks after each read still guard the Kotlin side.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "collectNum")

  /**
   * Primitive int adapter for the required Int properties such as collected, id, isMyTop, meta,
   * status and visible.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "collected")

  /**
   * The boxed type gives duration an adapter separate from the primitive one used for required
   * Longs.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

  /**
   * Built from List<String> as a parameterized type, so Moshi supplies a collection adapter for
   * pics.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "pics")

  /**
   * Boxed Int adapter shared by metaWidth and metaHeight.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "metaWidth")

  override fun toString(): String = "GeneratedJsonAdapter(DynamicEntity)"

  override fun fromJson(reader: JsonReader): DynamicEntity {
    reader.beginObject()
    // Every property starts as a nullable local, and null means the key has not been read yet; the
    // checks after endObject test exactly that.
    var appId: String? = null
    var avatar: String? = null
    var city: String? = null
    var collectNum: Long? = null
    var collected: Int? = null
    var commentNum: Long? = null
    var content: String? = null
    var coverUrl: String? = null
    var createTime: Long? = null
    var duration: Long? = null
    var id: Int? = null
    var isMyTop: Int? = null
    var likeNum: Long? = null
    var liked: Int? = null
    var meta: Int? = null
    var objId: String? = null
    var orgId: Int? = null
    var shareNum: Long? = null
    var status: Int? = null
    var title: String? = null
    var uid: String? = null
    var username: String? = null
    var videoId: String? = null
    var videoUrl: String? = null
    var location: String? = null
    var visible: Int? = null
    var pics: List<String>? = null
    var detailUrl: String? = null
    var metaWidth: Int? = null
    var metaHeight: Int? = null
    // Keys may arrive in any order, and a key that appears twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any key missing from options is skipped with its whole value, so extra keys in the
          // payload are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          appId = stringAdapter.fromJson(reader)
          // If the adapter yields null for a required key, parsing stops with Util.unexpectedNull,
          // naming both the property and the JSON key, here appId and app_id; the same pattern
          // repeats for every non-null property below.
          if (appId == null) {
            throw Util.unexpectedNull("appId", "app_id", reader)
          }
        }
        // Optional values are stored as read, so an explicit null and an absent key both leave the
        // property null.
        1 -> avatar = nullableStringAdapter.fromJson(reader)
        2 -> city = nullableStringAdapter.fromJson(reader)
        3 -> {
          collectNum = longAdapter.fromJson(reader)
          if (collectNum == null) {
            throw Util.unexpectedNull("collectNum", "collectNum", reader)
          }
        }
        4 -> {
          collected = intAdapter.fromJson(reader)
          if (collected == null) {
            throw Util.unexpectedNull("collected", "collected", reader)
          }
        }
        5 -> {
          commentNum = longAdapter.fromJson(reader)
          if (commentNum == null) {
            throw Util.unexpectedNull("commentNum", "commentNum", reader)
          }
        }
        6 -> {
          content = stringAdapter.fromJson(reader)
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
        }
        7 -> coverUrl = nullableStringAdapter.fromJson(reader)
        8 -> {
          createTime = longAdapter.fromJson(reader)
          if (createTime == null) {
            throw Util.unexpectedNull("createTime", "createTime", reader)
          }
        }
        9 -> duration = nullableLongAdapter.fromJson(reader)
        10 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        11 -> {
          isMyTop = intAdapter.fromJson(reader)
          if (isMyTop == null) {
            throw Util.unexpectedNull("isMyTop", "isMyTop", reader)
          }
        }
        12 -> {
          likeNum = longAdapter.fromJson(reader)
          if (likeNum == null) {
            throw Util.unexpectedNull("likeNum", "likeNum", reader)
          }
        }
        13 -> {
          liked = intAdapter.fromJson(reader)
          if (liked == null) {
            throw Util.unexpectedNull("liked", "liked", reader)
          }
        }
        14 -> {
          meta = intAdapter.fromJson(reader)
          if (meta == null) {
            throw Util.unexpectedNull("meta", "meta", reader)
          }
        }
        15 -> {
          objId = stringAdapter.fromJson(reader)
          if (objId == null) {
            throw Util.unexpectedNull("objId", "objId", reader)
          }
        }
        16 -> {
          orgId = intAdapter.fromJson(reader)
          if (orgId == null) {
            throw Util.unexpectedNull("orgId", "orgId", reader)
          }
        }
        17 -> {
          shareNum = longAdapter.fromJson(reader)
          if (shareNum == null) {
            throw Util.unexpectedNull("shareNum", "shareNum", reader)
          }
        }
        18 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        19 -> title = nullableStringAdapter.fromJson(reader)
        20 -> {
          uid = stringAdapter.fromJson(reader)
          if (uid == null) {
            throw Util.unexpectedNull("uid", "uid", reader)
          }
        }
        21 -> username = nullableStringAdapter.fromJson(reader)
        22 -> videoId = nullableStringAdapter.fromJson(reader)
        23 -> videoUrl = nullableStringAdapter.fromJson(reader)
        24 -> location = nullableStringAdapter.fromJson(reader)
        25 -> {
          visible = intAdapter.fromJson(reader)
          if (visible == null) {
            throw Util.unexpectedNull("visible", "visible", reader)
          }
        }
        // An absent or null pics key leaves pics null, while an empty array gives an empty list.
        26 -> pics = nullableListOfStringAdapter.fromJson(reader)
        27 -> detailUrl = nullableStringAdapter.fromJson(reader)
        28 -> metaWidth = nullableIntAdapter.fromJson(reader)
        29 -> metaHeight = nullableIntAdapter.fromJson(reader)
      }
    }
    // Closing the object first means every key has been seen, so a required local that is still
    // null can only mean its key was absent.
    reader.endObject()
    // Missing required keys are reported one at a time in this order; with both app_id and uid
    // absent, only appId is named.
    if (appId == null) {
      throw Util.missingProperty("appId", "app_id", reader)
    }
    if (collectNum == null) {
      throw Util.missingProperty("collectNum", "collectNum", reader)
    }
    if (collected == null) {
      throw Util.missingProperty("collected", "collected", reader)
    }
    if (commentNum == null) {
      throw Util.missingProperty("commentNum", "commentNum", reader)
    }
    if (content == null) {
      throw Util.missingProperty("content", "content", reader)
    }
    if (createTime == null) {
      throw Util.missingProperty("createTime", "createTime", reader)
    }
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (isMyTop == null) {
      throw Util.missingProperty("isMyTop", "isMyTop", reader)
    }
    if (likeNum == null) {
      throw Util.missingProperty("likeNum", "likeNum", reader)
    }
    if (liked == null) {
      throw Util.missingProperty("liked", "liked", reader)
    }
    if (meta == null) {
      throw Util.missingProperty("meta", "meta", reader)
    }
    if (objId == null) {
      throw Util.missingProperty("objId", "objId", reader)
    }
    if (orgId == null) {
      throw Util.missingProperty("orgId", "orgId", reader)
    }
    if (shareNum == null) {
      throw Util.missingProperty("shareNum", "shareNum", reader)
    }
    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }
    if (uid == null) {
      throw Util.missingProperty("uid", "uid", reader)
    }
    if (visible == null) {
      throw Util.missingProperty("visible", "visible", reader)
    }
    // Every required local has passed its null check by now, so smart casts let it go straight
    // into the non-null constructor parameters.
    return DynamicEntity(
        appId = appId,
        avatar = avatar,
        city = city,
        collectNum = collectNum,
        collected = collected,
        commentNum = commentNum,
        content = content,
        coverUrl = coverUrl,
        createTime = createTime,
        duration = duration,
        id = id,
        isMyTop = isMyTop,
        likeNum = likeNum,
        liked = liked,
        meta = meta,
        objId = objId,
        orgId = orgId,
        shareNum = shareNum,
        status = status,
        title = title,
        uid = uid,
        username = username,
        videoId = videoId,
        videoUrl = videoUrl,
        location = location,
        visible = visible,
        pics = pics,
        detailUrl = detailUrl,
        metaWidth = metaWidth,
        metaHeight = metaHeight
    )
  }

  override fun toJson(writer: JsonWriter, entity: DynamicEntity?) {
    // The parameter is nullable to match JsonAdapter, but a null entity is refused; nullable use
    // goes through nullSafe().
    if (entity == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in constructor order, each under its JSON name rather than the Kotlin name,
    // for example coverUrl as cover_url.
    writer.beginObject()
    writer.name("app_id")
    stringAdapter.toJson(writer, entity.appId)
    writer.name("avatar")
    // Optional properties are passed on as they are; with JsonWriter's default settings, a null
    // value is dropped together with its name.
    nullableStringAdapter.toJson(writer, entity.avatar)
    writer.name("city")
    nullableStringAdapter.toJson(writer, entity.city)
    writer.name("collectNum")
    longAdapter.toJson(writer, entity.collectNum)
    writer.name("collected")
    intAdapter.toJson(writer, entity.collected)
    writer.name("commentNum")
    longAdapter.toJson(writer, entity.commentNum)
    writer.name("content")
    stringAdapter.toJson(writer, entity.content)
    writer.name("cover_url")
    nullableStringAdapter.toJson(writer, entity.coverUrl)
    writer.name("createTime")
    longAdapter.toJson(writer, entity.createTime)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, entity.duration)
    writer.name("id")
    intAdapter.toJson(writer, entity.id)
    writer.name("isMyTop")
    intAdapter.toJson(writer, entity.isMyTop)
    writer.name("likeNum")
    longAdapter.toJson(writer, entity.likeNum)
    writer.name("liked")
    intAdapter.toJson(writer, entity.liked)
    writer.name("meta")
    intAdapter.toJson(writer, entity.meta)
    writer.name("objId")
    stringAdapter.toJson(writer, entity.objId)
    writer.name("orgId")
    intAdapter.toJson(writer, entity.orgId)
    writer.name("shareNum")
    longAdapter.toJson(writer, entity.shareNum)
    writer.name("status")
    intAdapter.toJson(writer, entity.status)
    writer.name("title")
    nullableStringAdapter.toJson(writer, entity.title)
    writer.name("uid")
    stringAdapter.toJson(writer, entity.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, entity.username)
    writer.name("video_id")
    nullableStringAdapter.toJson(writer, entity.videoId)
    writer.name("video_url")
    nullableStringAdapter.toJson(writer, entity.videoUrl)
    writer.name("location")
    nullableStringAdapter.toJson(writer, entity.location)
    writer.name("visible")
    intAdapter.toJson(writer, entity.visible)
    writer.name("pics")
    nullableListOfStringAdapter.toJson(writer, entity.pics)
    writer.name("detailUrl")
    nullableStringAdapter.toJson(writer, entity.detailUrl)
    writer.name("metaWidth")
    nullableIntAdapter.toJson(writer, entity.metaWidth)
    writer.name("metaHeight")
    nullableIntAdapter.toJson(writer, entity.metaHeight)
    // Each name call above is followed by exactly one value, which the writer requires before the
    // object can be closed.
    writer.endObject()
  }
}
