/*
 * Reads and writes WakeUpEntity as a flat JSON object of thirteen string fields, all handled by
 * one nullable String adapter. fromJson sets every field to null first, then walks the object's
 * names against a fixed option list. It skips names it does not know and overwrites a field each
 * time its name appears, so the last duplicate wins. It then builds the entity in a single
 * constructor call. toJson writes all thirteen names in a fixed order and throws on a null entity.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
class WakeUpEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WakeUpEntity>() {
    /**
     * Each name's position here is the number selectName returns; for example "topic_id" is 5 and
     * lands in topicId. Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shareSource", "from_uid", "share_uid", "rural_id",
        "video_id", "topic_id", "channel_code", "timestamp",
        "url", "cCode", "share_id", "app_id", "biz_id")
    /**
     * The adapter is nullable because every property is String?, so a JSON null is stored rather
     * than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shareSource")

    override fun toString(): String = "GeneratedJsonAdapter(WakeUpEntity)"

    override fun fromJson(reader: JsonReader): WakeUpEntity {
        // Because every field starts at null, a missing key and an explicit JSON null give the
        // same result.
        var shareSource: String? = null
        var fromUid: String? = null
        var shareUid: String? = null
        var ruralId: String? = null
        var videoId: String? = null
        var topicId: String? = null
        var channelCode: String? = null
        var timestamp: String? = null
        var url: String? = null
        var cCode: String? = null
        var shareId: String? = null
        var appId: String? = null
        var bizId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its whole value, including any nested object or array, are
                    // consumed, so the loop stays lined up on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> shareSource = this.nullableStringAdapter.fromJson(reader)
                1 -> fromUid = this.nullableStringAdapter.fromJson(reader)
                2 -> shareUid = this.nullableStringAdapter.fromJson(reader)
                3 -> ruralId = this.nullableStringAdapter.fromJson(reader)
                4 -> videoId = this.nullableStringAdapter.fromJson(reader)
                5 -> topicId = this.nullableStringAdapter.fromJson(reader)
                6 -> channelCode = this.nullableStringAdapter.fromJson(reader)
                7 -> timestamp = this.nullableStringAdapter.fromJson(reader)
                8 -> url = this.nullableStringAdapter.fromJson(reader)
                9 -> cCode = this.nullableStringAdapter.fromJson(reader)
                10 -> shareId = this.nullableStringAdapter.fromJson(reader)
                11 -> appId = this.nullableStringAdapter.fromJson(reader)
                12 -> bizId = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the constructor's parameter order; all
        // thirteen are strings, so a swap would still compile but put values in the wrong fields.
        return WakeUpEntity(shareSource, fromUid, shareUid, ruralId, videoId, topicId,
            channelCode, timestamp, url, cCode, shareId, appId, bizId)
    }

    override fun toJson(writer: JsonWriter, entity: WakeUpEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is fixed and does not depend on the order in which the keys were read.
        writer.beginObject()
        writer.name("shareSource")
        this.nullableStringAdapter.toJson(writer, entity.shareSource)
        writer.name("from_uid")
        this.nullableStringAdapter.toJson(writer, entity.from_uid)
        writer.name("share_uid")
        this.nullableStringAdapter.toJson(writer, entity.share_uid)
        writer.name("rural_id")
        this.nullableStringAdapter.toJson(writer, entity.rural_id)
        writer.name("video_id")
        this.nullableStringAdapter.toJson(writer, entity.video_id)
        writer.name("topic_id")
        this.nullableStringAdapter.toJson(writer, entity.topicId)
        writer.name("channel_code")
        this.nullableStringAdapter.toJson(writer, entity.channel_code)
        writer.name("timestamp")
        this.nullableStringAdapter.toJson(writer, entity.timestamp)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, entity.url)
        writer.name("cCode")
        this.nullableStringAdapter.toJson(writer, entity.cCode)
        writer.name("share_id")
        this.nullableStringAdapter.toJson(writer, entity.shareId)
        writer.name("app_id")
        this.nullableStringAdapter.toJson(writer, entity.appId)
        writer.name("biz_id")
        this.nullableStringAdapter.toJson(writer, entity.bizId)
        writer.endObject()
    }
}
