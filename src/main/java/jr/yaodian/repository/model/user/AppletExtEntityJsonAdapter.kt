/*
 * Converts AppletExtEntity to and from a JSON object, mapping each applet_-prefixed key to one
 * constructor field. Reading walks the object once and matches each name against a fixed option
 * table, whose index picks the field. The entity is built only after the closing brace. Writing
 * emits every key in declaration order through three shared nullable adapters, one each for
 * strings, booleans and integers.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppletExtEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AppletExtEntity>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("applet_webpageUrl", "applet_path", "applet_thumbImage",
            "applet_userName", "applet_withShareTicket", "applet_type", "applet_platformSubType",
            "applet_hdThumbImage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "webpageUrl")

    /**
     * The boxed Boolean type makes Moshi return null for a JSON null instead of throwing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "withShareTicket")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "miniProgramType")

    override fun toString(): String = "GeneratedJsonAdapter(" + "AppletExtEntity" + ")"

    override fun fromJson(reader: JsonReader): AppletExtEntity {
        var mWebpageUrl: String? = null
        var mMiniProgramPath: String? = null
        var mThumbImage: String? = null
        var mMiniProgramId: String? = null
        var mWithShareTicket: Boolean? = null
        var mMiniProgramType: Int? = null
        var mPlatformSubType: String? = null
        var mHdThumbImage: String? = null

        reader.beginObject()
        // Keys may come in any order, and a key repeated in the input overwrites the earlier
        // value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> mWebpageUrl = this.nullableStringAdapter.fromJson(reader)
                1 -> mMiniProgramPath = this.nullableStringAdapter.fromJson(reader)
                2 -> mThumbImage = this.nullableStringAdapter.fromJson(reader)
                3 -> mMiniProgramId = this.nullableStringAdapter.fromJson(reader)
                4 -> mWithShareTicket = this.nullableBooleanAdapter.fromJson(reader)
                5 -> mMiniProgramType = this.nullableIntAdapter.fromJson(reader)
                6 -> mPlatformSubType = this.nullableStringAdapter.fromJson(reader)
                7 -> mHdThumbImage = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Keys never seen stay null, so an empty object {} yields an entity with all eight fields
        // null.
        reader.endObject()
        return AppletExtEntity(
            webpageUrl = mWebpageUrl,
            miniProgramPath = mMiniProgramPath,
            thumbImage = mThumbImage,
            miniProgramId = mMiniProgramId,
            withShareTicket = mWithShareTicket,
            miniProgramType = mMiniProgramType,
            platformSubType = mPlatformSubType,
            hdThumbImage = mHdThumbImage
        )
    }

    /**
     * Each null field is passed to its adapter after its name is written, so the writer's
     * serializeNulls setting decides whether null fields appear in the output.
     */
    override fun toJson(writer: JsonWriter, entity: AppletExtEntity?) {
        // Only the top-level entity is checked here; null fields inside it are written by the
        // nullable adapters.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applet_webpageUrl")
        this.nullableStringAdapter.toJson(writer, entity.webpageUrl)
        writer.name("applet_path")
        this.nullableStringAdapter.toJson(writer, entity.miniProgramPath)
        writer.name("applet_thumbImage")
        this.nullableStringAdapter.toJson(writer, entity.thumbImage)
        writer.name("applet_userName")
        this.nullableStringAdapter.toJson(writer, entity.miniProgramId)
        writer.name("applet_withShareTicket")
        this.nullableBooleanAdapter.toJson(writer, entity.withShareTicket)
        writer.name("applet_type")
        this.nullableIntAdapter.toJson(writer, entity.miniProgramType)
        writer.name("applet_platformSubType")
        this.nullableStringAdapter.toJson(writer, entity.platformSubType)
        writer.name("applet_hdThumbImage")
        this.nullableStringAdapter.toJson(writer, entity.hdThumbImage)
        writer.endObject()
    }
}
