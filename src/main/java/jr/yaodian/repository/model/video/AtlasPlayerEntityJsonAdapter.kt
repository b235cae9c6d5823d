package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AtlasPlayerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AtlasPlayerEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pics")
    private val listAdapter: JsonAdapter<List<AtlasEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AtlasEntity::class.java), emptySet(), "pics")

    override fun toString(): String = "GeneratedJsonAdapter(AtlasPlayerEntity)"

    override fun fromJson(reader: JsonReader): AtlasPlayerEntity {
        var pics: List<AtlasEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pics = listAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (pics == null) AtlasPlayerEntity() else AtlasPlayerEntity(pics)
    }

    override fun toJson(writer: JsonWriter, value_: AtlasPlayerEntity?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("pics")
        listAdapter.toJson(writer, value_.pics)
        writer.endObject()
    }
}
