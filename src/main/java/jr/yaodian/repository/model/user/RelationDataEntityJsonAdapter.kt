/*
 * Reads and writes RelationDataEntity as a JSON object with three nullable int fields. While
 * reading, fromJson records in a bitmask which keys appeared. If all three appeared, it calls the
 * plain constructor. Otherwise it calls the Kotlin default-argument constructor found by
 * reflection, so missing counts fall back to their declared defaults.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class RelationDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RelationDataEntity>() {
    /**
     * The order here fixes the indices that selectName returns below: 0 is follow_cnt, 1 is
     * fan_cnt and 2 is pal_cnt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("follow_cnt", "fan_cnt",
            "pal_cnt")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "followCnt")
    @Volatile
    private var constructorRef: Constructor<RelationDataEntity>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("RelationDataEntity").append(')') }

    override fun fromJson(reader: JsonReader): RelationDataEntity {
        var followCnt: Int? = null
        var fanCnt: Int? = null
        var palCnt: Int? = null
        // Each low bit stands for one parameter and stays set while its key is unseen; a set bit
        // tells the default constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    followCnt = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // stays null rather than becoming 0.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    fanCnt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    palCnt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 with bits 0x1, 0x2 and 0x4 cleared gives 0xfffffff8, which means all
        // three keys were present.
        if (mask0 == 0xfffffff8.toInt()) {
            return RelationDataEntity(
                followCnt = followCnt, 
                fanCnt = fanCnt, 
                palCnt = palCnt
            )
        }
        // The synthetic constructor takes the three values, the int mask and a marker, and is
        // looked up once and cached; threads that race may each look it up and store the same
        // constructor.
        val localConstructor: Constructor<RelationDataEntity> = this.constructorRef ?:
                RelationDataEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType!!,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        // For example, {"fan_cnt":3} leaves mask0 at 0xfffffffd, so followCnt and palCnt take
        // their default 0 and fanCnt is 3.
        return localConstructor.newInstance(
            followCnt,
            fanCnt,
            palCnt,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RelationDataEntity?) {
        // A null entity is rejected here; nullable output needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("follow_cnt")
        nullableIntAdapter.toJson(writer, value.followCnt)
        writer.name("fan_cnt")
        nullableIntAdapter.toJson(writer, value.fanCnt)
        writer.name("pal_cnt")
        nullableIntAdapter.toJson(writer, value.palCnt)
        writer.endObject()
    }
}
