/*
 * Converts AppListEntity to and from JSON with Moshi, using one field adapter per type that is
 * obtained from the Moshi instance at construction. Reading walks the object once. It matches each
 * key by its index in options, collects the values into nullable locals, and then builds the
 * entity, failing if a required key never appeared. Writing emits all six keys in a fixed order,
 * including apps when it is null.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppListEntity>() {
    /**
     * The order of these names fixes the indices that selectName returns and that the when
     * branches in fromJson rely on, so reordering one without the other assigns values to the
     * wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id",
        "name", "describe", "updateTime", "layout", "apps")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    val layoutAdapter: JsonAdapter<Layout> = moshi.adapter(Layout::class.java, emptySet(),
        "layout")

    /**
     * Built from a parameterized List<Apps> type so Moshi resolves an element adapter for Apps.
     * Unlike the other adapters, a null result from it is kept rather than rejected.
     */
    val nullableListOfAppsAdapter: JsonAdapter<List<Apps>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Apps::class.java), emptySet(),
        "apps")

    override fun fromJson(reader: JsonReader): AppListEntity {
        // Locals start as null so that a null after the loop means the key never appeared. A
        // duplicate key simply overwrites the earlier value.
        var id: Int? = null
        var name: String? = null
        var describe: String? = null
        var updateTime: String? = null
        var layout: Layout? = null
        var apps: List<Apps>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here at once, which is a
                // different error from the missing-key error raised after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                2 -> describe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("describe",
                    "describe", reader)
                3 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
                    "updateTime", reader)
                4 -> layout = layoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout",
                    "layout", reader)
                // Both {"apps": null} and an absent apps key leave apps as null.
                5 -> apps = nullableListOfAppsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's whole value, nested objects and arrays
                    // included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in this order, so if both id and name are missing, the error
        // names id.
        return AppListEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            describe = describe ?: throw Util.missingProperty("describe", "describe", reader),
            updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
            layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
            apps = apps
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppListEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("describe")
        stringAdapter.toJson(writer, value_.describe)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("layout")
        layoutAdapter.toJson(writer, value_.layout)
        writer.name("apps")
        // A null apps list is passed to the adapter rather than skipped, so the key is still
        // written.
        nullableListOfAppsAdapter.toJson(writer, value_.apps)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AppListEntity").append(')')
    }
}
