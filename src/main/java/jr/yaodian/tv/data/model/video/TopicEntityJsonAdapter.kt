/*
 * Converts TopicEntity to and from JSON for Moshi. fromJson reads the object once, matching each
 * name against options by its index, storing the value in a local and clearing that field's bit in
 * mask0. Once the object closes, it checks the two required fields and builds the entity. It uses
 * the normal constructor when every defaulted field was read, and otherwise the reflective
 * default-arguments constructor cached in constructorRef. toJson writes all ten fields back under
 * their JSON names.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicEntity>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cover", "describe", "likes",
            "name", "plays", "pv", "topic_id", "uv", "videos", "is_collect")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cover")

    /**
     * The boxed Long type lets a JSON null come back as null, and this one adapter serves likes,
     * plays and videos.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "likes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "pv")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCollect")

    @Volatile
    private var constructorRef: Constructor<TopicEntity>? = null

    override fun fromJson(reader: JsonReader): TopicEntity {
        // All 32 bits start set, and reading a defaulted field clears its bit, so any bit still
        // set after the loop marks a parameter that must take its default.
        var mask0 = -1
        var cover: String? = null
        var describe: String? = null
        var likes: Long? = null
        var name: String? = null
        var plays: Long? = null
        var pv: Int? = null
        var topicId: String? = null
        var uv: Int? = null
        var videos: Long? = null
        var isCollect: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so cover becomes null rather
                    // than its default empty string; only an absent key yields the default.
                    cover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    describe = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    likes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // name and topicId have no default and so no mask bit; a JSON null throws here
                    // at once, while a missing key is only caught after endObject.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                4 -> {
                    plays = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    pv = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    topicId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("topicId", "topic_id", reader)
                }
                7 -> {
                    uv = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    videos = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    // isCollect is a non-null Boolean, so a JSON null throws instead of falling
                    // back to false.
                    isCollect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isCollect", "is_collect", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
            }
        }
        reader.endObject()
        // Bits 3 and 6 (name and topicId) are never cleared, so clearing the other eight low bits
        // of -1 gives 0xFFFFFC48, and equality means every defaulted field was present. For
        // example, if "likes" is missing, bit 2 stays set, the mask is 0xFFFFFC4C and the else
        // branch runs.
        if (mask0 == 0xfffffc48.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return TopicEntity(
                cover = cover,
                describe = describe,
                likes = likes,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                plays = plays,
                pv = pv,
                topicId = topicId ?: throw Util.missingProperty("topicId", "topic_id", reader),
                uv = uv,
                videos = videos,
                isCollect = isCollect
            )
        } else {
            // Some defaults are needed, go through the synthetic default-arguments constructor
            val localConstructor: Constructor<TopicEntity> = this.constructorRef
                    ?: TopicEntity::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Long::class.javaObjectType, String::class.java,
                            Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                            Int::class.javaObjectType, Long::class.javaObjectType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // declared defaults, so in the example above likes becomes 0; the trailing null fills
            // the marker parameter.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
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
     * Writes every field in a fixed order with the same adapters fromJson uses; a null entity
     * throws, so callers with nullable values must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TopicEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value.cover)

        writer.name("describe")
        nullableStringAdapter.toJson(writer, value.describe)

        writer.name("likes")
        nullableLongAdapter.toJson(writer, value.likes)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("plays")
        nullableLongAdapter.toJson(writer, value.plays)

        writer.name("pv")
        nullableIntAdapter.toJson(writer, value.pv)

        writer.name("topic_id")
        stringAdapter.toJson(writer, value.topicId)

        writer.name("uv")
        nullableIntAdapter.toJson(writer, value.uv)

        writer.name("videos")
        nullableLongAdapter.toJson(writer, value.videos)

        writer.name("is_collect")
        booleanAdapter.toJson(writer, value.isCollect)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TopicEntity)"
    }
}
