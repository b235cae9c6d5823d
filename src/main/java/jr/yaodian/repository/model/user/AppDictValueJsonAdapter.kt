/*
 * Reads and writes AppDictValue as a JSON object keyed app_id and detail_page_action_url, sharing
 * one String adapter for both fields. Unknown keys are skipped. Both keys must be present and
 * non-null, or reading throws.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppDictValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppDictValue>() {
    /**
     * Key order fixes the selectName indexes, with 0 for appId and 1 for actionUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_id",
        "detail_page_action_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "appId")

    override fun toString(): String = "GeneratedJsonAdapter(AppDictValue)"

    override fun fromJson(reader: JsonReader): AppDictValue {
        var appId: String? = null
        var actionUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"app_id":"a","x":1} skips x, then throws a missing property for
            // actionUrl after the object ends.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "app_id", reader)
                1 -> actionUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionUrl",
                        "detail_page_action_url", reader)
            }
        }
        reader.endObject()
        return AppDictValue(
            appId = appId ?: throw Util.missingProperty("appId", "app_id", reader),
            actionUrl = actionUrl ?: throw Util.missingProperty("actionUrl", "detail_page_action_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppDictValue?) {
        // Null is rejected instead of being written as JSON null, so callers that need null output
        // must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("app_id")
        stringAdapter.toJson(writer, value.appId)
        writer.name("detail_page_action_url")
        stringAdapter.toJson(writer, value.actionUrl)
        writer.endObject()
    }
}
