/*
 * Converts AppListEntity objects to and from JSON objects with Moshi, handing each field to an
 * adapter that the Moshi instance supplies when this adapter is built. fromJson matches each key
 * to an index in the options table and stores the value in a nullable local. Only after the object
 * is closed does it check that the required fields arrived. toJson writes all six keys in the same
 * order as the options table.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppListEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AppListEntity>() {

    /**
     * The position of each name here is the index that selectName returns, so branches 0 to 5 in
     * fromJson depend on this order. Reordering the names without changing those branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "describe",
        "updateTime",
        "layout",
        "apps"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        setOf(), "id")

    /**
     * One String adapter serves name, describe and updateTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(), "name")

    private val nullableLayoutAdapter: JsonAdapter<Layout?> = moshi.adapter(
        Layout::class.java,
            setOf(), "layout")

    private val nullableMutableListOfAppsAdapter: JsonAdapter<List<Apps>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Apps::class.java),
            setOf(), "apps")

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("AppListEntity").append(')') }

    override fun fromJson(reader: JsonReader): AppListEntity {
        // Every local starts as null so that, after the loop, a missing key can be told apart from
        // one that was read. If a key appears twice, the later value replaces the earlier one.
        var _reader_id: Int? = null
        var reader_name: String? = null
        var reader_describe: String? = null
        var reader_updateTime: String? = null
        var reader_layout: Layout? = null
        var reader_apps: List<Apps>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id, name, describe or updateTime throws at once, while
                // layout and apps accept null.
                0 -> _reader_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> reader_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                2 -> reader_describe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "describe",
                    "describe",
                    reader
                )
                3 -> reader_updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updateTime",
                    "updateTime",
                    reader
                )
                4 -> reader_layout = nullableLayoutAdapter.fromJson(reader)
                5 -> reader_apps = nullableMutableListOfAppsAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key needs both calls, one for the name and one for its value, so
                    // that the reader reaches the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // id is checked first, so an input that lacks several required keys reports id. For
        // example, {"name":"a"} fails on id, not on describe.
        return if (_reader_id != null) {
            AppListEntity(
                id = _reader_id,
                name = reader_name ?: throw Util.missingProperty("name", "name", reader),
                describe = reader_describe ?: throw Util.missingProperty("describe", "describe", reader),
                updateTime = reader_updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
                layout = reader_layout,
                apps = reader_apps
            )
        } else {
            throw Util.missingProperty("id", "id", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppListEntity?): Unit = writer.run {
        // This adapter rejects null values; writing a null needs a wrapper made with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("id")
        intAdapter.toJson(writer, value_.id)
        name("name")
        stringAdapter.toJson(writer, value_.name)
        name("describe")
        stringAdapter.toJson(writer, value_.describe)
        name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        name("layout")
        nullableLayoutAdapter.toJson(writer, value_.layout)
        name("apps")
        nullableMutableListOfAppsAdapter.toJson(writer, value_.apps)
        endObject()
    }

}
