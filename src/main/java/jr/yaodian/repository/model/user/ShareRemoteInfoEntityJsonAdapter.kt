/*
 * Reads and writes ShareRemoteInfoEntity as a JSON object with snake_case keys. fromJson walks the
 * object key by key, matches each name against the options table and hands the value to a per-type
 * delegate adapter. It builds the entity only after the object ends. toJson writes the same eleven
 * keys in a fixed order. The delegates come from the Moshi instance at construction, so the nested
 * extension types use whatever adapters that Moshi has for them.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ShareRemoteInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ShareRemoteInfoEntity>() {
    /**
     * Order matters: selectName returns the index of the matched name in this list, and the when
     * branches in fromJson depend on those indexes, so content_type gives 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("share_link", "share_id", "sign",
                "content_type", "title", "desc", "cover",
                "applet_ext", "wx_ext", "srd_ext", "poster_ext")

    /**
     * Shared by all six nullable String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "link")

    /**
     * Wraps the same String type as the adapter above. The non-null rule for shareId is enforced
     * in fromJson by the elvis throws, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "shareId")

    /**
     * The boxed Integer type lets content_type hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "contentType")

    private val nullableAppletExtEntityAdapter: JsonAdapter<AppletExtEntity?> =
        moshi.adapter(AppletExtEntity::class.java, emptySet(), "appletExt")

    private val nullableShareFriendsEntityAdapter: JsonAdapter<ShareFriendsEntity?> =
        moshi.adapter(ShareFriendsEntity::class.java, emptySet(), "srdExt")

    private val nullableSharePosterExtEntityAdapter: JsonAdapter<SharePosterExtEntity?> =
        moshi.adapter(SharePosterExtEntity::class.java, emptySet(), "posterExt")

    override fun fromJson(reader: JsonReader): ShareRemoteInfoEntity {
        var link: String? = null
        var shareId: String? = null
        var sign: String? = null
        var contentType: Int? = null
        var title: String? = null
        var desc: String? = null
        var cover: String? = null
        var appletExt: AppletExtEntity? = null
        var wxExt: String? = null
        var srdExt: ShareFriendsEntity? = null
        var posterExt: SharePosterExtEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name gives -1 without being consumed, so it must be skipped before its
            // value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> link = nullableStringAdapter.fromJson(reader)
                // A share_id that is present but null fails here with unexpectedNull, which names
                // both the property and the JSON key.
                1 -> shareId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareId",
                        "share_id", reader)
                2 -> sign = nullableStringAdapter.fromJson(reader)
                3 -> contentType = nullableIntAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> desc = nullableStringAdapter.fromJson(reader)
                6 -> cover = nullableStringAdapter.fromJson(reader)
                7 -> appletExt = nullableAppletExtEntityAdapter.fromJson(reader)
                8 -> wxExt = nullableStringAdapter.fromJson(reader)
                9 -> srdExt = nullableShareFriendsEntityAdapter.fromJson(reader)
                10 -> posterExt = nullableSharePosterExtEntityAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Other properties stay null when absent. Only an absent share_id throws missingProperty,
        // so an object holding just title fails here.
        return ShareRemoteInfoEntity(
                link,
                shareId ?: throw Util.missingProperty("shareId", "share_id", reader),
                sign,
                contentType,
                title,
                desc,
                cover,
                appletExt,
                wxExt,
                srdExt,
                posterExt
        )
    }

    override fun toJson(writer: JsonWriter, value: ShareRemoteInfoEntity?) {
        // Writing a null entity throws NullPointerException, so callers that need null support
        // wrap this adapter with nullSafe().
        val value_: ShareRemoteInfoEntity = Objects.requireNonNull<ShareRemoteInfoEntity>(value,
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written even when its value is null. Whether those null pairs reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("share_link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("share_id")
        stringAdapter.toJson(writer, value_.shareId)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.name("content_type")
        nullableIntAdapter.toJson(writer, value_.contentType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("applet_ext")
        nullableAppletExtEntityAdapter.toJson(writer, value_.appletExt)
        writer.name("wx_ext")
        nullableStringAdapter.toJson(writer, value_.wxExt)
        writer.name("srd_ext")
        nullableShareFriendsEntityAdapter.toJson(writer, value_.srdExt)
        writer.name("poster_ext")
        nullableSharePosterExtEntityAdapter.toJson(writer, value_.posterExt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShareRemoteInfoEntity)"
}
