/*
 * Converts VideoEntity to and from JSON objects with Moshi, mapping snake_case keys such as
 * cover_id and is_follow onto its properties. fromJson reads keys in any order into local
 * variables and records in an int bitmask which of the 24 keys appeared. It then builds the entity
 * through VideoEntity's default-argument constructor, so absent keys fall back to the class's own
 * defaults. That reflective constructor is looked up on first use and cached in constructorRef.
 * toJson writes every property back under the same key names, in options order.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoEntity>() {

    /**
     * Key names in the order whose index selectName returns. Each index also equals the bit
     * cleared in fromJson's mask and the parameter position in the constructor, so adding or
     * moving a name means shifting all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
            "comment",
            "cover_id",
            "cover_url",
            "create_time",
            "duration",
            "file_id",
            "height",
            "latitude",
            "likes",
            "longitude",
            "rural",
            "share",
            "status",
            "title",
            "topic",
            "uid",
            "username",
            "video_id",
            "video_url",
            "width",
            "play",
            "is_follow",
            "rural_id")

    /**
     * Shared by every non-null String property. The property name passed here only labels Moshi's
     * error messages, so it names just the first such property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "avatar")

    /**
     * Used for comment, likes, share, play and rural_id, whose JSON null is stored as-is instead
     * of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "comment")

    /**
     * Primitive int adapter shared by cover_id, file_id, height, status and width; longAdapter
     * below serves create_time and duration.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "coverId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "createTime")

    /**
     * Uses the boxed Boolean type because is_follow may be null and the constructor lookup
     * declares that parameter as java.lang.Boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollow")

    /**
     * Lazily filled cache of the reflective constructor. Volatile makes a value stored by one
     * thread visible to others; if two threads race, both look up the same constructor, so either
     * write serves.
     */
    @Volatile
    private var constructorRef: Constructor<VideoEntity>? = null

    /**
     * 33 is the exact length of GeneratedJsonAdapter(VideoEntity), used as the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VideoEntity").append(')')
    }

    /**
     * Reads one JSON object into a new VideoEntity. Unknown keys are skipped, an explicit null for
     * a non-null key throws through Util.unexpectedNull, and a key seen twice keeps its last value
     * because each case simply reassigns.
     */
    override fun fromJson(reader: JsonReader): VideoEntity {
        // These starting values are placeholders: null for objects and 0 for numbers. They only
        // reach the entity harmlessly because an unread key leaves its mask bit set, which makes
        // the constructor ignore that argument and use the default.
        var avatar: String? = null
        var coverId: Int? = 0
        var createTime: Long? = 0L
        var isFollow: Boolean? = null
        reader.beginObject()
        var likes: String? = null
        var longitude: String? = null
        var rural: String? = null
        var share: String? = null
        var title: String? = null
        var topic: String? = null
        var uid: String? = null
        var userName: String? = null
        var videoId: String? = null
        var videoUrl: String? = null
        var play: String? = null
        var ruralId: String? = null
        var comment: String? = null
        var coverUrl: String? = null
        var latitude: String? = null
        var fileId: Int? = 0
        var height: Int? = 0
        var status: Int? = 0
        var width: Int? = 0
        var duration: Long? = 0L
        // Starts with all bits set, meaning every parameter takes its default; each key read
        // clears its own bit. Example: cover_id is index 2, so ANDing with 0xfffffffb clears bit 2
        // (value 4) and coverId comes from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, including any nested object or array,
                    // must be consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = stringAdapter.fromJson(reader)
                    // Only an explicit JSON null reaches this throw; an absent avatar never enters
                    // this branch, so its default stays in force.
                    if (avatar == null) {
                        throw Util.unexpectedNull("avatar", "avatar", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // Nullable keys clear their bit even when the value is null, so {"comment":
                    // null} passes null to the constructor rather than VideoEntity's default.
                    comment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    coverId = intAdapter.fromJson(reader)
                    if (coverId == null) {
                        throw Util.unexpectedNull("coverId", "cover_id", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    coverUrl = stringAdapter.fromJson(reader)
                    if (coverUrl == null) {
                        throw Util.unexpectedNull("coverUrl", "cover_url", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    createTime = longAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "create_time", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    duration = longAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    fileId = intAdapter.fromJson(reader)
                    if (fileId == null) {
                        throw Util.unexpectedNull("fileId", "file_id", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    latitude = stringAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    likes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    longitude = stringAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    rural = stringAdapter.fromJson(reader)
                    if (rural == null) {
                        throw Util.unexpectedNull("rural", "rural", reader)
                    }
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    share = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    topic = stringAdapter.fromJson(reader)
                    if (topic == null) {
                        throw Util.unexpectedNull("topic", "topic", reader)
                    }
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    userName = stringAdapter.fromJson(reader)
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "username", reader)
                    }
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    videoId = stringAdapter.fromJson(reader)
                    if (videoId == null) {
                        throw Util.unexpectedNull("videoId", "video_id", reader)
                    }
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    videoUrl = stringAdapter.fromJson(reader)
                    if (videoUrl == null) {
                        throw Util.unexpectedNull("videoUrl", "video_url", reader)
                    }
                    mask = mask and 0xfff7ffff.toInt()
                }
                20 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                    mask = mask and 0xffefffff.toInt()
                }
                21 -> {
                    play = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffdfffff.toInt()
                }
                22 -> {
                    // Accepts true, false or null; as with the other nullable keys, a null here
                    // overrides any default because the bit is cleared.
                    isFollow = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffbfffff.toInt()
                }
                23 -> {
                    ruralId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xff7fffff.toInt()
                }
            }
        }
        // Consumes the closing brace and must run only after the loop has drained every name.
        reader.endObject()
        // Reads the volatile field once into a local so the null check and the later use see the
        // same value.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Looks up the constructor that takes the 24 properties in declaration order, then an
            // int mask and a DefaultConstructorMarker, the pair Kotlin adds for default arguments.
            // The types must match VideoEntity exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            constructorRef = VideoEntity::class.java.getDeclaredConstructor(String::class.java
                    , String::class.java
                    , Int::class.javaPrimitiveType
                    , String::class.java
                    , Long::class.javaPrimitiveType
                    , Long::class.javaPrimitiveType
                    , Int::class.javaPrimitiveType
                    , Int::class.javaPrimitiveType
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , Int::class.javaPrimitiveType
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , String::class.java
                    , Int::class.javaPrimitiveType
                    , String::class.java
                    , Boolean::class.javaObjectType
                    , String::class.java
                    , Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        }
        // Arguments follow the lookup's order; mask tells the constructor which ones to replace
        // with defaults, and the marker slot is passed as null.
        return constructorRef!!.newInstance(avatar,
                comment,
                coverId,
                coverUrl,
                createTime,
                duration,
                fileId,
                height,
                latitude,
                likes,
                longitude,
                rural,
                share,
                status,
                title,
                topic,
                uid,
                userName,
                videoId,
                videoUrl,
                width,
                play,
                isFollow,
                ruralId,
                mask,
                null)
    }

    /**
     * Writes all 24 keys in options order. Nulls in the nullable properties go through the
     * adapters' null handling, so whether those keys appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: VideoEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values"
                    + ".")
        }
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
        longAdapter.toJson(writer, value.createTime)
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
        stringAdapter.toJson(writer, value.topic)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value.userName)
        writer.name("video_id")
        stringAdapter.toJson(writer, value.videoId)
        writer.name("video_url")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("play")
        nullableStringAdapter.toJson(writer, value.play)
        writer.name("is_follow")
        nullableBooleanAdapter.toJson(writer, value.isFollow)
        writer.name("rural_id")
        nullableStringAdapter.toJson(writer, value.ruralId)
        writer.endObject()
    }
}
