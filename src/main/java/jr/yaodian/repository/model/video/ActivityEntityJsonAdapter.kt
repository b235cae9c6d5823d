/*
 * Converts ActivityEntity to and from JSON objects with snake_case keys, plus one camelCase key,
 * "isSelected". fromJson matches each key to an index in options, reads it with one of three
 * shared sub-adapters, and collects the values in locals. It then checks that every required field
 * arrived and builds the entity. If "isSelected" was absent, it builds through a reflected
 * default-arguments constructor instead, which it looks up once and caches. toJson writes the same
 * keys back in a fixed order.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityEntity>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson switch on. Adding, removing or reordering a key means renumbering those
     * branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bg_color", "click_url",
            "cover_url", "create_time", "id", "is_recommend", "is_show", "origin", "origin_obj",
            "related_topic_id", "share_desc", "share_img_url", "sign", "sort", "status",
            "sub_title", "title", "update_time", "valid_end_time", "valid_start_time", "isSelected")

    /**
     * One String adapter is shared by all fifteen string fields. The last argument only labels the
     * adapter and does not limit which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bgColor")

    /**
     * Requested as the primitive int type, so it reads the five Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "isRecommend")

    /**
     * The boxed Boolean type lets isSelected hold null, unlike the other fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<ActivityEntity>? = null

    /**
     * Each local starts as null so that "never seen" can be told apart from a real value. Every
     * required key that appears with a JSON null throws unexpectedNull at once. A key that never
     * appears throws missingProperty, but only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): ActivityEntity {
        var bgColor: String? = null
        var clickUrl: String? = null
        var coverUrl: String? = null
        var createTime: String? = null
        var id: String? = null
        var isRecommend: Int? = null
        var isShow: Int? = null
        var origin: Int? = null
        var originObj: String? = null
        var relatedTopicId: String? = null
        var shareDesc: String? = null
        var shareImgUrl: String? = null
        var sign: String? = null
        var sort: Int? = null
        var status: Int? = null
        var subTitle: String? = null
        var title: String? = null
        var updateTime: String? = null
        var validEndTime: String? = null
        var validStartTime: String? = null
        var isSelected: Boolean? = null
        // Bit 20 is cleared when "isSelected" is present in the input.
        var mask2 = -1
        // Keys may come in any order and may repeat; for a repeated key the last value wins.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays aligned with
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bgColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bgColor", "bg_color", reader)
                1 -> clickUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clickUrl", "click_url", reader)
                2 -> coverUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coverUrl", "cover_url", reader)
                3 -> createTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createTime", "create_time", reader)
                4 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> isRecommend = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecommend",
                        "is_recommend", reader)
                6 -> isShow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow", "is_show",
                        reader)
                7 -> origin =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin", reader)
                8 -> originObj = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("origin_obj", "origin_obj", reader)
                9 -> relatedTopicId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("relatedTopicId", "related_topic_id", reader)
                10 -> shareDesc = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shareDesc", "share_desc", reader)
                11 -> shareImgUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shareImgUrl", "share_img_url", reader)
                12 -> sign =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign", reader)
                13 -> sort =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                14 -> status =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                15 -> subTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subTitle", "sub_title", reader)
                16 -> title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                17 -> updateTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateTime", "update_time", reader)
                18 -> validEndTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("validEndTime", "valid_end_time", reader)
                19 -> validStartTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("validStartTime", "valid_start_time", reader)
                // A JSON null here is accepted and still clears the bit. So {"isSelected": null}
                // gives null, while a missing key gives the default that ActivityEntity declares.
                20 -> {
                    isSelected = nullableBooleanAdapter.fromJson(reader)
                    // -1 and ~0x00100000 is 0xFFEFFFFF: every bit stays set except bit 20, the bit
                    // for the twenty-first constructor parameter (index 20).
                    mask2 = mask2 and 0x00100000.inv()
                }
            }
        }
        reader.endObject()
        // True only when "isSelected" was read, because bit 20 is the only bit ever cleared. Every
        // argument is then known, so the ordinary constructor is called directly and no reflection
        // is needed.
        if (mask2 == 0x00100000.inv()) {
            // The missing-property checks run in argument order, so the first absent field in that
            // order is the one reported.
            return ActivityEntity(
                    bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader),
                    clickUrl ?: throw Util.missingProperty("clickUrl", "click_url", reader),
                    coverUrl ?: throw Util.missingProperty("coverUrl", "cover_url", reader),
                    createTime ?: throw Util.missingProperty("createTime", "create_time", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    isRecommend ?: throw Util.missingProperty("isRecommend", "is_recommend", reader),
                    isShow ?: throw Util.missingProperty("isShow", "is_show", reader),
                    origin ?: throw Util.missingProperty("origin", "origin", reader),
                    originObj ?: throw Util.missingProperty("origin_obj", "origin_obj", reader),
                    relatedTopicId ?: throw Util.missingProperty("relatedTopicId", "related_topic_id", reader),
                    shareDesc ?: throw Util.missingProperty("shareDesc", "share_desc", reader),
                    shareImgUrl ?: throw Util.missingProperty("shareImgUrl", "share_img_url", reader),
                    sign ?: throw Util.missingProperty("sign", "sign", reader),
                    sort ?: throw Util.missingProperty("sort", "sort", reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    subTitle ?: throw Util.missingProperty("subTitle", "sub_title", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    updateTime ?: throw Util.missingProperty("updateTime", "update_time", reader),
                    validEndTime ?: throw Util.missingProperty("validEndTime", "valid_end_time", reader),
                    validStartTime ?: throw Util.missingProperty("validStartTime", "valid_start_time", reader),
                    isSelected
            )
        }
        // This path is reached only when "isSelected" was absent. It is read into a local so the
        // volatile field is loaded once.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The lookup needs the 21 parameter types in the exact order and boxing of
            // ActivityEntity's primary constructor. It adds an int for the default mask and the
            // marker type at the end. Any mismatch throws NoSuchMethodException at runtime.
            localConstructor = ActivityEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Integer.TYPE, Integer.TYPE, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Integer.TYPE,
                    Integer.TYPE, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, java.lang.Boolean::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // mask2 is still -1 here, so bit 20 is set and the constructor substitutes isSelected's
        // default for the null passed in. The trailing null fills the marker parameter. The
        // required fields are still checked one by one, as on the direct path.
        return localConstructor!!.newInstance(bgColor
                ?: throw Util.missingProperty("bgColor", "bg_color", reader), clickUrl
                ?: throw Util.missingProperty("clickUrl", "click_url", reader), coverUrl
                ?: throw Util.missingProperty("coverUrl", "cover_url", reader), createTime
                ?: throw Util.missingProperty("createTime", "create_time", reader), id ?: throw Util.missingProperty("id",
                "id", reader), isRecommend
                ?: throw Util.missingProperty("isRecommend", "is_recommend", reader), isShow
                ?: throw Util.missingProperty("isShow", "is_show", reader), origin ?: throw Util.missingProperty("origin",
                "origin", reader), originObj
                ?: throw Util.missingProperty("origin_obj", "origin_obj", reader), relatedTopicId
                ?: throw Util.missingProperty("relatedTopicId", "related_topic_id", reader), shareDesc
                ?: throw Util.missingProperty("shareDesc", "share_desc", reader), shareImgUrl
                ?: throw Util.missingProperty("shareImgUrl", "share_img_url", reader), sign ?: throw Util.missingProperty("sign",
                "sign", reader), sort ?: throw Util.missingProperty("sort", "sort", reader), status
                ?: throw Util.missingProperty("status", "status", reader), subTitle
                ?: throw Util.missingProperty("subTitle", "sub_title", reader), title ?: throw Util.missingProperty("title",
                "title", reader), updateTime ?: throw Util.missingProperty("updateTime", "update_time", reader),
                validEndTime ?: throw Util.missingProperty("validEndTime", "valid_end_time", reader),
                validStartTime ?: throw Util.missingProperty("validStartTime", "valid_start_time", reader),
                isSelected, mask2, null)
    }

    /**
     * Rejects a null entity outright. Callers that need to write null must use the nullSafe()
     * wrapper, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, in the same order as options, so the output always
        // holds all 21 names. The only exception is any name that JsonWriter itself drops when the
        // value is null.
        writer.beginObject()
        writer.name("bg_color")
        stringAdapter.toJson(writer, value_.bgColor)
        writer.name("click_url")
        stringAdapter.toJson(writer, value_.clickUrl)
        writer.name("cover_url")
        stringAdapter.toJson(writer, value_.coverUrl)
        writer.name("create_time")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("is_recommend")
        intAdapter.toJson(writer, value_.isRecommend)
        writer.name("is_show")
        intAdapter.toJson(writer, value_.isShow)
        writer.name("origin")
        intAdapter.toJson(writer, value_.origin)
        writer.name("origin_obj")
        stringAdapter.toJson(writer, value_.origin_obj)
        writer.name("related_topic_id")
        stringAdapter.toJson(writer, value_.relatedTopicId)
        writer.name("share_desc")
        stringAdapter.toJson(writer, value_.shareDesc)
        writer.name("share_img_url")
        stringAdapter.toJson(writer, value_.shareImgUrl)
        writer.name("sign")
        stringAdapter.toJson(writer, value_.sign)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("update_time")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("valid_end_time")
        stringAdapter.toJson(writer, value_.validEndTime)
        writer.name("valid_start_time")
        stringAdapter.toJson(writer, value_.validStartTime)
        // This is the only key written in camelCase, which matches the name fromJson expects for
        // it.
        writer.name("isSelected")
        nullableBooleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    /**
     * Gives a fixed label for this adapter, used when it shows up in logs or error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ActivityEntity)"
}
