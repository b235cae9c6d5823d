/*
 * Converts TaskMessageContentEntity to and from JSON by handing each key to a nested adapter
 * obtained from the Moshi instance at construction. title and content are required and may not be
 * null. extra and button may be null or absent, and in that case they stay null. fromJson collects
 * values into locals while it scans the keys and checks the required ones after endObject. toJson
 * writes all four keys in the same order as the options table.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TaskMessageContentEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<TaskMessageContentEntity>() {
    /**
     * selectName returns indices 0 to 3 in this order, and those indices drive the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "content", "extra", "button")
    private val taskTitleEntityAdapter: JsonAdapter<TaskTitleEntity> =
        moshi.adapter(
            TaskTitleEntity::class.java,
            emptySet(), "title"
        )
    private val taskContentEntityAdapter: JsonAdapter<TaskContentEntity> =
        moshi.adapter(
            TaskContentEntity::class.java,
            emptySet(), "content"
        )
    private val nullableTaskExtraEntityAdapter: JsonAdapter<TaskExtraEntity?> =
        moshi.adapter(
            TaskExtraEntity::class
                .java, emptySet(), "extra"
        )
    /**
     * newParameterizedType builds List<TaskButtonEntity>, so Moshi resolves the element type
     * instead of treating it as a raw List.
     */
    private val nullableListOfTaskButtonEntityAdapter:
            JsonAdapter<List<TaskButtonEntity>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TaskButtonEntity::class.java),
        emptySet(), "button"
    )
    override fun toString(): String = "GeneratedJsonAdapter(TaskMessageContentEntity)"
    override fun fromJson(reader: JsonReader): TaskMessageContentEntity {
        var taskTitle: TaskTitleEntity? = null
        var content: TaskContentEntity? = null
        var extra: TaskExtraEntity? = null
        var button: List<TaskButtonEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The local is named taskTitle but fills the title property. A JSON null here
                // throws unexpectedNull rather than falling through to missingProperty.
                0 -> taskTitle = this.taskTitleEntityAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("title", "title", reader)
                1 -> content = this.taskContentEntityAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("content", "content", reader)
                // There is no null check here: a JSON null and a missing key both leave extra
                // null.
                2 -> extra = this.nullableTaskExtraEntityAdapter.fromJson(reader)
                3 -> button = this.nullableListOfTaskButtonEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only title and content are enforced. An object holding only title and extra throws
        // missingProperty for content.
        return TaskMessageContentEntity(
            title = taskTitle ?: throw Util.missingProperty("title", "title", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            extra = extra, button = button
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskMessageContentEntity?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        writer.name("title")
        this@TaskMessageContentEntityJsonAdapter.taskTitleEntityAdapter.toJson(writer, value_.title)
        writer.name("content")
        this@TaskMessageContentEntityJsonAdapter.taskContentEntityAdapter.toJson(
            writer, value_
                .content
        )
        // The name is written even when extra is null. Whether that null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("extra")
        this@TaskMessageContentEntityJsonAdapter.nullableTaskExtraEntityAdapter.toJson(
            writer,
            value_.extra
        )
        writer.name("button")
        this@TaskMessageContentEntityJsonAdapter.nullableListOfTaskButtonEntityAdapter.toJson(
            writer,
            value_.button
        )
        endObject()
    }
}
