/*
 * Converts ReleaseDictValue to and from a JSON object with six keys, using Moshi adapters obtained
 * once for each adapter instance. fromJson reads keys in any order and skips unknown ones, and a
 * repeated key overwrites the earlier value. name, title and url are required. icon, sort and
 * iconResource are optional, and a bit mask records which of them were read. That mask decides
 * between the primary constructor and a defaults constructor found by reflection and cached in
 * constructorRef, so absent optional keys take the declared defaults.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ReleaseDictValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReleaseDictValue>() {

    /**
     * The position in this list is what selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "icon",
        "sort",
        "title",
        "url",
        "iconResource"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "icon"
    )
    /**
     * Boxed Integer type, so a JSON null reads as null for both sort and iconResource, which share
     * this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "sort"
    )

    /**
     * Holds the defaults constructor after the first lookup; it is volatile so other threads see
     * it, though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ReleaseDictValue>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReleaseDictValue)"

    override fun fromJson(reader: JsonReader): ReleaseDictValue {
        reader.beginObject()
        var name: String? = null
        var icon: String? = null
        var sort: Int? = null
        var title: String? = null
        var url: String? = null
        var iconResource: Int? = null
        // Starts with every bit set. Reading icon, sort or iconResource clears bit 1, 2 or 5,
        // matching their parameter positions. A key present with a null value still clears its
        // bit, so null is passed instead of the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required string fails here at once; an absent key fails
                // only after the object has been fully read.
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                      "name", reader)
                1 -> {
                    icon = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    sort = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> title = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                      "title", reader)
                4 -> url = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("url",
                      "url", reader)
                5 -> {
                    iconResource = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties were read: call the primary constructor directly
        if (mask0 == 0xffffffd9.toInt()) {
            return ReleaseDictValue(
                name = name ?: throw missingProperty("name", "name", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                url = url ?:  throw missingProperty("url", "url", reader),
                icon = icon,
                sort = sort,
                iconResource = iconResource
            )
        }
        // The parameter types follow the order name, icon, sort, title, url and iconResource, then
        // the int mask and the marker; bits still set make the constructor use declared defaults
        // for those parameters.
        val localConstructor = this.constructorRef ?:
            ReleaseDictValue::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it } 
        return localConstructor.newInstance(name ?: throw missingProperty("name", "name", reader), icon,
            sort, title ?: throw missingProperty("title", "title", reader), url ?: throw missingProperty("url",
            "url", reader), iconResource, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ReleaseDictValue?) {
        // Null is refused rather than written; wrapping this adapter with nullSafe() allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        this.nullableStringAdapter.toJson(writer, value.icon)
        writer.name("sort")
        this.nullableIntAdapter.toJson(writer, value.sort)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("iconResource")
        this.nullableIntAdapter.toJson(writer, value.iconResource)
        writer.endObject()
    }
}
