/*
 * Reads and writes ActivityInfo as a JSON object for Moshi. fromJson clears one mask bit for each
 * property it reads. When all seven were read it calls the constructor directly. Otherwise it
 * passes the mask to the default-argument constructor, which it looks up by reflection and caches
 * in constructorRef. It never reports a missing property; absent values are left to the
 * constructor's handling of set bits. toJson writes every property in option order.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ActivityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityInfo>() {

    /**
     * The index order here, with title before subTitle and origin after them, differs from
     * ActivityInfoEntityJsonAdapter. The when branches and the constructor argument order both
     * follow this list.
     */
    private val options = JsonReader.Options.of(
        "id", "title", "subTitle", "origin", "originObj", "relatedTopicId", "jumpUrl"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "relatedTopicId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "jumpUrl"
    )

    @Volatile
    private var constructorRef: Constructor<ActivityInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ActivityInfo)"

    override fun fromJson(reader: JsonReader): ActivityInfo {
        reader.beginObject()

        // Starts with every bit set. The branch for option index n clears bit n, so reading all
        // seven leaves -1 minus 127, which is -128.
        var i = -1
        // id and origin start at 0 rather than null so that, when absent, newInstance has a
        // non-null value to unbox into the int parameters. Their bits stay set, so the constructor
        // still decides the value.
        var id: Int? = 0
        var title: String? = null
        var subTitle: String? = null
        var origin: Int? = 0
        var originObj: String? = null
        var relatedTopicId: Int? = null
        var jumpUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null for a non-null property is rejected here; an
                        // absent key is not checked at all in this adapter.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    i = i and 1.inv()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    i = i and 2.inv()
                }

                2 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    if (subTitle == null) {
                        throw Util.unexpectedNull("subTitle", "subTitle", reader)
                    }
                    i = i and 4.inv()
                }

                3 -> {
                    origin = intAdapter.fromJson(reader)
                    if (origin == null) {
                        throw Util.unexpectedNull("origin", "origin", reader)
                    }
                    i = i and 8.inv()
                }

                4 -> {
                    originObj = stringAdapter.fromJson(reader)
                    if (originObj == null) {
                        throw Util.unexpectedNull("originObj", "originObj", reader)
                    }
                    i = i and 16.inv()
                }

                5 -> {
                    relatedTopicId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared for JSON null too, so an explicit null reaches the
                    // constructor as null.
                    i = i and 32.inv()
                }

                6 -> {
                    jumpUrl = nullableStringAdapter.fromJson(reader)
                    i = i and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 means all seven names appeared, so the !! and casts cannot fail: each required
        // value was checked non-null when it was read.
        if (i == -128) {
            return ActivityInfo(
                id!!,
                title as String,
                subTitle as String,
                origin!!,
                originObj as String,
                relatedTopicId,
                jumpUrl
            )
        } else {
            // Copied to a local so the volatile field is read once; the reflective lookup runs
            // only while the cache is empty.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = ActivityInfo::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            }
            // Example: input with only id and title gives i = -1 and not 3, which is -4, leaving
            // bits 2 to 6 set for subTitle, origin, originObj, relatedTopicId and jumpUrl. The
            // final null fills the marker parameter.
            return localConstructor!!.newInstance(
                id,
                title,
                subTitle,
                origin,
                originObj,
                relatedTopicId,
                jumpUrl,
                i,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, info: ActivityInfo?) {
        // A null input throws; wrap the adapter with nullSafe() to allow writing null.
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, info.id)
            writer.name("title")
            stringAdapter.toJson(writer, info.title)
            writer.name("subTitle")
            stringAdapter.toJson(writer, info.subTitle)
            writer.name("origin")
            intAdapter.toJson(writer, info.origin)
            writer.name("originObj")
            stringAdapter.toJson(writer, info.originObj)
            writer.name("relatedTopicId")
            nullableIntAdapter.toJson(writer, info.relatedTopicId)
            writer.name("jumpUrl")
            nullableStringAdapter.toJson(writer, info.jumpUrl)
            writer.endObject()
        }
    }
}
