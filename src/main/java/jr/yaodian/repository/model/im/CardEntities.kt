/*
 * Defines the three Parcelable parts of a chat card (header, content and footer), each holding
 * only nullable strings, plus a shared base adapter for them. Each concrete adapter supplies the
 * key list, a create function that builds the part from slots, and a values function that lists
 * its fields in key order. The base adapter reads and writes purely by slot index. For that
 * reason, each adapter's names, create indices and values order must agree.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlinx.parcelize.Parcelize

/*
 * The parts of a chat card (CardMessageEntity) that CardMessageProvider draws: the header and footer
 * (icon and title) and the content (image, title, description and the url a tap opens), with their
 * JSON adapters in the form the tree's other adapters take.
 */

@JsonClass(generateAdapter = true)
@Parcelize
data class CardHeaderEntity(
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "title") val title: String? = null
) : Parcelable

/**
 * The content part holds an image, a title, a description and a url.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CardContentEntity(
    @Json(name = "image") val image: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "describe") val describe: String? = null,
    @Json(name = "url") val url: String? = null
) : Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
data class CardFooterEntity(
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "title") val title: String? = null
) : Parcelable

/** Reads and writes an object of nullable string fields, in the order of names. */
abstract class CardPartJsonAdapter<T>(moshi: Moshi, private val names: Array<String>) : JsonAdapter<T>() {
    /**
     * selectName returns a key's index in names, which is also its slot, or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*names)
    /**
     * names[0] is only the adapter's field label, but it requires names to be non-empty.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), names[0])

    /**
     * Receives slots in the order of names, with null for any key that was absent or null.
     */
    abstract fun create(values: Array<String?>): T
    /**
     * Must list the fields in exactly the order of names, because toJson pairs them by position.
     */
    abstract fun values(value: T): Array<String?>

    override fun fromJson(reader: JsonReader): T {
        // For content, {"title":"a","url":"u","x":1} fills slots [null, "a", null, "u"], skipping
        // x.
        val values = arrayOfNulls<String>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> values[index] = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The subclass builds the part, e.g. CardContentEntity(null, "a", null, "u").
        return create(values)
    }

    override fun toJson(writer: JsonWriter, value_: T?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // zip pairs each key with its field by position; every key is written, with null values
        // going to the String adapter.
        names.zip(values(value_)).forEach { (name, value) ->
            writer.name(name)
            stringAdapter.toJson(writer, value)
        }
        writer.endObject()
    }
}

/**
 * Slot 0 is icon and slot 1 is title, in both create and values.
 */
class CardHeaderEntityJsonAdapter(moshi: Moshi) : CardPartJsonAdapter<CardHeaderEntity>(moshi, arrayOf("icon", "title")) {
    override fun create(values: Array<String?>) = CardHeaderEntity(values[0], values[1])
    override fun values(value: CardHeaderEntity) = arrayOf(value.icon, value.title)
}

/**
 * Slots 0 to 3 are image, title, describe and url.
 */
class CardContentEntityJsonAdapter(moshi: Moshi) : CardPartJsonAdapter<CardContentEntity>(moshi, arrayOf("image", "title", "describe", "url")) {
    override fun create(values: Array<String?>) = CardContentEntity(values[0], values[1], values[2], values[3])
    override fun values(value: CardContentEntity) = arrayOf(value.image, value.title, value.describe, value.url)
}

/**
 * The footer part uses the same two keys as the header: icon and title.
 */
class CardFooterEntityJsonAdapter(moshi: Moshi) : CardPartJsonAdapter<CardFooterEntity>(moshi, arrayOf("icon", "title")) {
    override fun create(values: Array<String?>) = CardFooterEntity(values[0], values[1])
    override fun values(value: CardFooterEntity) = arrayOf(value.icon, value.title)
}
