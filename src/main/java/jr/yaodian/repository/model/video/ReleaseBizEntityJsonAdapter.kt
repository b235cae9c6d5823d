/*
 * Reads and writes ReleaseBizEntity as a JSON object keyed app_id, activity_id, callback_url and
 * extend. fromJson gathers values into locals while walking the object, then checks the two
 * required ones and builds the entity. toJson writes all four keys in a fixed order. The options
 * list and the when branches share key indices, so they must change together.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReleaseBizEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReleaseBizEntity>() {

    /**
     * selectName returns the position in this list (app_id is 0, extend is 3), so reordering it
     * means reordering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("app_id", "activity_id", "callback_url", "extend")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "callbackUrl")

    override fun fromJson(reader: JsonReader): ReleaseBizEntity {
        var appId: String? = null
        var activityId: String? = null
        var callbackUrl: String? = null
        var extend: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once: {"app_id": null} throws unexpectedNull before
                // later keys are read. A repeated key overwrites the earlier value.
                0 -> appId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appId", "app_id", reader)
                1 -> activityId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activityId", "activity_id", reader)
                2 -> callbackUrl = nullableStringAdapter.fromJson(reader)
                3 -> extend = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so a missing app_id or activity_id
        // throws missingProperty, while absent callback_url and extend stay null.
        return ReleaseBizEntity(
            appId = appId ?: throw Util.missingProperty("appId", "app_id", reader),
            activityId = activityId ?: throw Util.missingProperty("activityId", "activity_id", reader),
            callbackUrl = callbackUrl,
            extend = extend
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReleaseBizEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_id")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("activity_id")
        stringAdapter.toJson(writer, value_.activityId)
        writer.name("callback_url")
        nullableStringAdapter.toJson(writer, value_.callbackUrl)
        writer.name("extend")
        nullableStringAdapter.toJson(writer, value_.extend)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReleaseBizEntity)"
}
