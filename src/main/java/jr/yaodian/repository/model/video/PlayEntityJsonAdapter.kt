/*
 * Converts PlayEntity to and from JSON with one name table that drives both directions. fromJson
 * reads index, params and url through their own adapters and puts the five trailing strings into a
 * small array by position. toJson writes the same names in the same order, so a rename or reorder
 * in names changes both sides at once.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The adapter that PlayEntity's @JsonClass(generateAdapter = true) names (a Weex page hands its play
 * list to WXPageViewModel.playVideo as JSON). The five trailing strings keep their "" default when
 * absent and are null only when the JSON says null.
 */
class PlayEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PlayEntity>() {
  /**
   * Positions 3 to 7 line up with strings[0..4] and with the positional constructor arguments
   * after url, so this order must match PlayEntity's parameter order.
   */
  private val names = arrayOf("index", "params", "url", "bizId", "channelCode", "cid", "titleCid", "extends")

  private val options: JsonReader.Options = JsonReader.Options.of(*names)

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "index")

  private val nullableListOfParamsEntityAdapter: JsonAdapter<List<ParamsEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParamsEntity::class.java), emptySet(), "params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bizId")

  override fun toString(): String = "GeneratedJsonAdapter(PlayEntity)"

  override fun fromJson(reader: JsonReader): PlayEntity {
    var index: Int? = null
    var params: List<ParamsEntity>? = null
    var url: String? = null
    // bizId, channelCode, cid, titleCid, extends: "" until the JSON names them
    val strings = arrayOf<String?>("", "", "", "", "")
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a value from -1 to 7, so the else branch gets 3 to 7 and i - 3 is 0 to
      // 4. For example, "cid" gives 5 and fills strings[2].
      when (val i = reader.selectName(options)) {
        0 -> index = nullableIntAdapter.fromJson(reader)
        1 -> params = nullableListOfParamsEntityAdapter.fromJson(reader)
        // url alone is required: a JSON null throws here, and an absent key throws after the
        // object closes.
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        else -> strings[i - 3] = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PlayEntity(index, params, url ?: throw Util.missingProperty("url", "url", reader),
        strings[0], strings[1], strings[2], strings[3], strings[4])
  }

  override fun toJson(writer: JsonWriter, value_: PlayEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    nullableIntAdapter.toJson(writer, value_.index)
    writer.name("params")
    nullableListOfParamsEntityAdapter.toJson(writer, value_.params)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    // i runs from 0 to 4, so names[i + 3] yields "bizId" through "extends"; this list must keep
    // the same order as names.
    listOf(value_.bizId, value_.channelCode, value_.cid, value_.titleCid, value_.extends).forEachIndexed { i, s ->
      writer.name(names[i + 3])
      nullableStringAdapter.toJson(writer, s)
    }
    writer.endObject()
  }
}
