/*
 * Converts HomeJointEntity to and from a JSON object with keys cards and top_news. Each list is
 * handled by a List adapter that Moshi resolves from the element type. Both fields are nullable,
 * so fromJson never rejects a missing or null key; that field simply stays null, and unknown keys
 * are skipped.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeJointEntityJsonAdapter(moshi: Moshi) : JsonAdapter<HomeJointEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards", "top_news")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi uses the Cards adapter for each
     * entry in the list.
     */
    private val cardsAdapter: JsonAdapter<List<Cards>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Cards::class.java), emptySet(), "cards")

    private val topNewsAdapter: JsonAdapter<List<TopNews>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopNews::class.java),
            emptySet(), "top_news")

    /**
     * 37 is the exact length of GeneratedJsonAdapter(HomeJointEntity): 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("HomeJointEntity").append(')') }

    override fun fromJson(reader: JsonReader): HomeJointEntity {
        var cards: List<Cards>? = null
        var topNews: List<TopNews>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"cards":[],"extra":1}, cards becomes an empty list, extra is skipped and
                // topNews stays null.
                0 -> cards = cardsAdapter.fromJson(reader)
                1 -> topNews = topNewsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeJointEntity(
                cards = cards,
                topNews = topNews
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeJointEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        cardsAdapter.toJson(writer, value.cards)
        writer.name("top_news")
        topNewsAdapter.toJson(writer, value.topNews)
        writer.endObject()
    }
}
