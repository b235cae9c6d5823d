/*
 * Converts LocalMediaFolderEntity to and from a JSON object whose four properties are all
 * required. fromJson stores each recognised name in a local, throws on an explicit JSON null,
 * skips unknown names and throws for any property still missing once the object ends. toJson
 * writes the four names in a fixed order. The three adapters are fetched from Moshi once, in the
 * constructor, and reused on every call.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class LocalMediaFolderEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalMediaFolderEntity>() {
    /**
     * Indices 0 to 3 returned by selectName follow this order and match the case labels in
     * fromJson; -1 means the name is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("folderId", "name", "count", "firstImagePath")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "folderId")

    /**
     * Shared by name and firstImagePath.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "count")

    override fun fromJson(reader: JsonReader): LocalMediaFolderEntity {
        var folderId: Long? = null
        var name: String? = null
        var count: Int? = null
        var firstImagePath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    folderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folderId", "folderId", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                }
                3 -> {
                    firstImagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstImagePath",
                        "firstImagePath", reader)
                }
            }
        }
        reader.endObject()
        // Every property is required, so no defaults constructor is needed; for example, an object
        // lacking "count" fails here with missingProperty after the whole object has been read.
        return LocalMediaFolderEntity(
                folderId ?: throw Util.missingProperty("folderId", "folderId", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                count ?: throw Util.missingProperty("count", "count", reader),
                firstImagePath ?: throw Util.missingProperty("firstImagePath", "firstImagePath", reader)
        )
    }

    /**
     * Writes all four properties unconditionally, since none of them can be null.
     */
    override fun toJson(writer: JsonWriter, value_: LocalMediaFolderEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("folderId")
        longAdapter.toJson(writer, value_.folderId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("firstImagePath")
        stringAdapter.toJson(writer, value_.firstImagePath)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocalMediaFolderEntity)"
}
