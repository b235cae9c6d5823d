/*
 * Converts between JSON objects and VideoEntity with Moshi, reading fifty-five known keys and
 * writing the same keys back in the same order. fromJson looks up each key's index in the options
 * table, decodes the value with the matching delegate adapter, and clears a bit in one of two
 * masks for each constructor parameter that has a default and was read. If every defaulted
 * parameter was read, it calls the primary constructor directly. Otherwise it looks up the
 * synthetic defaults constructor by reflection, caches it, and passes the masks so that absent
 * parameters take their declared defaults. isTop is not a constructor argument and is assigned
 * after construction.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are resolved from the Moshi instance once, when this adapter is built. The
 * masks and locals in fromJson belong to a single call, so the only state kept between calls is
 * the cached constructor.
 */
@Suppress("unused")
class VideoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VideoEntity>() {
    // Cached synthetic constructor that fills in default values for absent properties
    @Volatile
    private var constructorRef: Constructor<VideoEntity>? = null

    /**
     * selectName returns the position of the matched key in this list, or -1 for a key not in it.
     * The order here must therefore match the branch numbers in fromJson and the mask bit each
     * branch clears. Inserting a key in the middle would shift every later branch and bit.
     */
    private val options = JsonReader.Options.of("avatar", "comment", "cover_id", "cover_url",
        "create_time", "duration", "file_id", "height", "latitude", "likes", "longitude", "rural",
        "share", "status", "title", "topic", "uid", "username", "video_id", "video_url", "width",
        "is_delete", "play", "is_follow", "rural_id", "region_tag", "region_info", "page",
        "audit_status", "audit_fail_reason", "activity_info", "likes_number", "top_time",
        "user_top_time", "isLoopPlayer", "topic_map", "app_id", "subject_id", "collectNum", "feedId",
        "objId", "meta", "orgId", "content", "top", "shareNum", "likeNum", "commentNum", "liked",
        "collected", "visible", "location", "dynamicStatus", "bizData", "isTop")

    /**
     * The last argument to each lookup names the property in Moshi's lookup error messages. This
     * adapter serves every non-null String property; a null result from it is turned into an error
     * by the callers in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "avatar")

    /**
     * Shared by every nullable String property. Its result is stored without a null check, so a
     * JSON null leaves the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "comment")

    /**
     * Int::class.java is the primitive int type. It is used for the non-null Int properties, and
     * each caller turns a null result into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "coverId")

    /**
     * javaObjectType asks for the boxed Long adapter, which accepts JSON null, because createTime
     * is nullable.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "createTime")

    /**
     * Primitive long, used for duration, topTime and userTopTime, all of which reject null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "duration")

    /**
     * Boxed Boolean so that isFollow and isLoopPlayer can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollow")

    private val nullableRegionInfoAdapter: JsonAdapter<RegionInfo?> =
        moshi.adapter(RegionInfo::class.java, emptySet(), "region_info")

    /**
     * Boxed Int, shared by every nullable Int property, from page through dynamicStatus.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "page")

    private val nullableActivityInfoEntityAdapter: JsonAdapter<ActivityInfoEntity?> =
        moshi.adapter(ActivityInfoEntity::class.java, emptySet(), "activityInfo")

    /**
     * newParameterizedType builds the List<TopicEntity> type, so Moshi supplies a list adapter
     * that decodes each element as a TopicEntity. fromJson then copies the decoded list into a
     * MutableList.
     */
    private val nullableListOfTopicEntityAdapter: JsonAdapter<List<TopicEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicEntity::class.java), emptySet(),
            "topicMap")

    private val nullableBizDataEntityAdapter: JsonAdapter<BizDataEntity?> =
        moshi.adapter(BizDataEntity::class.java, emptySet(), "bizData")

    /**
     * Primitive boolean, used only for isTop, which must not be null when present.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isTop")

    /**
     * Returns a fixed label that identifies this adapter in logs and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "VideoEntity" + ")"

    /**
     * Reads one JSON object. Keys may come in any order, a repeated key overwrites the earlier
     * value, and unknown keys are skipped. A key missing from the input leaves its local at its
     * initial value. A non-null property given JSON null throws the exception built by
     * Util.unexpectedNull, which names the property, the JSON key and the reader's path.
     */
    override fun fromJson(reader: JsonReader): VideoEntity {
        // For reference types, null in a local means the key was not read, or was read as JSON
        // null for a nullable property.
        var avatar: String? = null
        var comment: String? = null
        // Primitive-typed defaulted parameters start at 0 or 0L rather than null, because
        // newInstance must unbox every argument even when its key is absent. When the mask bit is
        // still set, the synthetic constructor ignores this placeholder and uses the declared
        // default.
        var coverId: Int? = 0
        var coverUrl: String? = null
        var createTime: Long? = null
        var duration: Long? = 0L
        var fileId: Int? = 0
        var height: Int? = 0
        var latitude: String? = null
        var likes: String? = null
        var longitude: String? = null
        var rural: String? = null
        var share: String? = null
        var status: Int? = 0
        var title: String? = null
        var topic: String? = null
        var uid: String? = null
        var userName: String? = null
        var videoId: String? = null
        var videoUrl: String? = null
        var width: Int? = 0
        var isDelete: Int? = 0
        var play: String? = null
        // Boxed parameters such as isFollow can start at null, since newInstance passes null
        // through to an object-typed parameter.
        var isFollow: Boolean? = null
        var ruralId: String? = null
        var regionTag: String? = null
        var regionInfo: RegionInfo? = null
        var page: Int? = null
        var auditStatus: Int? = null
        var auditFailReason: String? = null
        var activityInfo: ActivityInfoEntity? = null
        var likesNumber: String? = null
        var topTime: Long? = 0L
        var userTopTime: Long? = 0L
        var isLoopPlayer: Boolean? = null
        // MutableList because the decoded list is copied with toMutableList before it is stored
        // here.
        var topicMap: MutableList<TopicEntity>? = null
        var appId: String? = null
        var subjectId: Int? = null
        var collectNum: Int? = null
        var feedId: String? = null
        var objId: String? = null
        var meta: String? = null
        var orgId: Int? = null
        var content: String? = null
        var top: Int? = null
        var shareNum: Int? = null
        var likeNum: Int? = null
        var commentNum: Int? = null
        var liked: Int? = null
        var collected: Int? = null
        var visible: Int? = null
        var location: String? = null
        var dynamicStatus: Int? = null
        var bizData: BizDataEntity? = null
        // Stays null unless the isTop key was read; after construction this decides whether the
        // property is overwritten.
        var isTop: Boolean? = null
        // A cleared bit marks a constructor parameter with a default value that was read from JSON
        var mask0 = -1
        // Bit i of mask1 covers parameter 32 + i. For example, bit 0 is topTime (parameter 32) and
        // bit 21 is bizData (parameter 53).
        var mask1 = -1
        // Throws if the next token is not the start of an object, so a top-level array or scalar
        // fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch number is the key's index in options, and for properties with defaults
            // it is also the parameter position used for the mask bit.
            when (reader.selectName(options)) {
                0 -> {
                    avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                        "avatar", reader)
                    // (1 shl 0).inv() is all ones except bit 0, so the and removes only this
                    // parameter's bit. Clearing a bit twice has no further effect, which is why a
                    // duplicate key does no harm.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // A JSON null here still counts as read. The bit is cleared, and the
                    // constructor receives null rather than this parameter's default.
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    coverId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverId",
                        "cover_id", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    coverUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverUrl",
                        "cover_url", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    createTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    fileId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId",
                        "file_id", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                        "height", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    likes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    rural = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rural",
                        "rural", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    share = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                // No bit is cleared for topic, so bit 15 of mask0 stays set. That is why the
                // fast-path check compares mask0 with 0x8000 instead of 0.
                15 -> topic = nullableStringAdapter.fromJson(reader)
                16 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                        reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
                        "username", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    videoId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
                        "video_url", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
                        reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    isDelete = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDelete",
                        "is_delete", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    play = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    isFollow = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    ruralId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    regionTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    regionInfo = nullableRegionInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    auditStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    auditFailReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    activityInfo = nullableActivityInfoEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    likesNumber = nullableStringAdapter.fromJson(reader)
                    // Parameter 31 uses the top bit of mask0, and 1 shl 31 is the sign bit. From
                    // index 32 on, bits go into mask1, counting again from 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    topTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topTime",
                        "top_time", reader)
                    // topTime is parameter 32, so it takes bit 0 of mask1.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    userTopTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userTopTime",
                        "user_top_time", reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    isLoopPlayer = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                // A JSON null stays null instead of becoming an empty list. This key and the keys
                // through 52 clear no bit, which matches bits 3 to 20 of mask1 that the fast-path
                // constant leaves set.
                35 -> topicMap = nullableListOfTopicEntityAdapter.fromJson(reader)?.toMutableList()
                36 -> appId = nullableStringAdapter.fromJson(reader)
                37 -> subjectId = nullableIntAdapter.fromJson(reader)
                38 -> collectNum = nullableIntAdapter.fromJson(reader)
                39 -> feedId = nullableStringAdapter.fromJson(reader)
                40 -> objId = nullableStringAdapter.fromJson(reader)
                41 -> meta = nullableStringAdapter.fromJson(reader)
                42 -> orgId = nullableIntAdapter.fromJson(reader)
                43 -> content = nullableStringAdapter.fromJson(reader)
                44 -> top = nullableIntAdapter.fromJson(reader)
                45 -> shareNum = nullableIntAdapter.fromJson(reader)
                46 -> likeNum = nullableIntAdapter.fromJson(reader)
                47 -> commentNum = nullableIntAdapter.fromJson(reader)
                48 -> liked = nullableIntAdapter.fromJson(reader)
                49 -> collected = nullableIntAdapter.fromJson(reader)
                50 -> visible = nullableIntAdapter.fromJson(reader)
                51 -> location = nullableStringAdapter.fromJson(reader)
                52 -> dynamicStatus = nullableIntAdapter.fromJson(reader)
                53 -> {
                    bizData = nullableBizDataEntityAdapter.fromJson(reader)
                    // bizData is parameter 53, so its bit is 53 - 32 = 21 in mask1.
                    mask1 = mask1 and (1 shl 21).inv()
                }
                // isTop is read here, but it has no mask bit because it is not passed to either
                // constructor.
                54 -> isTop = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTop",
                    "isTop", reader)
                -1 -> {
                    // Consumes both the unknown name and its whole value, including any nested
                    // object or array, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Throws if the object is not closed at this point.
        reader.endObject()
        // All defaulted properties present: call the primary constructor directly
        val videoEntity = if (mask0 == 0x8000 && mask1 == 0xffdffff8.toInt()) {
            // 0x8000 is mask0 with only bit 15 (topic) still set, and 0xffdffff8 is mask1 with
            // bits 0, 1, 2 and 21 cleared. Reaching this branch means every cast local was
            // assigned non-null by its branch. Example: JSON holding only avatar and title gives
            // mask0 = 0xFFFFBFFE, so the else branch runs instead.
            VideoEntity(avatar = avatar as String,
                comment = comment,
                coverId = coverId as Int,
                coverUrl = coverUrl as String,
                createTime = createTime,
                duration = duration as Long,
                fileId = fileId as Int,
                height = height as Int,
                latitude = latitude as String,
                likes = likes,
                longitude = longitude as String,
                rural = rural as String,
                share = share,
                status = status as Int,
                title = title as String,
                topic = topic,
                uid = uid as String,
                userName = userName as String,
                videoId = videoId,
                videoUrl = videoUrl as String,
                width = width as Int,
                isDelete = isDelete as Int,
                play = play,
                isFollow = isFollow,
                ruralId = ruralId,
                region_tag = regionTag,
                region_info = regionInfo,
                page = page,
                auditStatus = auditStatus,
                auditFailReason = auditFailReason,
                activityInfo = activityInfo,
                likesNumber = likesNumber,
                topTime = topTime as Long,
                userTopTime = userTopTime as Long,
                isLoopPlayer = isLoopPlayer,
                topicMap = topicMap,
                appId = appId,
                subjectId = subjectId,
                collectNum = collectNum,
                feedId = feedId,
                objId = objId,
                meta = meta,
                orgId = orgId,
                content = content,
                top = top,
                shareNum = shareNum,
                likeNum = likeNum,
                commentNum = commentNum,
                liked = liked,
                collected = collected,
                visible = visible,
                location = location,
                dynamicStatus = dynamicStatus,
                bizData = bizData)
        } else {
            // Parameter types follow declaration order: primitive types for non-null Int, Long and
            // Boolean, object types for nullable ones, then two Int masks and the
            // DefaultConstructorMarker. If any type differs from VideoEntity's synthetic
            // constructor, getDeclaredConstructor throws NoSuchMethodException. Concurrent first
            // calls may each look the constructor up; each stores an equivalent result in the
            // volatile field.
            val localConstructor: Constructor<VideoEntity> = this.constructorRef
                ?: VideoEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Long::class.javaObjectType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    RegionInfo::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, ActivityInfoEntity::class.java, String::class.java,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Boolean::class.javaObjectType, List::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, BizDataEntity::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments go in declaration order, followed by mask0, mask1 and null for the marker
            // parameter. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            localConstructor.newInstance(avatar, comment, coverId, coverUrl, createTime, duration,
                fileId, height, latitude, likes, longitude, rural, share, status, title, topic, uid,
                userName, videoId, videoUrl, width, isDelete, play, isFollow, ruralId, regionTag,
                regionInfo, page, auditStatus, auditFailReason, activityInfo, likesNumber, topTime,
                userTopTime, isLoopPlayer, topicMap, appId, subjectId, collectNum, feedId, objId, meta,
                orgId, content, top, shareNum, likeNum, commentNum, liked, collected, visible, location,
                dynamicStatus, bizData, mask0, mask1, null)
        }
        // When the isTop key was absent, the value the object received at construction is kept.
        // This assignment requires isTop to be a mutable property.
        return videoEntity.apply {
            this.isTop = isTop ?: this.isTop
        }
    }

    /**
     * Writes every property under the key fromJson reads it from. A null value throws
     * NullPointerException; wrapping this adapter with nullSafe() makes it write JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: VideoEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and each value goes through the
        // same adapter used to read it. Output from this method therefore decodes through fromJson
        // with the same keys.
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("cover_id")
        intAdapter.toJson(writer, value.coverId)
        writer.name("cover_url")
        stringAdapter.toJson(writer, value.coverUrl)
        writer.name("create_time")
        // A null value is written through JsonWriter.nullValue. With serializeNulls off, the
        // writer drops the pending name together with the null.
        nullableLongAdapter.toJson(writer, value.createTime)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("file_id")
        intAdapter.toJson(writer, value.fileId)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("latitude")
        stringAdapter.toJson(writer, value.latitude)
        writer.name("likes")
        nullableStringAdapter.toJson(writer, value.likes)
        writer.name("longitude")
        stringAdapter.toJson(writer, value.longitude)
        writer.name("rural")
        stringAdapter.toJson(writer, value.rural)
        writer.name("share")
        nullableStringAdapter.toJson(writer, value.share)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value.topic)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value.userName)
        writer.name("video_id")
        nullableStringAdapter.toJson(writer, value.videoId)
        writer.name("video_url")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("is_delete")
        intAdapter.toJson(writer, value.isDelete)
        writer.name("play")
        nullableStringAdapter.toJson(writer, value.play)
        writer.name("is_follow")
        nullableBooleanAdapter.toJson(writer, value.isFollow)
        writer.name("rural_id")
        nullableStringAdapter.toJson(writer, value.ruralId)
        writer.name("region_tag")
        // region_tag and region_info are the property names as the class declares them.
        nullableStringAdapter.toJson(writer, value.region_tag)
        writer.name("region_info")
        nullableRegionInfoAdapter.toJson(writer, value.region_info)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value.page)
        writer.name("audit_status")
        nullableIntAdapter.toJson(writer, value.auditStatus)
        writer.name("audit_fail_reason")
        nullableStringAdapter.toJson(writer, value.auditFailReason)
        writer.name("activity_info")
        nullableActivityInfoEntityAdapter.toJson(writer, value.activityInfo)
        writer.name("likes_number")
        nullableStringAdapter.toJson(writer, value.likesNumber)
        writer.name("top_time")
        longAdapter.toJson(writer, value.topTime)
        writer.name("user_top_time")
        longAdapter.toJson(writer, value.userTopTime)
        writer.name("isLoopPlayer")
        nullableBooleanAdapter.toJson(writer, value.isLoopPlayer)
        writer.name("topic_map")
        // Written as a JSON array of TopicEntity objects, or as null when the list is null.
        nullableListOfTopicEntityAdapter.toJson(writer, value.topicMap)
        writer.name("app_id")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("subject_id")
        nullableIntAdapter.toJson(writer, value.subjectId)
        writer.name("collectNum")
        nullableIntAdapter.toJson(writer, value.collectNum)
        writer.name("feedId")
        nullableStringAdapter.toJson(writer, value.feedId)
        writer.name("objId")
        nullableStringAdapter.toJson(writer, value.objId)
        writer.name("meta")
        nullableStringAdapter.toJson(writer, value.meta)
        writer.name("orgId")
        nullableIntAdapter.toJson(writer, value.orgId)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("top")
        nullableIntAdapter.toJson(writer, value.top)
        writer.name("shareNum")
        nullableIntAdapter.toJson(writer, value.shareNum)
        writer.name("likeNum")
        nullableIntAdapter.toJson(writer, value.likeNum)
        writer.name("commentNum")
        nullableIntAdapter.toJson(writer, value.commentNum)
        writer.name("liked")
        nullableIntAdapter.toJson(writer, value.liked)
        writer.name("collected")
        nullableIntAdapter.toJson(writer, value.collected)
        writer.name("visible")
        nullableIntAdapter.toJson(writer, value.visible)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("dynamicStatus")
        nullableIntAdapter.toJson(writer, value.dynamicStatus)
        writer.name("bizData")
        nullableBizDataEntityAdapter.toJson(writer, value.bizData)
        writer.name("isTop")
        // isTop comes last, mirroring its position in options, and is always written as true or
        // false.
        booleanAdapter.toJson(writer, value.isTop)
        // Closes the object; the writer throws if the nesting does not match.
        writer.endObject()
    }
}
