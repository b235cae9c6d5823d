/*
 * Parses and writes MyMenuDictValue JSON, keeping the data class defaults for absent keys.
 * fromJson records which of the five keys were seen in a bit mask. When all five were seen it
 * calls the primary constructor; otherwise it calls the defaults-aware constructor that takes the
 * mask, looked up by reflection once and cached in constructorRef. An explicit null is rejected
 * for every key, and toJson always writes all five.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MyMenuDictValueJsonAdapter(moshi: Moshi) : JsonAdapter<MyMenuDictValue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "icon", "sort", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "sort")

    /**
     * Cached constructor that takes two extra trailing parameters, the mask and a marker. It is
     * volatile so a value written by one thread is seen by others; a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MyMenuDictValue>? = null

    override fun fromJson(reader: JsonReader): MyMenuDictValue {
        var name: String? = null
        var title: String? = null
        var icon: String? = null
        // Starts at 0 rather than null because it goes to a primitive int parameter even when the
        // key is absent; the mask then makes the constructor use the default instead.
        var sort: Int? = 0
        var url: String? = null
        // Bits 0 to 4 stand for name, title, icon, sort and url in that order, and a set bit means
        // the default is used. Reading a key clears its bit; for example, mask and -9 clears bit 3
        // for sort.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and -2
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and -3
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask = mask and -5
                }
                3 -> {
                    sort = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask = mask and -9
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    } else {
                        mask = mask and -17
                    }
                }
            }
        }
        reader.endObject()
        // All five properties present: the primary constructor can be used directly
        if (mask == -32) {
            return MyMenuDictValue(
                name = name!!,
                title = title!!,
                icon = icon!!,
                sort = sort!!,
                url = url!!
            )
        }
        // Example: if only name and sort are present, mask is -1 and -2 and -9 = -10. The bits for
        // title, icon and url stay set, so those three take their empty-string defaults.
        val localConstructorRef = this.constructorRef
            ?: MyMenuDictValue::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order: null for unseen strings is replaced
        // by their defaults, and the last null fills the marker parameter.
        return localConstructorRef.newInstance(
            name,
            title,
            icon,
            sort,
            url,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MyMenuDictValue?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MyMenuDictValue)"
    }
}
