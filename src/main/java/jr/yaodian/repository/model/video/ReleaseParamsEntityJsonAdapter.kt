/*
 * Converts ReleaseParamsEntity to and from a JSON object with Moshi. Each of the five fields is
 * handled by its own adapter, which is taken from the Moshi instance when the adapter is built.
 * fromJson reads the object's keys once and matches each against a fixed option list by index. It
 * skips unknown keys and then builds the entity. toJson writes all five keys in the same order.
 * The JSON key video_obj maps to the localMediaEntity property.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jr.yaodian.repository.model.home.LocalMediaEntity
import com.squareup.moshi.internal.Util

class ReleaseParamsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReleaseParamsEntity>() {
  /**
   * Option indices 0 to 4 must match the when branches in fromJson. If these names are reordered
   * without the branches, values are routed into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("biz", "video", "mode",
      "payload", "video_obj")

  private val releaseBizEntityAdapter: JsonAdapter<ReleaseBizEntity> =
      moshi.adapter(ReleaseBizEntity::class.java, emptySet(), "biz")

  private val releaseVideoEntityAdapter: JsonAdapter<ReleaseVideoEntity> =
      moshi.adapter(ReleaseVideoEntity::class.java, emptySet(), "video")

  private val releaseModeEntityAdapter: JsonAdapter<ReleaseModeEntity> =
      moshi.adapter(ReleaseModeEntity::class.java, emptySet(), "mode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "payload")

  private val nullableLocalMediaEntityAdapter: JsonAdapter<LocalMediaEntity?> =
      moshi.adapter(LocalMediaEntity::class.java, emptySet(), "localMediaEntity")

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("ReleaseParamsEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): ReleaseParamsEntity {
    var biz: ReleaseBizEntity? = null
    var video: ReleaseVideoEntity? = null
    var mode: ReleaseModeEntity? = null
    var payload: String? = null
    var localMediaEntity: LocalMediaEntity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // biz, video and mode reject an explicit JSON null as soon as it is read. payload and
        // video_obj accept null and leave the property null.
        0 -> biz = releaseBizEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("biz", "biz", reader)
        1 -> video = releaseVideoEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video", reader)
        2 -> mode = releaseModeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode",
            reader)
        3 -> payload = nullableStringAdapter.fromJson(reader)
        4 -> localMediaEntity = nullableLocalMediaEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that is absent from the input throws here, only after the whole object has
    // been consumed. For example, {"biz":{...},"mode":{...}} fails on video.
    return ReleaseParamsEntity(
        biz = biz ?: throw Util.missingProperty("biz", "biz", reader),
        video = video ?: throw Util.missingProperty("video", "video", reader),
        mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
        payload = payload,
        localMediaEntity = localMediaEntity
    )
  }

  override fun toJson(writer: JsonWriter, value: ReleaseParamsEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("biz")
    releaseBizEntityAdapter.toJson(writer, value.biz)
    writer.name("video")
    releaseVideoEntityAdapter.toJson(writer, value.video)
    writer.name("mode")
    releaseModeEntityAdapter.toJson(writer, value.mode)
    // A null payload or localMediaEntity is still passed to its nullable adapter. Whether the key
    // then appears as null or is dropped depends on the writer's null-serialization setting.
    writer.name("payload")
    nullableStringAdapter.toJson(writer, value.payload)
    writer.name("video_obj")
    nullableLocalMediaEntityAdapter.toJson(writer, value.localMediaEntity)
    writer.endObject()
  }
}
