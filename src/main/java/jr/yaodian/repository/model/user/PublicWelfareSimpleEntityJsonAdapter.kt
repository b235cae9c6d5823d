/*
 * Converts PublicWelfareSimpleEntity to and from JSON for Moshi without reflection. fromJson reads
 * keys in any order into local nullable variables, matching each key by its index in options. It
 * then builds the entity, and throws if a required field is missing or null. toJson writes all
 * sixteen keys in a fixed order using the same three value adapters, with snake_case names for the
 * video fields.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// GeneratedJsonAdapter

class PublicWelfareSimpleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PublicWelfareSimpleEntity>() {

  /**
   * The order of keys here fixes the index that selectName returns, and the when branches in
   * fromJson depend on it. For example, "video_id" is index 10 and lands in videoId, so inserting
   * or reordering a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "feedId", "objId", "orgName", "orgImg",
      "pic", "simple", "title", "detailUrl", "projId", "video_id", "video_url", "cover_url", "duration", "liked",
      "likeNum")

  /**
   * One non-null String adapter serves all six required string fields; the last argument only
   * names the property for lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appId")

  /**
   * Shared by all nine optional string fields, so a JSON null yields null instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orgImg")

  /**
   * Uses the boxed Integer class so that the adapter can return null for a null or absent
   * duration.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

  override fun toString(): String = "GeneratedJsonAdapter(PublicWelfareSimpleEntity)"

  override fun fromJson(reader: JsonReader): PublicWelfareSimpleEntity {
    reader.beginObject()

    // Every slot starts as null, so a null after the loop means the key was absent, or was
    // explicitly null for an optional field; required slots are checked after the loop.
    var appId: String? = null
    var feedId: String? = null
    var objId: String? = null
    var orgName: String? = null
    var orgImg: String? = null
    var pic: String? = null
    var simple: String? = null
    var title: String? = null
    var detailUrl: String? = null
    var projId: String? = null
    var videoId: String? = null
    var videoUrl: String? = null
    var coverUrl: String? = null
    var duration: Int? = null
    var liked: String? = null
    var likeNum: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields in the input do
          // not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        // A required field that is present with a JSON null fails at once with unexpectedNull,
        // before the missing-property check. If a key repeats, the later value overwrites the
        // earlier one.
        0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId", reader)
        1 -> feedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedId", "feedId", reader)
        2 -> objId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objId", "objId", reader)
        3 -> orgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgName", "orgName", reader)
        4 -> orgImg = nullableStringAdapter.fromJson(reader)
        5 -> pic = nullableStringAdapter.fromJson(reader)
        6 -> simple = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simple", "simple", reader)
        7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        8 -> detailUrl = nullableStringAdapter.fromJson(reader)
        9 -> projId = nullableStringAdapter.fromJson(reader)
        10 -> videoId = nullableStringAdapter.fromJson(reader)
        11 -> videoUrl = nullableStringAdapter.fromJson(reader)
        12 -> coverUrl = nullableStringAdapter.fromJson(reader)
        // duration is read as an Int, and a JSON null leaves it null.
        13 -> duration = nullableIntAdapter.fromJson(reader)
        14 -> liked = nullableStringAdapter.fromJson(reader)
        15 -> likeNum = nullableStringAdapter.fromJson(reader)
      }
    }
    // endObject consumes the closing brace, so the reader is positioned after this object before
    // the entity is built.
    reader.endObject()
    // Required fields that never appeared throw missingProperty here. For example, JSON that lacks
    // "title" fails even when every other key is valid.
    return PublicWelfareSimpleEntity(appId ?: throw Util.missingProperty("appId", "appId", reader),
        feedId ?: throw Util.missingProperty("feedId", "feedId", reader),
        objId ?: throw Util.missingProperty("objId", "objId", reader),
        orgName ?: throw Util.missingProperty("orgName", "orgName", reader),
        orgImg, pic, simple ?: throw Util.missingProperty("simple", "simple", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        detailUrl, projId, videoId, videoUrl, coverUrl, duration, liked, likeNum)
  }

  override fun toJson(writer: JsonWriter, value: PublicWelfareSimpleEntity?) {
    // A null entity is refused; callers who need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options. Optional fields go through the nullable
    // adapter, so whether a null key appears depends on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("appId")
    stringAdapter.toJson(writer, value.appId)
    writer.name("feedId")
    stringAdapter.toJson(writer, value.feedId)
    writer.name("objId")
    stringAdapter.toJson(writer, value.objId)
    writer.name("orgName")
    stringAdapter.toJson(writer, value.orgName)
    writer.name("orgImg")
    nullableStringAdapter.toJson(writer, value.orgImg)
    writer.name("pic")
    nullableStringAdapter.toJson(writer, value.pic)
    writer.name("simple")
    stringAdapter.toJson(writer, value.simple)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("detailUrl")
    nullableStringAdapter.toJson(writer, value.detailUrl)
    writer.name("projId")
    nullableStringAdapter.toJson(writer, value.projId)
    writer.name("video_id")
    nullableStringAdapter.toJson(writer, value.videoId)
    writer.name("video_url")
    nullableStringAdapter.toJson(writer, value.videoUrl)
    writer.name("cover_url")
    nullableStringAdapter.toJson(writer, value.coverUrl)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("liked")
    nullableStringAdapter.toJson(writer, value.liked)
    writer.name("likeNum")
    nullableStringAdapter.toJson(writer, value.likeNum)
    writer.endObject()
  }
}
