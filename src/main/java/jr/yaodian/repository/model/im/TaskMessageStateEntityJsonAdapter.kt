/*
 * Converts TaskMessageStateEntity to and from a JSON object with an integer state and a nested
 * body object, whose conversion is handed to Moshi's adapter for TaskMessageContentEntity.
 * fromJson gathers both values in nullable locals and builds the entity after endObject. toJson
 * writes state, then body.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TaskMessageStateEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskMessageStateEntity>() {
    /**
     * Index 0 is state and 1 is body, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "body")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "state")

    private val taskMessageContentEntityAdapter: JsonAdapter<TaskMessageContentEntity> =
            moshi.adapter(TaskMessageContentEntity::class.java, emptySet(), "body")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TaskMessageStateEntity").append(')') }

    override fun fromJson(reader: JsonReader): TaskMessageStateEntity {
        var state: Int? = null
        var body: TaskMessageContentEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for state or body stops parsing with unexpectedNull instead of being
                // stored.
                0 -> state = intAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state",
                        reader)
                1 -> body = taskMessageContentEntityAdapter.fromJson(reader)
                    ?: throw unexpectedNull("body", "body", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys other than state and body are skipped together with their whole value,
                    // whether it is nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required, so {"state":2} with no body throws missingProperty for body.
        return TaskMessageStateEntity(
            state = state ?: throw missingProperty("state", "state", reader),
            body = body ?: throw missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskMessageStateEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.name("body")
        taskMessageContentEntityAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
