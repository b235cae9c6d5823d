/*
 * Converts JSON objects to and from RuralDetailEntity using Moshi's streaming reader and writer.
 * Reading collects each known key into a local, throws on a JSON null for any field except cover,
 * and skips unknown keys. A bitmask records which defaulted parameters were left out, so the
 * Kotlin default values apply for them. The entity is then built through a reflected defaults
 * constructor that is cached after first use. Writing emits all fifteen keys in a fixed order.
 */
package jr.yaodian.tv.data.model.rural

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RuralDetailEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RuralDetailEntity>() {
    /**
     * The key order must match the when branches in fromJson, since selectName returns the
     * position of the matched key in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "comments", "cover",
        "fans", "intro", "is_follow", "is_join", "latitude", "likes", "longitude", "members",
        "rural_id", "rural_name", "shares", "videos")

    /**
     * Shared by every non-null String field. The last argument is only the field name Moshi
     * reports if it cannot find an adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "address")

    /**
     * Used only for cover, the one field that may be JSON null without an exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cover")

    /**
     * Shared by isFollow and isJoin. It yields a Boolean, so a JSON null comes back as null and is
     * rejected by the callers.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isFollow")

    /**
     * Looked up by reflection on the first fromJson call and reused afterwards. Volatile lets
     * other threads see the stored reference. Concurrent first calls may each look it up before
     * one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<RuralDetailEntity>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RuralDetailEntity").append(')')
    }

    /**
     * A key that appears twice keeps its last value. A present key with a JSON null throws
     * unexpectedNull, while a required key that never appears throws missingProperty after the
     * whole object is read.
     */
    override fun fromJson(reader: JsonReader): RuralDetailEntity {
        var address: String? = null
        var comments: String? = null
        var cover: String? = null
        var fans: String? = null
        var intro: String? = null
        var isFollow: Boolean? = null
        var isJoin: Boolean? = null
        var latitude: String? = null
        var likes: String? = null
        var longitude: String? = null
        var members: String? = null
        var ruralId: String? = null
        var ruralName: String? = null
        var shares: String? = null
        var videos: String? = null
        // Every bit set means every defaulted constructor parameter falls back to its default. A
        // bit is cleared only when its key is actually read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for an unknown key, in which case the name
            // has not been consumed yet.
            when (reader.selectName(options)) {
                0 -> {
                    address = stringAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
                1 -> {
                    comments = stringAdapter.fromJson(reader)
                    if (comments == null) {
                        throw Util.unexpectedNull("comments", "comments", reader)
                    }
                }
                2 -> {
                    cover = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), the position of cover among the constructor
                    // parameters. A present JSON null therefore becomes an explicit null instead
                    // of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    fans = stringAdapter.fromJson(reader)
                    if (fans == null) {
                        throw Util.unexpectedNull("fans", "fans", reader)
                    }
                }
                4 -> {
                    intro = stringAdapter.fromJson(reader)
                    if (intro == null) {
                        throw Util.unexpectedNull("intro", "intro", reader)
                    }
                }
                5 -> {
                    isFollow = booleanAdapter.fromJson(reader)
                    if (isFollow == null) {
                        throw Util.unexpectedNull("isFollow", "is_follow", reader)
                    }
                }
                6 -> {
                    isJoin = booleanAdapter.fromJson(reader)
                    if (isJoin == null) {
                        throw Util.unexpectedNull("isJoin", "is_join", reader)
                    }
                }
                7 -> {
                    latitude = stringAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                8 -> {
                    likes = stringAdapter.fromJson(reader)
                    if (likes == null) {
                        throw Util.unexpectedNull("likes", "likes", reader)
                    }
                }
                9 -> {
                    longitude = stringAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
                10 -> {
                    members = stringAdapter.fromJson(reader)
                    if (members == null) {
                        throw Util.unexpectedNull("members", "members", reader)
                    }
                    // Clears bit 10 (0xfffffbff has only the 1024 bit off), the position of
                    // members. If the key is absent, members stays null here but the set bit makes
                    // the constructor use its default.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    ruralId = stringAdapter.fromJson(reader)
                    if (ruralId == null) {
                        throw Util.unexpectedNull("ruralId", "rural_id", reader)
                    }
                }
                12 -> {
                    ruralName = stringAdapter.fromJson(reader)
                    if (ruralName == null) {
                        throw Util.unexpectedNull("ruralName", "rural_name", reader)
                    }
                }
                13 -> {
                    shares = stringAdapter.fromJson(reader)
                    if (shares == null) {
                        throw Util.unexpectedNull("shares", "shares", reader)
                    }
                }
                14 -> {
                    videos = stringAdapter.fromJson(reader)
                    if (videos == null) {
                        throw Util.unexpectedNull("videos", "videos", reader)
                    }
                }
                -1 -> {
                    // Both calls are needed: the name and then its value must be consumed before
                    // the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        var localConstructor = constructorRef
        // The parameter list is the fifteen fields in declaration order, plus the Int mask and the
        // marker type. Kotlin's defaults constructor has that shape.
        if (localConstructor == null) {
            localConstructor = RuralDetailEntity::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The arguments follow the same order as the lookup above. cover and members are passed
        // even when null, because the mask decides whether their defaults replace them. The
        // trailing null fills the marker parameter.
        return localConstructor!!.newInstance(address ?: throw
                Util.missingProperty("address", "address", reader), comments ?: throw
                Util.missingProperty("comments", "comments", reader), cover, fans ?: throw
                Util.missingProperty("fans", "fans", reader), intro ?: throw
                Util.missingProperty("intro", "intro", reader), isFollow ?: throw
                Util.missingProperty("isFollow", "is_follow", reader), isJoin ?: throw
                Util.missingProperty("isJoin", "is_join", reader), latitude ?: throw
                Util.missingProperty("latitude", "latitude", reader), likes ?: throw
                Util.missingProperty("likes", "likes", reader), longitude ?: throw
                Util.missingProperty("longitude", "longitude", reader), members, ruralId ?: throw
                Util.missingProperty("ruralId", "rural_id", reader), ruralName ?: throw
                Util.missingProperty("ruralName", "rural_name", reader), shares ?: throw
                Util.missingProperty("shares", "shares", reader), videos ?: throw
                Util.missingProperty("videos", "videos", reader), mask0, null)
    }

    /**
     * Only a non-null value is accepted. Moshi's nullSafe wrapper handles null entities.
     */
    override fun toJson(writer: JsonWriter, value: RuralDetailEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("comments")
        stringAdapter.toJson(writer, value.comments)
        writer.name("cover")
        // A null cover is passed through, and whether the writer then emits a JSON null follows
        // its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.cover)
        writer.name("fans")
        stringAdapter.toJson(writer, value.fans)
        writer.name("intro")
        stringAdapter.toJson(writer, value.intro)
        writer.name("is_follow")
        booleanAdapter.toJson(writer, value.isFollow)
        writer.name("is_join")
        booleanAdapter.toJson(writer, value.isJoin)
        writer.name("latitude")
        stringAdapter.toJson(writer, value.latitude)
        writer.name("likes")
        stringAdapter.toJson(writer, value.likes)
        writer.name("longitude")
        stringAdapter.toJson(writer, value.longitude)
        writer.name("members")
        stringAdapter.toJson(writer, value.members)
        writer.name("rural_id")
        stringAdapter.toJson(writer, value.ruralId)
        writer.name("rural_name")
        stringAdapter.toJson(writer, value.ruralName)
        writer.name("shares")
        stringAdapter.toJson(writer, value.shares)
        writer.name("videos")
        stringAdapter.toJson(writer, value.videos)
        writer.endObject()
    }
}
