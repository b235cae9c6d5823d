/*
 * Reads and writes AtlasPlayerEntity, the picture set stored as a file in place of a video. The
 * pictures go through Moshi's list adapter for AtlasEntity. The setting is handled by hand, in
 * readSetting and inline in toJson, so its two keys are spelled out in both places and must be
 * kept in step.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AtlasPlayerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AtlasPlayerEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pics", "setting")
    private val listAdapter: JsonAdapter<List<AtlasEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AtlasEntity::class.java), emptySet(), "pics")

    override fun toString(): String = "GeneratedJsonAdapter(AtlasPlayerEntity)"

    override fun fromJson(reader: JsonReader): AtlasPlayerEntity {
        var pics: List<AtlasEntity>? = null
        var setting: AtlasPlayerEntity.Setting? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing or null pics ends up as an empty list at the return below.
                0 -> pics = listAdapter.fromJson(reader)
                1 -> setting = readSetting(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AtlasPlayerEntity(pics ?: emptyList(), setting)
    }

    /** A null setting stays null; an absent intervalTime keeps the default 3, an absent durationTime 0. */
    private fun readSetting(reader: JsonReader): AtlasPlayerEntity.Setting? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var setting = AtlasPlayerEntity.Setting()
        reader.beginObject()
        while (reader.hasNext()) {
            // nextName consumes every key, so unmatched ones need only skipValue. A null
            // intervalTime or durationTime is skipped too and keeps its default.
            val name = reader.nextName()
            if (name == "intervalTime" && reader.peek() != JsonReader.Token.NULL) {
                setting = setting.copy(intervalTime = reader.nextInt())
            } else if (name == "durationTime" && reader.peek() != JsonReader.Token.NULL) {
                setting = setting.copy(durationTime = reader.nextInt())
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        return setting
    }

    override fun toJson(writer: JsonWriter, value_: AtlasPlayerEntity?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("pics")
        listAdapter.toJson(writer, value_.pics)
        // A null setting writes no "setting" key, which fromJson reads back as null. For two
        // pictures from getAtlasPlayerEntity this writes intervalTime 3 and durationTime 6.
        value_.setting?.let { writer.name("setting").beginObject().name("intervalTime").value(it.intervalTime.toLong()).name("durationTime").value(it.durationTime.toLong()).endObject() }
        writer.endObject()
    }
}
