/*
 * Reads and writes MyMenuDictValue as a JSON object with keys name, title, icon, sort and url,
 * using String and Int adapters from the Moshi instance. fromJson records in a bit mask which keys
 * appeared. With all five present it calls the normal constructor; otherwise it calls a reflective
 * constructor that takes the mask, so absent properties keep their defaults, and that constructor
 * is looked up once and kept in constructorRef.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MyMenuDictValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyMenuDictValue>() {
    /**
     * selectName returns the index in this list, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "icon", "sort",
            "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sort")

    /**
     * Filled on the first read that lacks a key and reused by later reads, so the reflective
     * lookup runs only then.
     */
    @Volatile
    private var constructorRef: Constructor<MyMenuDictValue>? = null

    override fun fromJson(reader: JsonReader): MyMenuDictValue {
        var localConstructor: Constructor<MyMenuDictValue>? = constructorRef
        // Starts with all bits set; each key found clears its bit (name 1, title 2, icon 4, sort
        // 8, url 16), while an explicit JSON null throws instead.
        var i = -1
        var name: String? = null
        var title: String? = null
        var icon: String? = null
        var sort: Int? = 0
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                // $mask = $mask and (1 shl index).inv()
                i = i and 1.inv()
            }
            1 -> {
                title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                // $mask = $mask and (1 shl index).inv()
                i = i and 2.inv()
            }
            2 -> {
                icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                            reader)
                // $mask = $mask and (1 shl index).inv()
                i = i and 4.inv()
            }
            3 -> {
                sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort",
                            reader)
                // $mask = $mask and (1 shl index).inv()
                i = i and 8.inv()
            }
            4 -> {
                url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                // $mask = $mask and (1 shl index).inv()
                i = i and 16.inv()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // -32 means the five low bits are all cleared, so every property was read and the !! casts
        // cannot fail. Without sort, i is -1 with 1, 2, 4 and 16 cleared, which is -24, so the
        // mask path runs and bit 8 makes the constructor use sort's default.
        if (i == -32) {
            return MyMenuDictValue(name!!, title!!, icon!!, sort!!, url!!)
        }
        if (localConstructor == null) {
            constructorRef = MyMenuDictValue::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            localConstructor = constructorRef
        }
        // Arguments for absent keys are null, or 0 for sort, and are ignored because their mask
        // bits stay set; the final null fills the marker parameter.
        return localConstructor!!.newInstance(name, title, icon, sort, url, i, null)
    }

    override fun toJson(writer: JsonWriter, value: MyMenuDictValue?) {
        requireNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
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

    /**
     * 37 is the exact length of the built string.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MyMenuDictValue").append(')')
    }
}
