/*
 * Converts BannerNoticeEntity to and from JSON objects with six keys, handing each value to a
 * nullable String, Int or Long adapter taken from the Moshi instance at construction. fromJson
 * notes which keys appeared by clearing bits in a mask. It then calls the primary constructor when
 * every key was seen, and otherwise calls the reflective defaults constructor so the class's own
 * defaults fill the gaps. toJson writes every key name in a fixed order and passes each value,
 * null included, to its adapter.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BannerNoticeEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BannerNoticeEntity>() {
    /**
     * The position in this list is what selectName returns, so the order must match the when
     * branches in fromJson and the bit cleared in each branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "id", "time", "uid",
            "url", "username")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * One adapter serves both id and uid. javaObjectType asks for the boxed Integer, whose adapter
     * accepts JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "time")

    /**
     * The reflective constructor is looked up on first need and then cached. Volatile makes the
     * cached value visible across threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BannerNoticeEntity>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BannerNoticeEntity").append(')') }

    override fun fromJson(reader: JsonReader): BannerNoticeEntity {
        var content: String? = null
        var id: Int? = null
        var time: Long? = null
        var uid: Int? = null
        var url: String? = null
        var username: String? = null
        // All bits start set. Bit n is cleared when the key at options index n is read, so a key
        // that is present with a null value still counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    time = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    uid = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning all six keys were seen. For example, a
        // body lacking only time keeps bit 2 set, so mask0 is -60 and the else branch runs.
        if (mask0 == -64) {
            return BannerNoticeEntity(
                content = content,
                id = id,
                time = time,
                uid = uid,
                url = url,
                username = username,
            )
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in
            var localConstructor: Constructor<BannerNoticeEntity>? = constructorRef
            if (localConstructor == null) {
                // The parameters are the six properties, then the Int mask and the
                // DEFAULT_CONSTRUCTOR_MARKER that Kotlin adds to constructors with default
                // arguments.
                localConstructor = BannerNoticeEntity::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Set bits tell that constructor which arguments to replace with declared defaults, so
            // a missing content, url or username becomes an empty string while missing numbers
            // stay null.
            return localConstructor!!.newInstance(content, id, time, uid, url, username, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BannerNoticeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("time")
        nullableLongAdapter.toJson(writer, value_.time)
        writer.name("uid")
        nullableIntAdapter.toJson(writer, value_.uid)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
