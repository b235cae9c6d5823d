/*
 * Maps JSON objects with keys follow_cnt and fan_cnt to RelDataEntity's followCnt and fanCnt and
 * back. fromJson reads the keys in any order and ignores unknown ones, then builds the entity
 * after endObject; toJson writes follow_cnt and then fan_cnt. Both counts are required integers,
 * so a null, a missing key or a fractional number fails.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelDataEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("follow_cnt", "fan_cnt")

    /**
     * One int adapter is shared by both counts and reads with nextInt, so a value such as 3.0
     * parses as 3 but 3.5 fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "followCnt")

    override fun toString(): String = "GeneratedJsonAdapter(${"RelDataEntity"})"

    override fun fromJson(reader: JsonReader): RelDataEntity {
        // Nullable holders let a count of 0 be told apart from a key that never appeared.
        var followCnt: Int? = null
        var fanCnt: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> followCnt = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("followCnt", "follow_cnt", reader)

                1 -> fanCnt = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fanCnt", "fan_cnt", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are missing, followCnt is checked first and is the property named in the
        // error.
        return RelDataEntity(
            followCnt = followCnt ?: throw Util.missingProperty("followCnt", "follow_cnt", reader),
            fanCnt = fanCnt ?: throw Util.missingProperty("fanCnt", "fan_cnt", reader)
        )
    }

    /**
     * A null entity is rejected rather than written as JSON null; callers that need null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RelDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("follow_cnt")
        this.intAdapter.toJson(writer, value_.followCnt)
        writer.name("fan_cnt")
        this.intAdapter.toJson(writer, value_.fanCnt)
        writer.endObject()
    }
}
