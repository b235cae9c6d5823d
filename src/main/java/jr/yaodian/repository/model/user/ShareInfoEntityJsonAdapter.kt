/*
 * Converts JSON objects to ShareInfoEntity and back with Moshi. fromJson walks the object once: it
 * matches each key to an index in options, keeps the value in a local, and clears one bit of mask0
 * for every optional key it meets. After the object closes, the mask decides between calling the
 * constructor directly and calling Kotlin's default-argument constructor by reflection, which is
 * looked up once and cached in constructorRef. toJson writes the same sixteen keys in table order.
 * Only share_id is required, and it must be non-null.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ShareInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ShareInfoEntity>() {
    /**
     * The position of a key in this table is the index selectName returns, so the branches in
     * fromJson must keep the same order. Several keys differ from the property they fill:
     * "share_link" fills link, "path" fills miniProgramPath, "userName" fills miniProgramId and
     * "type" fills miniProgramType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("share_id",
            "share_link", "cover", "title", "desc", "thumb", "webpageUrl", "path", "thumbImage",
            "hdThumbImage", "userName", "withShareTicket", "type", "platformSubType", "shareType",
            "miniProgramImageUrl")

    /**
     * Used only for share_id, the one non-null property; callers turn a null result from it into
     * an exception themselves.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "shareId")

    /**
     * Shared by all thirteen nullable String properties, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "link")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "withShareTicket")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "miniProgramType")

    @Volatile
    private var constructorRef: Constructor<ShareInfoEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ShareInfoEntity)"

    public override fun fromJson(reader: JsonReader): ShareInfoEntity {
        // Bit i stands for constructor parameter i, and a set bit means that parameter takes its
        // default. Starting from -1, every bit is set, and each optional key that is read clears
        // its own bit; bit 0 (shareId) is never cleared, and bits 16 to 31 match no parameter.
        var mask0 = -1
        var shareId: String? = null
        var link: String? = null
        var cover: String? = null
        var title: String? = null
        var desc: String? = null
        var thumb: String? = null
        var webpageUrl: String? = null
        var miniProgramPath: String? = null
        var thumbImage: String? = null
        var hdThumbImage: String? = null
        var miniProgramId: String? = null
        var withShareTicket: Boolean? = null
        var miniProgramType: Int? = null
        var platformSubType: String? = null
        var shareType: String? = null
        var miniProgramImageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key present with a JSON null still clears its bit, so the property becomes null
            // rather than its default. A repeated key overwrites the local, so the last value
            // wins.
            when (reader.selectName(options)) {
                // A JSON null here fails at once through unexpectedNull, while a missing share_id
                // is only caught after the loop.
                0 -> shareId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("shareId", "share_id", reader)

                1 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    // Example: an object with only share_id and share_link leaves mask0 = -1 and
                    // not 2 = 0xFFFFFFFD, so every parameter but link takes its default.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    cover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    thumb = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    webpageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    miniProgramPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    thumbImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    hdThumbImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    miniProgramId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    withShareTicket = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    miniProgramType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    platformSubType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    shareType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    miniProgramImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff0001 is -1 with bits 1 through 15 cleared, reached only when all fifteen optional
        // keys appeared in some order; any other value means at least one default is needed.
        if (mask0 == 0xffff0001.toInt()) {
            // Every parameter with a default value was read, so the constructor is called directly.
            return ShareInfoEntity(
                    shareId = shareId ?: throw Util.missingProperty("shareId", "share_id", reader),
                    link = link,
                    cover = cover,
                    title = title,
                    desc = desc,
                    thumb = thumb,
                    webpageUrl = webpageUrl,
                    miniProgramPath = miniProgramPath,
                    thumbImage = thumbImage,
                    hdThumbImage = hdThumbImage,
                    miniProgramId = miniProgramId,
                    withShareTicket = withShareTicket,
                    miniProgramType = miniProgramType,
                    platformSubType = platformSubType,
                    shareType = shareType,
                    miniProgramImageUrl = miniProgramImageUrl
            )
        } else {
            // Missing parameters take their defaults through the synthetic constructor and the mask.
            val localConstructor: Constructor<ShareInfoEntity> = this.constructorRef
                    ?: ShareInfoEntity::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The arguments follow the parameter list of the lookup above: the sixteen properties,
            // then mask0, which tells the constructor which parameters to replace with defaults,
            // then null for the marker parameter that only sets this constructor's signature
            // apart.
            return localConstructor.newInstance(
                    shareId ?: throw Util.missingProperty("shareId", "share_id", reader),
                    link,
                    cover,
                    title,
                    desc,
                    thumb,
                    webpageUrl,
                    miniProgramPath,
                    thumbImage,
                    hdThumbImage,
                    miniProgramId,
                    withShareTicket,
                    miniProgramType,
                    platformSubType,
                    shareType,
                    miniProgramImageUrl,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value_ is rejected instead of being written as JSON null, so nullable values need the
     * nullSafe() wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: ShareInfoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each call writes every key. For nullable properties the adapter writes a JSON null,
        // which the writer may drop depending on its serializeNulls setting.
        writer.name("share_id")
        stringAdapter.toJson(writer, value_.shareId)
        writer.name("share_link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("webpageUrl")
        nullableStringAdapter.toJson(writer, value_.webpageUrl)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.miniProgramPath)
        writer.name("thumbImage")
        nullableStringAdapter.toJson(writer, value_.thumbImage)
        writer.name("hdThumbImage")
        nullableStringAdapter.toJson(writer, value_.hdThumbImage)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.miniProgramId)
        writer.name("withShareTicket")
        nullableBooleanAdapter.toJson(writer, value_.withShareTicket)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.miniProgramType)
        writer.name("platformSubType")
        nullableStringAdapter.toJson(writer, value_.platformSubType)
        writer.name("shareType")
        nullableStringAdapter.toJson(writer, value_.shareType)
        writer.name("miniProgramImageUrl")
        nullableStringAdapter.toJson(writer, value_.miniProgramImageUrl)
        writer.endObject()
    }
}
