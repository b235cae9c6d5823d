/*
 * Converts JSEntity values to and from JSON objects with Moshi, mapping 38 JSON keys onto the
 * entity's properties, some under different names such as "cid" for templateId. fromJson reads the
 * object once. It keeps each recognised value in a local and clears a matching bit in one of two
 * int masks. It then builds the entity directly when every key was present, or else through a
 * reflectively found constructor that fills in defaults and is cached in a volatile field. toJson
 * writes the properties back under the same keys and in the same order. Three shared adapters, for
 * nullable String, Boolean and Int, handle each single value in both directions.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve repeated
 * reads and writes of JSEntity.
 */
class JSEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JSEntity>() {
    /**
     * A name's position in this list is the index that selectName returns. The when branches in
     * fromJson and the mask bit for each property depend on that order, so inserting, removing or
     * reordering a name shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "topicName", "topic_id", "video_id",
        "rural_id", "needShare", "shareTitle", "shareMsg",
        "shareUrl", "shareCover", "actUrl", "notice_type",
        "activity_name", "activity_id", "light_town_id",
        "auth_info", "uid", "statusBarDarkFont",
        "channelCode", "cid", "isWebPage", "extends", "index",
        "downloadUrl", "downloadType", "contentType",
        "interceptOnBackPressed", "appid", "order_no",
        "url", "shareType", "cCode", "scene", "type",
        "shareImageUrl", "biz_id", "app_id", "close", "isMyTop"
    )

    /**
     * This one instance serves every nullable String property, not only topicName. Moshi's
     * built-in adapters pass a JSON null through as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "topicName")

    /**
     * Shared by needShare, isWebPage and interceptOnBackPressed. The Java object type is requested
     * so that null can be read and written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needShare")

    /**
     * Shared by every nullable Int property, such as noticeType, statusBarDarkFont, type, close
     * and isMyTop.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "noticeType")

    /**
     * Caches the result of the reflective lookup in fromJson. Concurrent first calls may each do
     * the lookup and store an equivalent Constructor, and any of them can be used.
     */
    @Volatile
    private var constructorRef: Constructor<JSEntity>? = null

    /**
     * Only affects how the adapter prints itself, for example in logs or error text.
     */
    override fun toString(): String = "GeneratedJsonAdapter(JSEntity)"

    override fun fromJson(reader: JsonReader): JSEntity {
        // Each cleared bit marks a property that was present in the JSON; set bits
        // make the synthetic constructor fall back to the property's default value.
        var mask0 = -1
        // Covers the six properties past the 32 bits of mask0, namely options indexes 32 to 37
        // (type through isMyTop), stored in bits 0 to 5.
        var mask1 = -1
        // Every local starts as null and is passed to the constructor unchanged when its key is
        // absent; in that case the mask bit, not the null, decides whether the default applies.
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
        var lightTown: String? = null
        var authInfo: String? = null
        var uid: String? = null
        var statusBarDarkFont: Int? = null
        var channelCode: String? = null
        var templateId: String? = null
        var isWebPage: Boolean? = null
        var extends: String? = null
        var index: String? = null
        var downloadUrl: String? = null
        var downloadType: Int? = null
        var contentType: Int? = null
        var interceptOnBackPressed: Boolean? = null
        var appId: String? = null
        var orderNo: String? = null
        var url: String? = null
        var shareType: String? = null
        var cCode: String? = null
        var scene: String? = null
        var type: Int? = null
        var shareImageUrl: String? = null
        var bizId: String? = null
        var app_id: String? = null
        var close: Int? = null
        var isMyTop: Int? = null

        // Throws if the next token is not the start of an object, so a JSON array or primitive is
        // rejected before any field is read.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    topicName = nullableStringAdapter.fromJson(reader)
                    // For example, reading "topicName" turns mask0 from -1 into -2, clearing bit
                    // 0. A repeated key overwrites the local with the later value, and clearing an
                    // already cleared bit changes nothing. An explicit JSON null still clears the
                    // bit, so the property receives null instead of its default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    topicId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    videoId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    ruralId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    needShare = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    shareTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    shareMsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    shareUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    shareCover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    actUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    noticeType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    activityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    activityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    lightTown = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    authInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    statusBarDarkFont = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    channelCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    templateId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    isWebPage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    extends = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    index = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    downloadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    downloadType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    contentType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    interceptOnBackPressed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    orderNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    shareType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    cCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    scene = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. (1 shl 31).inv() is Int.MAX_VALUE, so the AND clears
                    // only that bit, and a full read of indexes 0 to 31 leaves mask0 at exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    // Indexes from 32 upward start again at bit 0 of mask1: the bit number is the
                    // index minus 32.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    shareImageUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    bizId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    app_id = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    close = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    isMyTop = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }

                -1 -> {
                    // Unknown keys are consumed, name and value together, so the reader stays in
                    // step with the object. Nested objects or arrays under such keys are skipped
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Throws if the object is not properly closed, after every member has been read or
        // skipped.
        reader.endObject()

        // This is the fast path, taken only when all 38 keys appeared. mask0 is then 0, and mask1
        // has its low six bits cleared: -1 with 0b111111 removed is -64. If "isMyTop" is missing,
        // mask1 stays -32 and control falls through to the reflective path.
        if (mask0 == 0 && mask1 == -64) {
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
                lightTown = lightTown,
                authInfo = authInfo,
                uid = uid,
                statusBarDarkFont = statusBarDarkFont,
                channelCode = channelCode,
                templateId = templateId,
                isWebPage = isWebPage,
                extends = extends,
                index = index,
                downloadUrl = downloadUrl,
                downloadType = downloadType,
                contentType = contentType,
                interceptOnBackPressed = interceptOnBackPressed,
                appId = appId,
                orderNo = orderNo,
                url = url,
                shareType = shareType,
                cCode = cCode,
                scene = scene,
                type = type,
                shareImageUrl = shareImageUrl,
                bizId = bizId,
                app_id = app_id,
                close = close,
                isMyTop = isMyTop
            )
        }

        // Looks up the defaults-aware constructor. Its parameters are the 38 property types in
        // declaration order, then the two masks as primitive ints, then the marker type. Nullable
        // properties appear as boxed Java types. If JSEntity's primary constructor changes order
        // or types, this lookup throws NoSuchMethodException.
        val localConstructor: Constructor<JSEntity> = this.constructorRef
            ?: JSEntity::class.java.getDeclaredConstructor(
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
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The masks tell the constructor which arguments to ignore in favour of the property's
        // default. A set bit means the key was absent, for example bit 0 of mask0 for topicName.
        // The final null fills the marker parameter. Any exception from the constructor itself
        // arrives wrapped in an InvocationTargetException.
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
            lightTown,
            authInfo,
            uid,
            statusBarDarkFont,
            channelCode,
            templateId,
            isWebPage,
            extends,
            index,
            downloadUrl,
            downloadType,
            contentType,
            interceptOnBackPressed,
            appId,
            orderNo,
            url,
            shareType,
            cCode,
            scene,
            type,
            shareImageUrl,
            bizId,
            app_id,
            close,
            isMyTop,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Rejects a null value with an exception instead of writing JSON null. Callers that need
     * nullable output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: JSEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, each under the same key that fromJson reads. Whether null
        // properties appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("topicName")
        nullableStringAdapter.toJson(writer, value.topicName)

        writer.name("topic_id")
        nullableStringAdapter.toJson(writer, value.topicId)

        writer.name("video_id")
        nullableStringAdapter.toJson(writer, value.videoId)

        writer.name("rural_id")
        nullableStringAdapter.toJson(writer, value.ruralId)

        writer.name("needShare")
        nullableBooleanAdapter.toJson(writer, value.needShare)

        writer.name("shareTitle")
        nullableStringAdapter.toJson(writer, value.shareTitle)

        writer.name("shareMsg")
        nullableStringAdapter.toJson(writer, value.shareMsg)

        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value.shareUrl)

        writer.name("shareCover")
        nullableStringAdapter.toJson(writer, value.shareCover)

        writer.name("actUrl")
        nullableStringAdapter.toJson(writer, value.actUrl)

        // The property noticeType is written under the snake_case key "notice_type", which is the
        // name fromJson looks for.
        writer.name("notice_type")
        nullableIntAdapter.toJson(writer, value.noticeType)

        writer.name("activity_name")
        nullableStringAdapter.toJson(writer, value.activityName)

        writer.name("activity_id")
        nullableStringAdapter.toJson(writer, value.activityId)

        writer.name("light_town_id")
        // The property lightTown is written under "light_town_id", matching options index 13.
        nullableStringAdapter.toJson(writer, value.lightTown)

        writer.name("auth_info")
        nullableStringAdapter.toJson(writer, value.authInfo)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("statusBarDarkFont")
        nullableIntAdapter.toJson(writer, value.statusBarDarkFont)

        writer.name("channelCode")
        nullableStringAdapter.toJson(writer, value.channelCode)

        writer.name("cid")
        // The property templateId is written under "cid", matching options index 18. Renaming the
        // key here without changing options would break round trips.
        nullableStringAdapter.toJson(writer, value.templateId)

        writer.name("isWebPage")
        nullableBooleanAdapter.toJson(writer, value.isWebPage)

        writer.name("extends")
        nullableStringAdapter.toJson(writer, value.extends)

        writer.name("index")
        nullableStringAdapter.toJson(writer, value.index)

        writer.name("downloadUrl")
        nullableStringAdapter.toJson(writer, value.downloadUrl)

        writer.name("downloadType")
        nullableIntAdapter.toJson(writer, value.downloadType)

        writer.name("contentType")
        nullableIntAdapter.toJson(writer, value.contentType)

        writer.name("interceptOnBackPressed")
        nullableBooleanAdapter.toJson(writer, value.interceptOnBackPressed)

        writer.name("appid")
        // appId goes out under "appid", while the separate app_id property below uses "app_id".
        // The two keys differ only by the underscore, and each is read back into its own property.
        nullableStringAdapter.toJson(writer, value.appId)

        writer.name("order_no")
        nullableStringAdapter.toJson(writer, value.orderNo)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("shareType")
        nullableStringAdapter.toJson(writer, value.shareType)

        writer.name("cCode")
        nullableStringAdapter.toJson(writer, value.cCode)

        writer.name("scene")
        nullableStringAdapter.toJson(writer, value.scene)

        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)

        writer.name("shareImageUrl")
        nullableStringAdapter.toJson(writer, value.shareImageUrl)

        writer.name("biz_id")
        nullableStringAdapter.toJson(writer, value.bizId)

        writer.name("app_id")
        nullableStringAdapter.toJson(writer, value.app_id)

        writer.name("close")
        nullableIntAdapter.toJson(writer, value.close)

        writer.name("isMyTop")
        nullableIntAdapter.toJson(writer, value.isMyTop)

        // Closes the object opened by beginObject above. The writer fails if the name and value
        // calls between them are unbalanced.
        writer.endObject()
    }
}
