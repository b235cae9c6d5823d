/*
 * Converts TaskMessageEntity to and from a JSON object with the keys msgId, state, all, target and
 * sender, where msgId holds the id property. fromJson walks the object key by key, picks each
 * field's adapter by that key's index in options, and keeps the values in locals until the object
 * is closed and the entity can be built. toJson writes the same five keys in a fixed order. id,
 * state and all may be null or absent, but target and sender must be present and non-null.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TaskMessageEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskMessageEntity>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgId", "state", "all",
            "target", "sender")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Used only for all, where a JSON null is kept as null. target and sender use the next
     * adapter, and a null from it is turned into an error.
     */
    private val nullableListOfTaskMessageStateEntityAdapter:
            JsonAdapter<List<TaskMessageStateEntity>?> =
                moshi.adapter(newParameterizedType(List::class.java,
                    TaskMessageStateEntity::class.java), emptySet(), "all")

    private val listOfTaskMessageStateEntityAdapter:
            JsonAdapter<List<TaskMessageStateEntity>> =
                moshi.adapter(newParameterizedType(List::class.java,
                    TaskMessageStateEntity::class.java), emptySet(), "target")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TaskMessageEntity").append(')') }

    override fun fromJson(reader: JsonReader): TaskMessageEntity {
        var id: Int? = null
        var state: Int? = null
        var all: List<TaskMessageStateEntity>? = null
        var target: List<TaskMessageStateEntity>? = null
        var sender: List<TaskMessageStateEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one, so the last
                // occurrence wins.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> state = nullableIntAdapter.fromJson(reader)
                2 -> all = nullableListOfTaskMessageStateEntityAdapter.fromJson(reader)
                3 -> target = listOfTaskMessageStateEntityAdapter.fromJson(reader)
                    ?: throw unexpectedNull("target", "target", reader)
                4 -> sender = listOfTaskMessageStateEntityAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sender", "sender", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null. That is accepted for id, state and all, but input
        // such as {"msgId":5,"target":[]} throws missingProperty for sender.
        return TaskMessageEntity(
            id = id,
            state = state,
            all = all,
            target = target ?: throw missingProperty("target", "target", reader),
            sender = sender ?: throw missingProperty("sender", "sender", reader)
        )
    }

    /**
     * Writes the five keys in a fixed order, passing id, state and all through the nullable
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: TaskMessageEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgId")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("all")
        nullableListOfTaskMessageStateEntityAdapter.toJson(writer, value_.all)
        writer.name("target")
        listOfTaskMessageStateEntityAdapter.toJson(writer, value_.target)
        writer.name("sender")
        listOfTaskMessageStateEntityAdapter.toJson(writer, value_.sender)
        writer.endObject()
    }
}
