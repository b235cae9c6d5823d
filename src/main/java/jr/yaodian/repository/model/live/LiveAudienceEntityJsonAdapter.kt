/*
 * Converts LiveAudienceEntity to and from a JSON object with 19 keys. fromJson collects each known
 * key into a local and records in an int bitmask which keys were seen. If all 19 were seen, it
 * calls the primary constructor directly. Otherwise it calls the Kotlin synthetic default-argument
 * constructor through reflection with that mask, so absent fields take the class defaults. The
 * reflected constructor is cached in constructorRef after first use, and toJson writes every key
 * in a fixed order.
 */
package jr.yaodian.repository.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class LiveAudienceEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LiveAudienceEntity>() {
    /**
     * Volatile so a constructor looked up by one thread is seen by others; two threads racing on
     * the first lookup both find the same constructor, so the overwrite only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<LiveAudienceEntity>? = null

    /**
     * The position of each name here is the index selectName returns, and the when branches and
     * mask bits below rely on this order: index n clears bit 1 shl n, e.g. "uid" at index 5 clears
     * 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar",
        "id",
        "inTime",
        "likes",
        "online",
        "uid",
        "isAdmin",
        "isBan",
        "isBlack",
        "name",
        "title",
        "state",
        "gender",
        "age",
        "createTime",
        "relationMode",
        "followCount",
        "fansCount",
        "intro",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * Boxed Int adapter, so a JSON null becomes null instead of failing as a primitive int adapter
     * would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "likes")

    /**
     * Used only for uid; unlike the nullable adapters, a null result from it is turned into an
     * exception at the read site.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = "GeneratedJsonAdapter(LiveAudienceEntity)"

    override fun fromJson(reader: JsonReader): LiveAudienceEntity {
        reader.beginObject()

        // Each set bit marks a field that was not read and keeps its default value
        var mask = -1
        // Every field starts as null; an absent key is told apart from a JSON null only by its
        // mask bit, not by the value.
        var avatar: String? = null
        var id: String? = null
        var inTime: String? = null
        var likes: Int? = null
        var online: Int? = null
        var uid: String? = null
        var isAdmin: Int? = null
        var isBan: Int? = null
        var isBlack: Int? = null
        var name: String? = null
        var title: String? = null
        var state: Int? = null
        var gender: Int? = null
        var age: Int? = null
        var createTime: String? = null
        var relationMode: Int? = null
        var followCount: Int? = null
        var fansCount: Int? = null
        var intro: String? = null

        // Keys may come in any order; a repeated key overwrites the earlier value, and clearing
        // its bit again changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are consumed together with their values so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    inTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    likes = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    online = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // A present "uid" holding JSON null throws a JsonDataException naming the
                    // field and path, whereas an absent "uid" leaves uid null with bit 0x20 still
                    // set.
                    uid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    isAdmin = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    isBan = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    isBlack = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    gender = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    age = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    relationMode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    followCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    fansCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    intro = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
            }
        }

        // Bits 19 to 31 are never cleared, so the mask equals 0xfff80000 exactly when bits 0 to 18
        // are all clear, that is, when every key appeared.
        reader.endObject()
        // All 19 fields were read
        if (mask == 0xfff80000.toInt()) {
            // The cast of uid to String cannot fail in this branch: reaching it means "uid" was
            // read, and that read throws rather than store null.
            return LiveAudienceEntity(
                avatar,
                id,
                inTime,
                likes,
                online,
                uid as String,
                isAdmin,
                isBan,
                isBlack,
                name,
                title,
                state,
                gender,
                age,
                createTime,
                relationMode,
                followCount,
                fansCount,
                intro,
            )
        }
        // Some fields are missing: use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<LiveAudienceEntity> = this.constructorRef
            ?: LiveAudienceEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // For JSON with only "uid" and "name", mask is -1 with 0x20 and 0x200 cleared, giving
        // 0xFFFFFDDF; the synthetic constructor uses defaults for the 17 parameters whose bits
        // among 0 to 18 are still set, ignoring the nulls passed for them. The final null fills
        // the marker parameter, and the types in the lookup above must match that constructor
        // exactly, or getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(
            avatar,
            id,
            inTime,
            likes,
            online,
            uid,
            isAdmin,
            isBan,
            isBlack,
            name,
            title,
            state,
            gender,
            age,
            createTime,
            relationMode,
            followCount,
            fansCount,
            intro,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, entity: LiveAudienceEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 19 keys are written in the options order; whether a null field appears as JSON null
        // or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, entity.avatar)
        writer.name("id")
        nullableStringAdapter.toJson(writer, entity.id)
        writer.name("inTime")
        nullableStringAdapter.toJson(writer, entity.inTime)
        writer.name("likes")
        nullableIntAdapter.toJson(writer, entity.likes)
        writer.name("online")
        nullableIntAdapter.toJson(writer, entity.online)
        writer.name("uid")
        stringAdapter.toJson(writer, entity.uid)
        writer.name("isAdmin")
        nullableIntAdapter.toJson(writer, entity.isAdmin)
        writer.name("isBan")
        nullableIntAdapter.toJson(writer, entity.isBan)
        writer.name("isBlack")
        nullableIntAdapter.toJson(writer, entity.isBlack)
        writer.name("name")
        nullableStringAdapter.toJson(writer, entity.userName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, entity.title)
        writer.name("state")
        nullableIntAdapter.toJson(writer, entity.state)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, entity.gender)
        writer.name("age")
        nullableIntAdapter.toJson(writer, entity.age)
        writer.name("createTime")
        nullableStringAdapter.toJson(writer, entity.createTime)
        writer.name("relationMode")
        nullableIntAdapter.toJson(writer, entity.relationMode)
        writer.name("followCount")
        nullableIntAdapter.toJson(writer, entity.followCount)
        writer.name("fansCount")
        nullableIntAdapter.toJson(writer, entity.fansCount)
        writer.name("intro")
        nullableStringAdapter.toJson(writer, entity.intro)
        writer.endObject()
    }
}
