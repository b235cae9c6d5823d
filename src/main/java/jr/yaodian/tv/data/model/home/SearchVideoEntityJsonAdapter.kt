/*
 * Converts between JSON objects and SearchVideoEntity values using Moshi's streaming reader and
 * writer. Four type adapters are fetched once from the supplied Moshi instance and handle the int,
 * string, boolean and long fields. fromJson matches each incoming key against a fixed options
 * table by its index and stores the value in a local slot. It skips unknown keys, and only after
 * the whole object has been read does it build the entity, failing if any of the 25 keys was
 * absent. toJson writes the same 25 keys back in table order.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchVideoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SearchVideoEntity>() {
  /**
   * A key's position in this list is the index selectName returns, so each when branch in fromJson
   * must use the same number as its key here. Adding a key means appending it and adding a branch
   * with the new index; for example, rural_id is 24.
   */
  val options: JsonReader.Options = JsonReader.Options.of("video_id", "uid", "file_id",
      "video_url", "cover_id", "cover_url", "duration", "width", "height", "status", "audit_status",
      "likes", "comment", "share", "username", "create_time", "play", "latitude", "longitude",
      "title", "topic", "avatar", "rural", "is_follow", "rural_id")

  /**
   * One adapter per type is shared by every field of that type, not only the one named here, and
   * the last argument only labels error messages.
   */
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "video_id")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "video_url")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "is_follow")

  /**
   * rural_id is the only field read as a long, so it accepts whole numbers beyond the int range,
   * such as 3000000000, that would make the int adapter throw.
   */
  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "rural_id")

  /**
   * Reads exactly one JSON object and leaves the reader just past its closing brace; any failure
   * throws, so no partially filled entity is ever returned.
   */
  override fun fromJson(reader: JsonReader): SearchVideoEntity {
    // Each slot stays null until its key is read, so a null after the loop means the key never
    // appeared, which is what the checks in the constructor call rely on.
    var videoId: Int? = null
    var uid: Int? = null
    var fileId: Int? = null
    var videoUrl: String? = null
    var coverId: Int? = null
    var coverUrl: String? = null
    var duration: Int? = null
    var width: Int? = null
    var height: Int? = null
    var status: Int? = null
    var auditStatus: Int? = null
    var likes: Int? = null
    var comment: Int? = null
    var share: Int? = null
    var username: String? = null
    var createTime: Int? = null
    var play: Int? = null
    var latitude: String? = null
    var longitude: String? = null
    var title: String? = null
    var topic: String? = null
    var avatar: String? = null
    var rural: String? = null
    var isFollow: Boolean? = null
    var ruralId: Long? = null
    // Throws if the next token does not start an object, so a top-level array or null fails here.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A key present with a value the adapter turns into null fails right away with
        // unexpectedNull instead of being treated as missing.
        0 -> videoId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_id",
            "video_id", reader)
        1 -> uid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        2 -> fileId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "file_id",
            reader)
        3 -> videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video_url",
            "video_url", reader)
        4 -> coverId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover_id",
            "cover_id", reader)
        5 -> coverUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover_url",
            "cover_url", reader)
        6 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        7 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        8 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        9 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        10 -> auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audit_status",
            "audit_status", reader)
        11 -> likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes",
            reader)
        12 -> comment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
            "comment", reader)
        13 -> share = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("share", "share",
            reader)
        14 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        15 -> createTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("create_time",
            "create_time", reader)
        16 -> play = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("play", "play", reader)
        17 -> latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        18 -> longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        19 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        20 -> topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "topic",
            reader)
        21 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
            "avatar", reader)
        22 -> rural = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rural", "rural",
            reader)
        23 -> isFollow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_follow",
            "is_follow", reader)
        24 -> ruralId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rural_id",
            "rural_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so both the name and its whole
          // value, even a nested object or array, are skipped to keep the reader on the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; only after this are absent keys detected.
    reader.endObject()
    // Required fields are checked in this order, so the first absent one is the one reported; an
    // object lacking both uid and title fails on uid.
    return SearchVideoEntity(
        videoId = videoId ?: throw Util.missingProperty("video_id", "video_id", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        fileId = fileId ?: throw Util.missingProperty("name", "file_id", reader),
        videoUrl = videoUrl ?: throw Util.missingProperty("video_url", "video_url", reader),
        coverId = coverId ?: throw Util.missingProperty("cover_id", "cover_id", reader),
        coverUrl = coverUrl ?: throw Util.missingProperty("cover_url", "cover_url", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        auditStatus = auditStatus ?: throw Util.missingProperty("audit_status", "audit_status",
            reader),
        likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
        share = share ?: throw Util.missingProperty("share", "share", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        createTime = createTime ?: throw Util.missingProperty("create_time", "create_time", reader),
        play = play ?: throw Util.missingProperty("play", "play", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        rural = rural ?: throw Util.missingProperty("rural", "rural", reader),
        isFollow = isFollow ?: throw Util.missingProperty("is_follow", "is_follow", reader),
        ruralId = ruralId ?: throw Util.missingProperty("rural_id", "rural_id", reader)
    )
  }

  /**
   * Writes every field unconditionally, so output always has all 25 keys, in the same order as the
   * options table.
   */
  override fun toJson(writer: JsonWriter, value: SearchVideoEntity?) {
    // Only objects are written here; to emit JSON null, callers wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("video_id")
    intAdapter.toJson(writer, value.videoId)
    writer.name("uid")
    intAdapter.toJson(writer, value.uid)
    writer.name("file_id")
    intAdapter.toJson(writer, value.fileId)
    writer.name("video_url")
    stringAdapter.toJson(writer, value.videoUrl)
    writer.name("cover_id")
    intAdapter.toJson(writer, value.coverId)
    writer.name("cover_url")
    stringAdapter.toJson(writer, value.coverUrl)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("audit_status")
    intAdapter.toJson(writer, value.auditStatus)
    writer.name("likes")
    intAdapter.toJson(writer, value.likes)
    writer.name("comment")
    intAdapter.toJson(writer, value.comment)
    writer.name("share")
    intAdapter.toJson(writer, value.share)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("create_time")
    intAdapter.toJson(writer, value.createTime)
    writer.name("play")
    intAdapter.toJson(writer, value.play)
    writer.name("latitude")
    stringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, value.longitude)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("topic")
    stringAdapter.toJson(writer, value.topic)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("rural")
    stringAdapter.toJson(writer, value.rural)
    writer.name("is_follow")
    booleanAdapter.toJson(writer, value.isFollow)
    writer.name("rural_id")
    longAdapter.toJson(writer, value.ruralId)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of the result: 21 characters for GeneratedJsonAdapter( plus 17
   * for SearchVideoEntity plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SearchVideoEntity").append(')')
  }
}
