/*
 * Reads and writes TopNews objects as JSON through Moshi, mapping snake_case keys such as
 * sub_title and cnt_pv to the Kotlin properties. fromJson walks the object once, matching each key
 * by its index in the options table and decoding the value with one of four shared delegate
 * adapters. It builds TopNews only after endObject, so that every required field can be checked.
 * toJson writes all fourteen keys in a fixed order using the same delegates, which are created
 * once from the supplied Moshi instance and reused on every call.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopNewsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TopNews>() {
    /**
     * The order of these names is the contract with fromJson: selectName returns the position of
     * the matched key, so index 0 is id and 13 is lables. Inserting or reordering a name here
     * shifts every branch of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "sub_title",
            "author", "news_body", "redirect_url", "tag", "setting", "status", "cnt_pv", "cnt_thumb",
            "cnt_reply", "pub_time", "lables")

    /**
     * One Int delegate serves all seven integer fields; the trailing name is only a label passed
     * to Moshi and does not bind the adapter to the id key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "pubime")

    /**
     * Int::class.javaObjectType gives the boxed Integer element type, which is what a Kotlin
     * List<Int> is at runtime.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
                    emptySet(), "lables")

    override fun fromJson(reader: JsonReader): TopNews {
        // Each field starts as null to mean "not seen yet"; after the loop, a null tells
        // missingProperty which required key was absent.
        var id: Int? = null
        var title: String? = null
        var subTitle: String? = null
        var author: String? = null
        var newsBody: String? = null
        var redirectUrl: String? = null
        var tag: Int? = null
        var setting: Int? = null
        var status: Int? = null
        var cntPv: Int? = null
        var cntThumb: Int? = null
        var cntReply: Int? = null
        var pubTime: Long? = null
        var labels: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in the table yields -1; a repeated key simply overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value fails here with unexpectedNull,
                    // which is separate from the key being absent, handled after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                2 -> {
                    subTitle = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subTitle", "sub_title", reader)
                }
                3 -> {
                    author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                            "author", reader)
                }
                4 -> {
                    newsBody = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("newsBody", "news_body", reader)
                }
                5 -> {
                    redirectUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("redirectUrl", "redirect_url", reader)
                }
                6 -> tag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                        reader)
                7 -> setting = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setting",
                        "setting", reader)
                8 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                9 -> cntPv = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cntPv",
                        "cnt_pv", reader)
                10 -> {
                    cntThumb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cntThumb",
                            "cnt_thumb", reader)
                }
                11 -> {
                    cntReply = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cntReply",
                            "cnt_reply", reader)
                }
                12 -> {
                    pubTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pubime",
                            "pub_time", reader)
                }
                // lables is the only field read without a null check, so both a JSON null and a
                // missing key leave it null and reach TopNews as null.
                13 -> labels = listOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards nested objects or arrays whole, so an unknown key like
                    // "extra": {"a": 1} leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed before the result is built, so the reader is left
        // positioned after this object.
        reader.endObject()
        // Example: input with every key except cnt_reply throws missingProperty for
        // cntReply/cnt_reply, while omitting only lables still returns a TopNews with lables null.
        return TopNews(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subTitle = subTitle ?: throw Util.missingProperty("subTitle", "sub_title", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                newsBody = newsBody ?: throw Util.missingProperty("newsBody", "news_body", reader),
                redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl",
                        "redirect_url", reader),
                tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
                setting = setting ?: throw Util.missingProperty("setting", "setting", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                cntPv = cntPv ?: throw Util.missingProperty("cntPv", "cnt_pv", reader),
                cntThumb = cntThumb ?: throw Util.missingProperty("cntThumb", "cnt_thumb", reader),
                cntReply = cntReply ?: throw Util.missingProperty("cntReply", "cnt_reply", reader),
                pubime = pubTime ?: throw Util.missingProperty("pubime", "pub_time", reader),
                lables = labels
        )
    }

    override fun toJson(writer: JsonWriter, value: TopNews?) {
        if (value == null) {
            // This adapter handles only non-null values; null support comes from wrapping it with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, though fromJson does not depend
        // on key order.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value.subTitle)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("news_body")
        stringAdapter.toJson(writer, value.newsBody)
        writer.name("redirect_url")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.name("tag")
        intAdapter.toJson(writer, value.tag)
        writer.name("setting")
        intAdapter.toJson(writer, value.setting)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("cnt_pv")
        intAdapter.toJson(writer, value.cntPv)
        writer.name("cnt_thumb")
        intAdapter.toJson(writer, value.cntThumb)
        writer.name("cnt_reply")
        intAdapter.toJson(writer, value.cntReply)
        writer.name("pub_time")
        longAdapter.toJson(writer, value.pubime)
        writer.name("lables")
        listOfIntAdapter.toJson(writer, value.lables)
        writer.endObject()
    }

    /**
     * Returned when the adapter is printed; it plays no part in reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TopNews)"
}
