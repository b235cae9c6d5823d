/*
 * Converts TaskContentEntity to and from a JSON object with Moshi. It uses one String adapter for
 * image, name and url and a List<String> adapter for labels, both taken from the supplied Moshi at
 * construction. Reading accepts keys in any order, skips unknown ones, and requires all four keys.
 * An explicit null fails as soon as it is read, and an absent key fails after the object closes.
 * Writing emits the four keys in declaration order.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class TaskContentEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskContentEntity>() {

    /**
     * The branch indices 0 to 3 in fromJson follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "name", "labels", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "image"
    )

    /**
     * Built as a parameterized List<String> type so Moshi can find an adapter for the element type
     * despite erasure.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "labels"
        )

    override fun toString(): String = "GeneratedJsonAdapter(TaskContentEntity)"

    override fun fromJson(reader: JsonReader): TaskContentEntity {
        reader.beginObject()
        // Null here means the key has not been seen yet; a duplicate key overwrites the earlier
        // value.
        var image: String? = null
        var name: String? = null
        var labels: List<String>? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    // An empty array is accepted as an empty list; only a JSON null for labels is
                    // rejected.
                    labels = listOfStringAdapter.fromJson(reader)
                    if (labels == null) {
                        throw Util.unexpectedNull("labels", "labels", reader)
                    }
                }
                // Unlike TaskButtonEntity's url, this url is required and must not be null.
                3 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: an object with image, name and url but no labels key reaches this point with
        // labels null and throws missingProperty for labels.
        return TaskContentEntity(
            image = image ?: throw Util.missingProperty(
                "image",
                "image",
                reader
            ),
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader
            ),
            labels = labels ?: throw Util.missingProperty(
                "labels",
                "labels",
                reader
            ),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskContentEntity?) {
        // A null argument throws here; wrap the adapter with nullSafe to write null.
        val value_ = Objects.requireNonNull<TaskContentEntity>(
            value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("labels")
        listOfStringAdapter.toJson(writer, value_.labels)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
