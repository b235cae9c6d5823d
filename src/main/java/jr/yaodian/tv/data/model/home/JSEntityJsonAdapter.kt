/*
 * Converts JSEntity to and from JSON objects with Moshi, mapping 21 JSON keys onto its properties,
 * several under other names such as "cid" for templateId and "light_town_id" for lightTown.
 * fromJson reads each known key through a string, boolean or integer delegate adapter and records
 * in a bit mask which keys appeared. It then builds the entity through its full constructor when
 * every key was present; otherwise it calls Kotlin's defaults constructor, passing that mask. That
 * constructor is found by reflection once and kept in a volatile field shared by all calls. toJson
 * hands all 21 properties to the writer under the same keys, in the same order.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-read state except the cached constructor, so one instance can serve many reads; the
 * three delegate adapters are resolved from the given Moshi once, at construction.
 */
class JSEntityJsonAdapter(moshi: Moshi) : JsonAdapter<JSEntity>() {

    /**
     * A name's index here is the value selectName returns for it, which picks branch i in fromJson
     * and bit 1 shl i in the mask; reordering or inserting names means renumbering both and the
     * reflected constructor's parameter list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topicName",
            "topic_id", "video_id", "rural_id", "needShare", "shareTitle", "shareMsg", "shareUrl",
            "shareCover", "actUrl", "notice_type", "activity_name", "activity_id", "light_town_id",
            "auth_info", "uid", "statusBarDarkFont", "channelCode", "cid", "isWebPage", "extends")

    /**
     * Serves all 17 String? properties in both directions.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "topicName")

    /**
     * Uses the boxed Boolean class, matching the nullable properties needShare, statusBarDarkFont
     * and isWebPage.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "needShare")

    /**
     * Boxed Integer adapter for the single Int? property, noticeType, read from "notice_type".
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "noticeType")

    @Volatile
    private var constructorRef: Constructor<JSEntity>? = null

    override fun fromJson(reader: JsonReader): JSEntity {

        // Starts with all 32 bits set and each key read clears its bit, so a bit still set among
        // bits 0 to 20 marks a property absent from the JSON that must take its default.
        var mask0 = -1
        var topicName: String? = null
        var topicId: String? = null
        var videoId: String? = null
        var ruralId: String? = null
        var needShare: Boolean? = null
        var shareTitle: String? = null
        var shareMsg: String? = null
        var shareUrl: String? = null
        var shareCover: String? = null
        var actUrl: String? = null
        var noticeType: Int? = null
        var activityName: String? = null
        var activityId: String? = null
        var lightTownId: String? = null
        var authInfo: String? = null
        var uid: String? = null
        var statusBarDarkFont: Boolean? = null
        var channelCode: String? = null
        var templateId: String? = null
        var webPage: Boolean? = null
        var extras: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not listed.
            when (reader.selectName(options)) {
                0 -> {
                    topicName = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so a present null is
                    // passed as null rather than replaced by the default; a repeated key
                    // overwrites the earlier value.
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    topicId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    videoId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    ruralId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    needShare = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    shareTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    shareMsg = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    shareUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    shareCover = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    actUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    noticeType = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0400.inv()
                }
                11 -> {
                    activityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0800.inv()
                }
                12 -> {
                    activityId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    lightTownId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    authInfo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    uid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    statusBarDarkFont = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    channelCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // The JSON key "cid" fills templateId.
                    templateId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    webPage = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    extras = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                -1 -> {
                    // On -1 the unknown name is still pending, so it is skipped before its value,
                    // whatever shape that value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffe00000 has only bits 21 to 31 set, which is what remains once all 21 keys were seen;
        // every property then has a value from the JSON and the plain constructor suffices.
        if (mask0 == 0xffe00000.toInt()) {

            return JSEntity(
                    topicName = topicName,
                    topicId = topicId,
                    videoId = videoId,
                    ruralId = ruralId,
                    needShare = needShare,
                    shareTitle = shareTitle,
                    shareMsg = shareMsg,
                    shareUrl = shareUrl,
                    shareCover = shareCover,
                    actUrl = actUrl,
                    noticeType = noticeType,
                    activityName = activityName,
                    activityId = activityId,
                    lightTown = lightTownId,
                    authInfo = authInfo,
                    uid = uid,
                    statusBarDarkFont = statusBarDarkFont,
                    channelCode = channelCode,
                    templateId = templateId,
                    isWebPage = webPage,
                    extends = extras,
                    )
        }

        // Parameter types follow JSEntity's declared order, then the Int mask and the
        // DefaultConstructorMarker that Kotlin appends to a constructor with default arguments;
        // any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<JSEntity> = this.constructorRef
                ?: JSEntity::class
                        .java
                        .getDeclaredConstructor(
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                Boolean::class.javaObjectType,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                Int::class.javaObjectType,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                Boolean::class.javaObjectType,
                                String::class.java,
                                String::class.java,
                                Boolean::class.javaObjectType,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).apply { this@JSEntityJsonAdapter.constructorRef = this }
        // Example: a body with only topicName and uid clears bits 0 and 15, so mask0 is 0xffff7ffe
        // and the other 19 parameters take their defaults; the trailing null fills the marker
        // slot.
        return localConstructor.newInstance(
                topicName,
                topicId,
                videoId,
                ruralId,
                needShare,
                shareTitle,
                shareMsg,
                shareUrl,
                shareCover,
                actUrl,
                noticeType,
                activityName,
                activityId,
                lightTownId,
                authInfo,
                uid,
                statusBarDarkFont,
                channelCode,
                templateId,
                webPage,
                extras, mask0,
                null
        )
    }

    /**
     * A null entity is refused with an exception; callers that must write null wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, entity: JSEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and with the same renamings as options, so fromJson
        // can read this output back.
        writer.beginObject()
        writer.name("topicName")
        stringAdapter.toJson(writer, entity.topicName)
        writer.name("topic_id")
        stringAdapter.toJson(writer, entity.topicId)
        writer.name("video_id")
        stringAdapter.toJson(writer, entity.videoId)
        writer.name("rural_id")
        stringAdapter.toJson(writer, entity.ruralId)
        writer.name("needShare")
        booleanAdapter.toJson(writer, entity.needShare)
        writer.name("shareTitle")
        stringAdapter.toJson(writer, entity.shareTitle)
        writer.name("shareMsg")
        stringAdapter.toJson(writer, entity.shareMsg)
        writer.name("shareUrl")
        stringAdapter.toJson(writer, entity.shareUrl)
        writer.name("shareCover")
        stringAdapter.toJson(writer, entity.shareCover)
        writer.name("actUrl")
        stringAdapter.toJson(writer, entity.actUrl)
        writer.name("notice_type")
        integerAdapter.toJson(writer, entity.noticeType)
        writer.name("activity_name")
        stringAdapter.toJson(writer, entity.activityName)
        writer.name("activity_id")
        stringAdapter.toJson(writer, entity.activityId)
        writer.name("light_town_id")
        stringAdapter.toJson(writer, entity.lightTown)
        writer.name("auth_info")
        stringAdapter.toJson(writer, entity.authInfo)
        writer.name("uid")
        stringAdapter.toJson(writer, entity.uid)
        writer.name("statusBarDarkFont")
        booleanAdapter.toJson(writer, entity.statusBarDarkFont)
        writer.name("channelCode")
        stringAdapter.toJson(writer, entity.channelCode)
        writer.name("cid")
        stringAdapter.toJson(writer, entity.templateId)
        writer.name("isWebPage")
        booleanAdapter.toJson(writer, entity.isWebPage)
        writer.name("extends")
        stringAdapter.toJson(writer, entity.extends)
        writer.endObject()
    }

    /**
     * Capacity 30 exactly fits "GeneratedJsonAdapter(JSEntity)": 21 + 8 + 1 characters.
     */
    override fun toString(): String = StringBuilder(30).append("GeneratedJsonAdapter(").append("JSEntity")
            .append(')').toString()

}
