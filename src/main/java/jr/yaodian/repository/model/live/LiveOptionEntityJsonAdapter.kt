/*
 * Converts LiveOptionEntity to and from a JSON object with snake_case keys, one field at a time
 * and without reflection. The options table fixes a key order that the when branches in fromJson
 * rely on, and toJson writes the same keys in that same order. Every property is nullable, so all
 * booleans share one adapter and both lists share another, built once from the Moshi instance
 * passed in.
 */
package jr.yaodian.repository.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LiveOptionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LiveOptionEntity>() {
    /**
     * The index of each name here is the branch number matched in fromJson: show_anchor is 0 and
     * comment is 12. Reordering or inserting a name without renumbering those branches would store
     * values in the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "show_anchor",
        "show_audience",
        "show_popular",
        "show_network",
        "show_number",
        "show_chatroom",
        "show_like",
        "show_gift",
        "show_cart",
        "show_more",
        "more_anchor",
        "more_audience",
        "comment",
    )
    /**
     * Shared by all eleven boolean keys; it yields null for a JSON null instead of throwing, so no
     * key here is required.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "showAnchor",
    )
    /**
     * Reads a JSON array into List<LiveMoreEntity> through whatever adapter Moshi resolves for
     * LiveMoreEntity; more_anchor and more_audience both use it.
     */
    private val nullableListOfLiveMoreEntityAdapter = moshi.adapter<List<LiveMoreEntity>?>(
        Types.newParameterizedType(
            List::class.java,
            LiveMoreEntity::class.java,
        ),
        emptySet(),
        "moreAnchor",
    )

    override fun fromJson(reader: JsonReader): LiveOptionEntity {
        // Keys that are absent stay null, so an empty object {} gives an entity whose thirteen
        // properties are all null.
        var showAnchor: Boolean? = null
        var showAudience: Boolean? = null
        var showPopular: Boolean? = null
        var showNetwork: Boolean? = null
        var showNumber: Boolean? = null
        var showChatroom: Boolean? = null
        var showLike: Boolean? = null
        var showGift: Boolean? = null
        var showCart: Boolean? = null
        var showMore: Boolean? = null
        var moreAnchor: List<LiveMoreEntity>? = null
        var moreAudience: List<LiveMoreEntity>? = null
        var comment: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // nothing matches; if a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> showAnchor = nullableBooleanAdapter.fromJson(reader)
                1 -> showAudience = nullableBooleanAdapter.fromJson(reader)
                2 -> showPopular = nullableBooleanAdapter.fromJson(reader)
                3 -> showNetwork = nullableBooleanAdapter.fromJson(reader)
                4 -> showNumber = nullableBooleanAdapter.fromJson(reader)
                5 -> showChatroom = nullableBooleanAdapter.fromJson(reader)
                6 -> showLike = nullableBooleanAdapter.fromJson(reader)
                7 -> showGift = nullableBooleanAdapter.fromJson(reader)
                8 -> showCart = nullableBooleanAdapter.fromJson(reader)
                9 -> showMore = nullableBooleanAdapter.fromJson(reader)
                10 -> moreAnchor = nullableListOfLiveMoreEntityAdapter.fromJson(reader)
                11 -> moreAudience = nullableListOfLiveMoreEntityAdapter.fromJson(reader)
                12 -> comment = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is checked before construction, so any mix of present, null and missing keys
        // is accepted.
        return LiveOptionEntity(
            showAnchor = showAnchor,
            showAudience = showAudience,
            showPopular = showPopular,
            showNetwork = showNetwork,
            showNumber = showNumber,
            showChatroom = showChatroom,
            showLike = showLike,
            showGift = showGift,
            showCart = showCart,
            showMore = showMore,
            moreAnchor = moreAnchor,
            moreAudience = moreAudience,
            comment = comment,
        )
    }

    /**
     * Writes all thirteen keys in options order; null values go through the nullable adapters, so
     * whether their names appear follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, entity: LiveOptionEntity?) {
        // A null entity is rejected rather than written as JSON null; callers that need JSON null
        // wrap this adapter with nullSafe().
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_anchor")
        nullableBooleanAdapter.toJson(writer, entity.showAnchor)
        writer.name("show_audience")
        nullableBooleanAdapter.toJson(writer, entity.showAudience)
        writer.name("show_popular")
        nullableBooleanAdapter.toJson(writer, entity.showPopular)
        writer.name("show_network")
        nullableBooleanAdapter.toJson(writer, entity.showNetwork)
        writer.name("show_number")
        nullableBooleanAdapter.toJson(writer, entity.showNumber)
        writer.name("show_chatroom")
        nullableBooleanAdapter.toJson(writer, entity.showChatroom)
        writer.name("show_like")
        nullableBooleanAdapter.toJson(writer, entity.showLike)
        writer.name("show_gift")
        nullableBooleanAdapter.toJson(writer, entity.showGift)
        writer.name("show_cart")
        nullableBooleanAdapter.toJson(writer, entity.showCart)
        writer.name("show_more")
        nullableBooleanAdapter.toJson(writer, entity.showMore)
        writer.name("more_anchor")
        nullableListOfLiveMoreEntityAdapter.toJson(writer, entity.moreAnchor)
        writer.name("more_audience")
        nullableListOfLiveMoreEntityAdapter.toJson(writer, entity.moreAudience)
        writer.name("comment")
        nullableBooleanAdapter.toJson(writer, entity.comment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LiveOptionEntity)"
}
