/*
 * Moshi adapter for FollowEntity, whose only key is mod. fromJson scans the object, keeps mod and
 * skips any other key. toJson writes mod under the same name.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FollowEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FollowEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mod")

    /**
     * The boxed Integer type lets a JSON null decode to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "mod")

    override fun toString(): String = "GeneratedJsonAdapter(FollowEntity)"

    override fun fromJson(reader: JsonReader): FollowEntity {
        var mod: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing key and an explicit null both end as mod = null. A repeated mod keeps
                // its later value.
                0 -> mod = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FollowEntity(mod = mod)
    }

    override fun toJson(writer: JsonWriter, value_: FollowEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mod")
        // Whether a null mod shows up in the output depends on the writer's serializeNulls
        // setting.
        nullableIntAdapter.toJson(writer, value_.mod)
        writer.endObject()
    }
}
