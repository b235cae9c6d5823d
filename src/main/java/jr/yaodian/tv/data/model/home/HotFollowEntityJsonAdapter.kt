/*
 * Converts between JSON objects and HotFollowEntity with Moshi. fromJson reads the object's keys
 * once and matches each one by index against the options table. It hands each value to a delegate
 * adapter for its type and records in a bit mask which of the four non-null fields it saw. That
 * mask then picks either a direct constructor call or a cached reflective one. toJson writes all
 * eleven keys in a fixed order through the same delegates.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jr.yaodian.tv.data.model.video.VideoEntity
import java.lang.reflect.Constructor

class HotFollowEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotFollowEntity>() {

    /**
     * The position of each key here is the index selectName returns, so it must match the numbered
     * branch in fromJson. Adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
            "expired", "latitude", "longitude", "top_videos", "uid", "town_region",
            "username", "name", "is_status", "is_collect")

    /**
     * Shared by avatar, username and name. The last argument only labels the field in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "expired")

    /**
     * Boxed Int type, shared by latitude and longitude, both of which may stay null.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "latitude")

    private val videoEntityListAdapter: JsonAdapter<List<VideoEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            VideoEntity::class.java), emptySet(), "top_videos")

    /**
     * Uses the primitive int type, unlike integerAdapter, and serves only uid, which the entity
     * requires to be non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "uid")

    private val townRegionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "townRegion")

    private val isStatusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isStatus")

    @Volatile
    private var constructorRef: Constructor<HotFollowEntity>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HotFollowEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): HotFollowEntity {
        var avatar: String? = null

        var expired: Boolean? = null

        var latitude: Int? = null

        var longitude: Int? = null

        var topVideos: List<VideoEntity>? = null

        // These starting values are placeholders. The direct constructor path runs only when the
        // key was actually read; otherwise the key's mask bit stays set.
        var uid: Int? = 0

        var townRegion: String? = null

        var username: String? = null

        var name: String? = null

        var isStatus: Boolean? = false

        var isCollect: Boolean? = false

        // Bits of the fields that still need their default values
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    avatar = stringAdapter.fromJson(reader)
                }
                1 -> {
                    expired = booleanAdapter.fromJson(reader)
                }
                2 -> {
                    latitude = integerAdapter.fromJson(reader)
                }
                3 -> {
                    longitude = integerAdapter.fromJson(reader)
                }
                4 -> {
                    topVideos = videoEntityListAdapter.fromJson(reader)
                }
                5 -> {
                    // A JSON null for a required field throws a JsonDataException naming both the
                    // property and its JSON key.
                    uid = intAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                    // Clearing 0x20 marks uid as supplied. Bits 0x40, 0x200 and 0x400 below do the
                    // same for townRegion, isStatus and isCollect.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    townRegion = townRegionAdapter.fromJson(reader)
                    if (townRegion == null) {
                        throw Util.unexpectedNull("townRegion", "town_region", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    username = stringAdapter.fromJson(reader)
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                }
                9 -> {
                    isStatus = isStatusAdapter.fromJson(reader)
                    if (isStatus == null) {
                        throw Util.unexpectedNull("isStatus", "is_status", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isCollect = isStatusAdapter.fromJson(reader)
                    if (isCollect == null) {
                        throw Util.unexpectedNull("isCollect", "is_collect", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the key and skipValue drops the whole
                    // value, nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x660 is 0x20|0x40|0x200|0x400, so this holds only when uid, town_region, is_status and
        // is_collect were all read. For example, with only uid and town_region present, mask0 is
        // 0x60.inv() and the else branch runs.
        if (mask0 == 0x660.inv()) {
            return HotFollowEntity(
                avatar = avatar,
                expired = expired,
                latitude = latitude,
                longitude = longitude,
                topVideos = topVideos,
                uid = uid!!,
                townRegion = townRegion as String,
                username = username,
                name = name,
                isStatus = isStatus!!,
                isCollect = isCollect!!
            )
        } else {
            // This branch uses the Kotlin default-arguments constructor, passing the eleven
            // values, then the int mask whose set bits select defaults, then a null marker. The
            // parameter types must match the entity's exactly or getDeclaredConstructor throws.
            val localConstructor: Constructor<HotFollowEntity> = this.constructorRef ?:
                    HotFollowEntity::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                avatar,
                expired,
                latitude,
                longitude,
                topVideos,
                uid,
                townRegion,
                username,
                name,
                isStatus,
                isCollect,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HotFollowEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in a fixed order, one per property, so nullable values are left to the
        // writer's own null handling.
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("expired")
        booleanAdapter.toJson(writer, value.expired)
        writer.name("latitude")
        integerAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        integerAdapter.toJson(writer, value.longitude)
        writer.name("top_videos")
        videoEntityListAdapter.toJson(writer, value.topVideos)
        writer.name("uid")
        intAdapter.toJson(writer, value.uid)
        writer.name("town_region")
        townRegionAdapter.toJson(writer, value.townRegion)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("is_status")
        isStatusAdapter.toJson(writer, value.isStatus)
        writer.name("is_collect")
        isStatusAdapter.toJson(writer, value.isCollect)
        writer.endObject()
    }
}
