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
     * Key order fixes the index selectName returns for each key below and the mask bit used for
     * each parameter position.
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

    @Volatile
    private var constructorRef: Constructor<TopicEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"TopicEntity"})"

    override fun fromJson(reader: JsonReader): TopicEntity {
        var result0: String? = null
        var result1: String? = null
        var result2: Long? = null
        var result3: String? = null
        var result4: Long? = null
        var result5: Int? = null
        var result6: String? = null
        var result7: Int? = null
        var result8: Long? = null
        var result9: Boolean? = false
        // All bits start set; each present optional key clears the bit at its parameter position.
        // Bits 0x8 (name) and 0x40 (topic_id) are never cleared because those parameters have no
        // default.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is kept and still clears the bit, so it overrides the
                    // "" default.
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    result2 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    result3 = stringAdapter.fromJson(reader)
                    if (result3 == null) {
                        // name and topic_id reject JSON null here; a missing key is caught after
                        // the loop by missingProperty.
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    result4 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    result5 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    result6 = stringAdapter.fromJson(reader)
                    if (result6 == null) {
                        throw Util.unexpectedNull("topicId", "topic_id", reader)
                    }
                }
                7 -> {
                    result7 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    result8 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // A JSON null for is_collect fails instead of falling back to false.
                    result9 = booleanAdapter.fromJson(reader)
                    if (result9 == null) {
                        throw Util.unexpectedNull("isCollect", "is_collect", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown keys are skipped rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -952 is the bitwise inverse of 951 (0x1+0x2+0x4+0x10+0x20+0x80+0x100+0x200), meaning
        // every defaulted key was present, so the plain constructor can be called.
        return if (mask0 == -952) {
            TopicEntity(
                cover = result0,
                describe = result1,
                likes = result2,
                name = result3 ?: throw Util.missingProperty("name", "name", reader),
                plays = result4,
                pv = result5,
                topicId = result6 ?: throw Util.missingProperty("topicId", "topic_id", reader),
                uv = result7,
                videos = result8,
                isCollect = result9!!
            )
        } else {
            // Otherwise the synthetic constructor takes mask0 and applies the Kotlin default for
            // every still-set bit; a concurrent first call may repeat the cached lookup.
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
            constructor0.newInstance(
                result0,
                result1,
                result2,
                result3 ?: throw Util.missingProperty("name", "name", reader),
                result4,
                result5,
                result6 ?: throw Util.missingProperty("topicId", "topic_id", reader),
                result7,
                result8,
                result9,
                mask0,
                null
            )
        }
    }

    /**
     * Keys are written under the same JSON names fromJson reads, so the output can be parsed back
     * by this adapter.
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
