/*
 * Reads and writes TopicEntity as a JSON object through Moshi. fromJson matches each key to its
 * index in options and decodes it with the adapter for that field's type. For every field that has
 * a Kotlin default, it also clears one bit in mask0. The final mask decides between calling the
 * constructor directly and calling the reflected default-argument constructor cached in
 * constructorRef, so absent keys take the class defaults. toJson writes all ten keys in the same
 * order.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// 生成类
internal class TopicEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicEntity>() {

    /**
     * The order of these names fixes the indexes that selectName returns, so the when branches and
     * the mask bits below must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "cover",
            "describe",
            "likes",
            "name",
            "plays",
            "pv",
            "topic_id",
            "uv",
            "videos",
            "is_collect"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "cover")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "likes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "pv")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, kotlin.collections.emptySet(),
        "isCollect"
    )

    /**
     * Volatile so that a constructor looked up on one thread is seen by the others. Concurrent
     * first calls may each look it up, and each gets an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TopicEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"TopicEntity"})"

    override fun fromJson(reader: JsonReader): TopicEntity {
        var cover: String? = null
        var describe: String? = null
        var likes: Long? = null
        var name: String? = null
        var plays: Long? = null
        var pv: Int? = null
        var topicId: String? = null
        var uv: Int? = null
        var videos: Long? = null
        var isCollect: Boolean? = false
        // All 32 bits start set. Bit n stands for the constructor's n-th parameter: cover is bit
        // 0, videos bit 8 and isCollect bit 9. A cleared bit means the value was read from JSON.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored and still clears the bit, so it replaces the
                    // "" default instead of falling back to it.
                    cover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    describe = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    likes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                // name has no default, so no bit is cleared and bit 3 stays set; the same holds
                // for bit 6 and topic_id.
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    plays = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    pv = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    topicId = stringAdapter.fromJson(reader)
                    if (topicId == null) {
                        throw Util.unexpectedNull("topicId", "topic_id", reader)
                    }
                }
                7 -> {
                    uv = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    videos = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isCollect = booleanAdapter.fromJson(reader)
                    // isCollect is a non-null Boolean, so a JSON null is rejected here instead of
                    // becoming false.
                    if (isCollect == null) {
                        throw Util.unexpectedNull("isCollect", "is_collect", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -952 is -1 with bits 0, 1, 2, 4, 5, 7, 8 and 9 cleared (1+2+4+16+32+128+256+512 = 951).
        // That value means every defaulted key appeared, so the plain constructor can take all the
        // values. A missing name or topic_id throws in either branch.
        return if (mask0 == -952) {
            TopicEntity(
                cover = cover,
                describe = describe,
                likes = likes,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                plays = plays,
                pv = pv,
                topicId = topicId ?: throw Util.missingProperty("topicId", "topic_id", reader),
                uv = uv,
                videos = videos,
                isCollect = isCollect!!
            )
        } else {
            val constructor0 = constructorRef ?: TopicEntity::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    Boolean::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            // For example, {"name":"a","topic_id":"1"} leaves mask0 at -1. The constructor then
            // uses "" for cover and describe, 0 for the counters and false for isCollect, ignoring
            // the null locals passed for them. The trailing null fills the marker parameter.
            constructor0.newInstance(
                cover,
                describe,
                likes,
                name ?: throw Util.missingProperty("name", "name", reader),
                plays,
                pv,
                topicId ?: throw Util.missingProperty("topicId", "topic_id", reader),
                uv,
                videos,
                isCollect,
                mask0,
                null
            )
        }
    }

    /**
     * A null entity throws instead of being written as JSON null. Nullable properties go to the
     * nullable adapters, which hand null values on to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: TopicEntity?) { if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("describe")
        nullableStringAdapter.toJson(writer, value_.describe)
        writer.name("likes")
        nullableLongAdapter.toJson(writer, value_.likes)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("plays")
        nullableLongAdapter.toJson(writer, value_.plays)

        writer.name("pv")
        nullableIntAdapter.toJson(writer, value_.pv)

        writer.name("topic_id")
        stringAdapter.toJson(writer, value_.topicId)

        writer.name("uv")
        nullableIntAdapter.toJson(writer, value_.uv)

        writer.name("videos")
        nullableLongAdapter.toJson(writer, value_.videos)

        writer.name("is_collect")
        booleanAdapter.toJson(writer, value_.isCollect)

        writer.endObject()
    }
    }
}
