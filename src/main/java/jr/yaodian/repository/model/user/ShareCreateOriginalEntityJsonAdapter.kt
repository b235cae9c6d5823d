/*
 * Converts ShareCreateOriginalEntity to and from a JSON object whose eleven keys match the
 * property names exactly. fromJson starts every property at null, overwrites one per recognised
 * key through a nested adapter, and skips unknown keys. It then builds the entity with the primary
 * constructor, so absent keys and explicit nulls both end as null. toJson writes all eleven keys
 * in the options order and passes null properties to the nested adapters as they are.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShareCreateOriginalEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ShareCreateOriginalEntity>() {
    /**
     * selectName yields the position in this list, and the when branches in fromJson use that
     * position as indices 0 to 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applet_ext", "content_type", "cover", "desc",
            "share_id", "share_link", "sign", "srd_ext", "title", "wx_friends_ext",
            "wx_moments_ext")

    private val nullableAppletExtAdapter: JsonAdapter<AppletExt?> =
            moshi.adapter(AppletExt::class.java, emptySet(), "applet_ext")

    /**
     * The boxed Integer type lets a JSON null come back as null; content_type and share_id both
     * read through this one adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "content_type")

    /**
     * One adapter serves cover, desc, share_link, sign and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cover")

    private val nullableShareFriendsEntityAdapter: JsonAdapter<ShareFriendsEntity?> =
            moshi.adapter(ShareFriendsEntity::class.java, emptySet(), "srd_ext")

    /**
     * Moshi's adapter for Any returns plain maps, lists, strings, doubles, booleans or null, so
     * numbers inside the two wx ext values arrive as doubles.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "wx_friends_ext")

    override fun toString(): String = "GeneratedJsonAdapter(ShareCreateOriginalEntity)"

    override fun fromJson(reader: JsonReader): ShareCreateOriginalEntity {
        reader.beginObject()
        var applet_ext: AppletExt? = null
        var content_type: Int? = null
        var cover: String? = null
        var desc: String? = null
        var share_id: Int? = null
        var share_link: String? = null
        var sign: String? = null
        var srd_ext: ShareFriendsEntity? = null
        var title: String? = null
        var wx_friends_ext: Any? = null
        var wx_moments_ext: Any? = null
        // A repeated key is read again, and its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes both the unknown name and its whole value, nested or not, so the
                    // reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> applet_ext = nullableAppletExtAdapter.fromJson(reader)
                1 -> content_type = nullableIntAdapter.fromJson(reader)
                2 -> cover = nullableStringAdapter.fromJson(reader)
                3 -> desc = nullableStringAdapter.fromJson(reader)
                4 -> share_id = nullableIntAdapter.fromJson(reader)
                5 -> share_link = nullableStringAdapter.fromJson(reader)
                6 -> sign = nullableStringAdapter.fromJson(reader)
                7 -> srd_ext = nullableShareFriendsEntityAdapter.fromJson(reader)
                8 -> title = nullableStringAdapter.fromJson(reader)
                9 -> wx_friends_ext = nullableAnyAdapter.fromJson(reader)
                10 -> wx_moments_ext = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ShareCreateOriginalEntity(
            applet_ext = applet_ext,
            content_type = content_type,
            cover = cover,
            desc = desc,
            share_id = share_id,
            share_link = share_link,
            sign = sign,
            srd_ext = srd_ext,
            title = title,
            wx_friends_ext = wx_friends_ext,
            wx_moments_ext = wx_moments_ext
        )
    }

    override fun toJson(writer: JsonWriter, value: ShareCreateOriginalEntity?) {
        if (value == null) {
            // Thrown only for a null entity itself; wrapping this adapter with nullSafe writes a
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applet_ext")
        nullableAppletExtAdapter.toJson(writer, value.applet_ext)
        writer.name("content_type")
        nullableIntAdapter.toJson(writer, value.content_type)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value.cover)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value.desc)
        writer.name("share_id")
        nullableIntAdapter.toJson(writer, value.share_id)
        writer.name("share_link")
        nullableStringAdapter.toJson(writer, value.share_link)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value.sign)
        writer.name("srd_ext")
        nullableShareFriendsEntityAdapter.toJson(writer, value.srd_ext)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("wx_friends_ext")
        nullableAnyAdapter.toJson(writer, value.wx_friends_ext)
        writer.name("wx_moments_ext")
        nullableAnyAdapter.toJson(writer, value.wx_moments_ext)
        writer.endObject()
    }
}
