/*
 * Reads and writes TaskEntity as a flat JSON object of optional strings and integers. fromJson
 * keeps one nullable local per key, sets it when the key's option index comes up, and builds the
 * entity with named arguments once the object closes. toJson writes every key in the order of the
 * options list. No key is required and unknown keys are skipped, so a partial object still yields
 * an entity with nulls in place of missing data.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaskEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TaskEntity>() {
    /**
     * The index of each key here is the branch number in fromJson, so the two must change
     * together. remain_time sits last at 26, even though remainTime comes earlier among the
     * constructor parameters; the named arguments to the constructor keep that mismatch harmless.
     * Any key not in this list is skipped on read and never written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deal_id", "product_id", "deal_trade_id", "id", "title", "intro", "cover", "category_name", "postage_name", "task_label", "audit_msg", "user_avatar", "nick_name", "category", "type", "task_type", "status", "refer_num", "love_value", "join_num", "comp_num", "remain_num", "org_id", "seller_uid", "deal_url", "audit_url", "remain_time")

    /**
     * A boxed Integer adapter is used, so JSON null reads as a Kotlin null and does not fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "category")
    /**
     * One String adapter is shared by every string key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dealId")

    override fun toString(): String = "GeneratedJsonAdapter(TaskEntity)"

    /**
     * Every local starts null, so an absent key and an explicit null end up the same.
     */
    override fun fromJson(reader: JsonReader): TaskEntity {
        var dealId: String? = null
        var productId: String? = null
        var dealTradeId: String? = null
        var id: String? = null
        var title: String? = null
        var intro: String? = null
        var cover: String? = null
        var categoryName: String? = null
        var postageName: String? = null
        var taskLabel: String? = null
        var auditMsg: String? = null
        var userAvatar: String? = null
        var nickName: String? = null
        var category: Int? = null
        var type: Int? = null
        var taskType: Int? = null
        var status: Int? = null
        var referNum: Int? = null
        var loveValue: Int? = null
        var joinNum: Int? = null
        var compNum: Int? = null
        var remainNum: Int? = null
        var orgId: String? = null
        var sellerUid: String? = null
        var dealUrl: String? = null
        var auditUrl: String? = null
        var remainTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"status":2,"title":null,"extra":1} sets status to 2 and title to null,
            // and skips extra through the -1 branch.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and value must both be consumed to keep the reader aligned with the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dealId = nullableStringAdapter.fromJson(reader)
                1 -> productId = nullableStringAdapter.fromJson(reader)
                2 -> dealTradeId = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> intro = nullableStringAdapter.fromJson(reader)
                6 -> cover = nullableStringAdapter.fromJson(reader)
                7 -> categoryName = nullableStringAdapter.fromJson(reader)
                8 -> postageName = nullableStringAdapter.fromJson(reader)
                9 -> taskLabel = nullableStringAdapter.fromJson(reader)
                10 -> auditMsg = nullableStringAdapter.fromJson(reader)
                11 -> userAvatar = nullableStringAdapter.fromJson(reader)
                12 -> nickName = nullableStringAdapter.fromJson(reader)
                // Keys 13 to 21 are the integer fields; they are read as numbers, not strings.
                13 -> category = nullableIntAdapter.fromJson(reader)
                14 -> type = nullableIntAdapter.fromJson(reader)
                15 -> taskType = nullableIntAdapter.fromJson(reader)
                16 -> status = nullableIntAdapter.fromJson(reader)
                17 -> referNum = nullableIntAdapter.fromJson(reader)
                18 -> loveValue = nullableIntAdapter.fromJson(reader)
                19 -> joinNum = nullableIntAdapter.fromJson(reader)
                20 -> compNum = nullableIntAdapter.fromJson(reader)
                21 -> remainNum = nullableIntAdapter.fromJson(reader)
                22 -> orgId = nullableStringAdapter.fromJson(reader)
                23 -> sellerUid = nullableStringAdapter.fromJson(reader)
                24 -> dealUrl = nullableStringAdapter.fromJson(reader)
                25 -> auditUrl = nullableStringAdapter.fromJson(reader)
                // The 27th key, stored into remainTime.
                26 -> remainTime = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Named arguments bind each local to its parameter regardless of the options order; a key
        // seen twice keeps its last value.
        return TaskEntity(dealId = dealId, productId = productId, dealTradeId = dealTradeId, id = id, title = title, intro = intro, cover = cover, categoryName = categoryName, postageName = postageName, taskLabel = taskLabel, auditMsg = auditMsg, userAvatar = userAvatar, nickName = nickName, category = category, type = type, taskType = taskType, status = status, referNum = referNum, loveValue = loveValue, joinNum = joinNum, compNum = compNum, remainNum = remainNum, remainTime = remainTime, orgId = orgId, sellerUid = sellerUid, dealUrl = dealUrl, auditUrl = auditUrl)
    }

    override fun toJson(writer: JsonWriter, value_: TaskEntity?) {
        if (value_ == null) {
            // To write a null TaskEntity, callers wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order, including those whose value is null; a null is
        // passed to the field adapter.
        writer.beginObject()
        writer.name("deal_id")
        nullableStringAdapter.toJson(writer, value_.dealId)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("deal_trade_id")
        nullableStringAdapter.toJson(writer, value_.dealTradeId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("intro")
        nullableStringAdapter.toJson(writer, value_.intro)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("postage_name")
        nullableStringAdapter.toJson(writer, value_.postageName)
        writer.name("task_label")
        nullableStringAdapter.toJson(writer, value_.taskLabel)
        writer.name("audit_msg")
        nullableStringAdapter.toJson(writer, value_.auditMsg)
        writer.name("user_avatar")
        nullableStringAdapter.toJson(writer, value_.userAvatar)
        writer.name("nick_name")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("category")
        // Integer fields from here to remain_num go through the boxed Int adapter.
        nullableIntAdapter.toJson(writer, value_.category)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("task_type")
        nullableIntAdapter.toJson(writer, value_.taskType)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("refer_num")
        nullableIntAdapter.toJson(writer, value_.referNum)
        writer.name("love_value")
        nullableIntAdapter.toJson(writer, value_.loveValue)
        writer.name("join_num")
        nullableIntAdapter.toJson(writer, value_.joinNum)
        writer.name("comp_num")
        nullableIntAdapter.toJson(writer, value_.compNum)
        writer.name("remain_num")
        nullableIntAdapter.toJson(writer, value_.remainNum)
        writer.name("org_id")
        nullableStringAdapter.toJson(writer, value_.orgId)
        writer.name("seller_uid")
        nullableStringAdapter.toJson(writer, value_.sellerUid)
        writer.name("deal_url")
        nullableStringAdapter.toJson(writer, value_.dealUrl)
        writer.name("audit_url")
        nullableStringAdapter.toJson(writer, value_.auditUrl)
        // remain_time is written last, matching its place in the options list.
        writer.name("remain_time")
        nullableStringAdapter.toJson(writer, value_.remainTime)
        writer.endObject()
    }
}
