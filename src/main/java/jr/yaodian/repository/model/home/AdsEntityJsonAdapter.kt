/*
 * Converts AdsEntity objects to and from JSON objects through Moshi. Reading goes through the
 * object once. It matches each key against a fixed name table and decodes the value with a
 * delegate adapter for that value's type. It also tracks in a bit mask which defaulted properties
 * appeared. Once the object is read, it checks that every required property was seen. It then
 * builds the entity through the primary constructor, or, if any defaulted property was absent,
 * through Kotlin's defaults constructor, which it finds by reflection and caches. Writing emits
 * all eighteen properties in a fixed order through the same delegates.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AdsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AdsEntity>() {
    /**
     * The position of each name is the index that selectName returns, and the numbered when
     * branches in fromJson depend on that order. Reordering or inserting a name means renumbering
     * those branches; the mask bits follow constructor parameter positions, which here match this
     * list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mid", "adDisplay", "startTime",
            "endTime", "imageInfo", "materialType", "videoUrl", "skip", "isAd", "maxNums", "ttlTime",
            "weight", "jumpUrl", "sysTime", "localPath", "num", "firstTime", "isShow")

    /**
     * One delegate serves every property of its JSON type; the last argument is only a label, so
     * intAdapter also decodes materialType, skip, isAd, maxNums, weight, num and isShow.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "mid")

    /**
     * Uses the boxed type, so a JSON null gives a null adDisplay instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "adDisplay")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "startTime")

    private val nullableImageInfoAdapter: JsonAdapter<ImageInfo?> = moshi.adapter(ImageInfo::class.java,
            emptySet(), "imageInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "videoUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "localPath")

    @Volatile
    private var constructorRef: Constructor<AdsEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AdsEntity)"

    /**
     * Returns a new AdsEntity or throws. Unknown keys are skipped, and a repeated key overwrites
     * the earlier value. A JSON null for a non-null property fails at once, while an absent
     * required property fails only after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): AdsEntity {
        var mid: Int? = null
        var adDisplay: Int? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var imageInfo: ImageInfo? = null
        var materialType: Int? = null
        var videoUrl: String? = null
        var skip: Int? = null
        var isAd: Int? = null
        // maxNums, num, firstTime and isShow start at zero rather than null because they fill
        // primitive slots in the reflective call even when their default is used, and a null could
        // not be unboxed there.
        var maxNums: Int? = 0
        var ttlTime: Long? = null
        var weight: Int? = null
        var jumpUrl: String? = null
        var sysTime: Long? = null
        var localPath: String? = null
        var num: Int? = 0
        var firstTime: Long? = 0L
        var isShow: Int? = 0
        // Bit n set means constructor parameter n takes its Kotlin default. Starting at -1 marks
        // every parameter as defaulted, and reading a defaulted property clears its bit; for
        // example, maxNums is parameter 9, so it clears 0x200.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mid = intAdapter.fromJson(reader)
                    if (mid == null) {
                        throw unexpectedNull("mid", "mid", reader)
                    }
                }
                1 -> adDisplay = nullableIntAdapter.fromJson(reader)
                2 -> {
                    startTime = longAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw unexpectedNull("startTime", "startTime", reader)
                    }
                }
                3 -> {
                    endTime = longAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw unexpectedNull("endTime", "endTime", reader)
                    }
                }
                4 -> imageInfo = nullableImageInfoAdapter.fromJson(reader)
                5 -> {
                    materialType = intAdapter.fromJson(reader)
                    if (materialType == null) {
                        throw unexpectedNull("materialType",
                                "materialType", reader)
                    }
                }
                6 -> {
                    videoUrl = stringAdapter.fromJson(reader)
                    if (videoUrl == null) {
                        throw unexpectedNull("videoUrl", "videoUrl", reader)
                    }
                }
                7 -> {
                    skip = intAdapter.fromJson(reader)
                    if (skip == null) {
                        throw unexpectedNull("skip", "skip", reader)
                    }
                }
                8 -> {
                    isAd = intAdapter.fromJson(reader)
                    if (isAd == null) {
                        throw unexpectedNull("isAd", "isAd", reader)
                    }
                }
                9 -> {
                    maxNums = intAdapter.fromJson(reader)
                    if (maxNums == null) {
                        throw unexpectedNull("maxNums", "maxNums", reader)
                    }
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    ttlTime = longAdapter.fromJson(reader)
                    if (ttlTime == null) {
                        throw unexpectedNull("ttlTime", "ttlTime", reader)
                    }
                }
                11 -> {
                    weight = intAdapter.fromJson(reader)
                    if (weight == null) {
                        throw unexpectedNull("weight", "weight", reader)
                    }
                }
                12 -> {
                    jumpUrl = stringAdapter.fromJson(reader)
                    if (jumpUrl == null) {
                        throw unexpectedNull("jumpUrl", "jumpUrl", reader)
                    }
                }
                13 -> {
                    sysTime = longAdapter.fromJson(reader)
                    if (sysTime == null) {
                        throw unexpectedNull("sysTime", "sysTime", reader)
                    }
                }
                14 -> {
                    localPath = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null for
                    // localPath replaces its default instead of falling back to it.
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    num = intAdapter.fromJson(reader)
                    if (num == null) {
                        throw unexpectedNull("num", "num", reader)
                    }
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    firstTime = longAdapter.fromJson(reader)
                    if (firstTime == null) {
                        throw unexpectedNull("firstTime", "firstTime", reader)
                    }
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    isShow = intAdapter.fromJson(reader)
                    if (isShow == null) {
                        throw unexpectedNull("isShow", "isShow", reader)
                    }
                    mask = mask and 0x20000.inv()
                }
            }
        }
        // The mask is then compared with -246273. That is -1 with the five defaulted bits cleared:
        // 512 + 16384 + 32768 + 65536 + 131072 = 246272, and -1 - 246272 = -246273.
        reader.endObject()
        // Every property with a default value was present: use the primary constructor directly.
        if (mask == -246273) {
            // The checks run in declaration order, so only the first missing required property is
            // reported.
            if (mid == null) {
                throw missingProperty("mid", "mid", reader)
            } else if (startTime == null) {
                throw missingProperty("startTime", "startTime", reader)
            } else if (endTime == null) {
                throw missingProperty("endTime", "endTime", reader)
            } else if (materialType == null) {
                throw missingProperty("materialType", "materialType", reader)
            } else if (videoUrl == null) {
                throw missingProperty("videoUrl", "videoUrl", reader)
            } else if (skip == null) {
                throw missingProperty("skip", "skip", reader)
            } else if (isAd == null) {
                throw missingProperty("isAd", "isAd", reader)
            } else if (ttlTime == null) {
                throw missingProperty("ttlTime", "ttlTime", reader)
            } else if (weight == null) {
                throw missingProperty("weight", "weight", reader)
            } else if (jumpUrl == null) {
                throw missingProperty("jumpUrl", "jumpUrl", reader)
            } else if (sysTime == null) {
                throw missingProperty("sysTime", "sysTime", reader)
            }
            // maxNums, num, firstTime and isShow cannot be null here, because they start non-null
            // and are reassigned only after a null check, so these assertions never fire.
            return AdsEntity(mid, adDisplay, startTime, endTime, imageInfo, materialType,
                    videoUrl, skip, isAd, maxNums!!, ttlTime, weight, jumpUrl, sysTime, localPath,
                    num!!, firstTime!!, isShow!!)
        } else {
            // This branch is reached when at least one defaulted property was absent. The defaults
            // constructor then uses the default for every parameter whose mask bit is still set.
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter types mirror the primary constructor, followed by an Int for the
                // mask and the marker type that singles out the defaults constructor. If the list
                // does not match, the lookup throws NoSuchMethodException.
                constructorRef = AdsEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, ImageInfo::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Required properties are checked again here with the same messages. The trailing mask
            // and null fill the constructor's last two parameters, and for a parameter whose bit
            // is set the value passed is ignored.
            return constructorRef!!.newInstance(
                    mid ?: throw missingProperty("mid", "mid", reader), adDisplay,
                    startTime ?: throw missingProperty("startTime", "startTime", reader),
                    endTime ?: throw missingProperty("endTime", "endTime", reader), imageInfo,
                    materialType ?: throw missingProperty("materialType", "materialType",
                            reader), videoUrl ?: throw missingProperty("videoUrl", "videoUrl",
                    reader), skip ?: throw missingProperty("skip", "skip", reader), isAd
                    ?: throw missingProperty("isAd", "isAd", reader), maxNums, ttlTime
                    ?: throw missingProperty("ttlTime", "ttlTime", reader), weight
                    ?: throw missingProperty("weight", "weight", reader), jumpUrl
                    ?: throw missingProperty("jumpUrl", "jumpUrl", reader), sysTime
                    ?: throw missingProperty("sysTime", "sysTime", reader), localPath, num,
                    firstTime, isShow, mask, null)
        }
    }

    /**
     * Writes the properties in the same order as the name table. A null entity is rejected with
     * NullPointerException, so a caller that may hold null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AdsEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mid")
        intAdapter.toJson(writer, value.mid)
        writer.name("adDisplay")
        nullableIntAdapter.toJson(writer, value.adDisplay)
        writer.name("startTime")
        longAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)
        writer.name("imageInfo")
        nullableImageInfoAdapter.toJson(writer, value.imageInfo)
        writer.name("materialType")
        intAdapter.toJson(writer, value.materialType)
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("skip")
        intAdapter.toJson(writer, value.skip)
        writer.name("isAd")
        intAdapter.toJson(writer, value.isAd)
        writer.name("maxNums")
        intAdapter.toJson(writer, value.maxNums)
        writer.name("ttlTime")
        longAdapter.toJson(writer, value.ttlTime)
        writer.name("weight")
        intAdapter.toJson(writer, value.weight)
        writer.name("jumpUrl")
        stringAdapter.toJson(writer, value.jumpUrl)
        writer.name("sysTime")
        longAdapter.toJson(writer, value.sysTime)
        writer.name("localPath")
        // A null localPath is handed to the writer as null, and the writer's null setting decides
        // whether the pair is emitted.
        nullableStringAdapter.toJson(writer, value.localPath)
        writer.name("num")
        intAdapter.toJson(writer, value.num)
        writer.name("firstTime")
        longAdapter.toJson(writer, value.firstTime)
        writer.name("isShow")
        intAdapter.toJson(writer, value.isShow)
        writer.endObject()
    }
}
