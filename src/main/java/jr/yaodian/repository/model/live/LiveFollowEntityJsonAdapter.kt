/*
 * Converts JSON to LiveFollowEntity and back through one shared adapter for
 * MutableList<LiveEntity>, which reads and writes each element as a LiveEntity. Both keys are
 * required and non-null: fromJson throws on an explicit null as soon as it is read and on an
 * absent key after the object ends. toJson writes both lists in the same order.
 */
package jr.yaodian.repository.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [LiveFollowEntity].
 */
public class LiveFollowEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveFollowEntity>() {
  /**
   * Index 0 is "online" and index 1 is "offline", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("online", "offline")

  /**
   * The parameterized type keeps the element type, so every element is handled as a LiveEntity;
   * one instance serves both keys.
   */
  private val listOfLiveEntityAdapter: JsonAdapter<MutableList<LiveEntity>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, LiveEntity::class.java), emptySet(),
      "online")

  override fun toString(): String = "GeneratedJsonAdapter(LiveFollowEntity)"

  override fun fromJson(reader: JsonReader): LiveFollowEntity {
    var online: MutableList<LiveEntity>? = null
    var offline: MutableList<LiveEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null here fails immediately with the reader's position, instead of
          // leaving the field unset.
          online = listOfLiveEntityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("online", "online", reader)
        }
        1 -> {
          offline = listOfLiveEntityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("offline", "offline", reader)
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, which missingProperty turns into an error; a
    // duplicated key keeps its last list.
    return LiveFollowEntity(
        online = online ?: throw Util.missingProperty("online", "online", reader),
        offline = offline ?: throw Util.missingProperty("offline", "offline", reader)
    )
  }

  /**
   * A null entity throws; wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, entity: LiveFollowEntity?) {
    if (entity == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("online")
    listOfLiveEntityAdapter.toJson(writer, entity.online)
    writer.name("offline")
    listOfLiveEntityAdapter.toJson(writer, entity.offline)
    writer.endObject()
  }
}
