/*
 * Converts PullPlayDataEntity to and from a JSON object, using one delegate adapter per value type
 * taken from the Moshi instance at construction. fromJson matches each key to a position in
 * options, keeps each value in a nullable local, and builds the entity once the object closes. It
 * throws if any of the six required counters or flags never arrived. toJson writes all nineteen
 * keys in the same order as options. Between calls the adapter keeps no state beyond its delegate
 * adapters.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PullPlayDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PullPlayDataEntity>() {
    /**
     * The position of a key in this list is the index selectName returns, so each entry must stay
     * aligned with its branch in fromJson. Inserting a key in the middle shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "collectNum", "collected", "commentNum", "likeNum", "liked", "shareNum",
        "visible", "myWeexUrl", "objId", "appId", "title", "location", "collectOnOff",
        "followOnOff", "commentOnOff", "likeOnOff", "status", "moreAction", "channelCode"
    )
    /**
     * Built on the primitive long type and shared by collectNum, commentNum, likeNum and shareNum.
     * The name argument names just one of the properties that use it.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "collectNum")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "collected")

    /**
     * Uses the boxed Integer class rather than primitive int, so a JSON null is read as null for
     * visible and the five other optional Int fields instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "visible")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "myWeexUrl")

    /**
     * The nested moreAction object is handed to whatever adapter Moshi resolves for
     * MoreActionEntity.
     */
    private val nullableMoreActionEntityAdapter: JsonAdapter<MoreActionEntity?> =
        moshi.adapter(MoreActionEntity::class.java, emptySet(), "moreAction")


    override fun toString(): String {
        return "GeneratedJsonAdapter(PullPlayDataEntity)"
    }

    override fun fromJson(reader: JsonReader): PullPlayDataEntity {
        reader.beginObject()
        // Each local stays null until its key is read, so null here means the key was absent. For
        // required fields that is checked only after the object closes.
        var collectNum: Long? = null
        var collected: Int? = null
        var commentNum: Long? = null
        var likeNum: Long? = null
        var liked: Int? = null
        var shareNum: Long? = null
        var visible: Int? = null
        var myWeexUrl: String? = null
        var objId: String? = null
        var appId: String? = null
        var title: String? = null
        var location: String? = null
        var collectOnOff: Int? = null
        var followOnOff: Int? = null
        var commentOnOff: Int? = null
        var likeOnOff: Int? = null
        var status: Int? = null
        var moreAction: MoreActionEntity? = null
        var channelCode: String? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null at once, with an exception that
                // names the property and the reader's path.
                0 -> {
                    collectNum = longAdapter.fromJson(reader)
                    if (collectNum == null) {
                        throw Util.unexpectedNull("collectNum", "collectNum", reader)
                    }
                }
                1 -> {
                    collected = intAdapter.fromJson(reader)
                    if (collected == null) {
                        throw Util.unexpectedNull("collected", "collected", reader)
                    }
                }
                2 -> {
                    commentNum = longAdapter.fromJson(reader)
                    if (commentNum == null) {
                        throw Util.unexpectedNull("commentNum", "commentNum", reader)
                    }
                }
                3 -> {
                    likeNum = longAdapter.fromJson(reader)
                    if (likeNum == null) {
                        throw Util.unexpectedNull("likeNum", "likeNum", reader)
                    }
                }
                4 -> {
                    liked = intAdapter.fromJson(reader)
                    if (liked == null) {
                        throw Util.unexpectedNull("liked", "liked", reader)
                    }
                }
                5 -> {
                    shareNum = longAdapter.fromJson(reader)
                    if (shareNum == null) {
                        throw Util.unexpectedNull("shareNum", "shareNum", reader)
                    }
                }
                // Optional fields accept both a missing key and a JSON null, and both cases end up
                // the same: null in the entity.
                6 -> visible = nullableIntAdapter.fromJson(reader)
                7 -> myWeexUrl = nullableStringAdapter.fromJson(reader)
                8 -> objId = nullableStringAdapter.fromJson(reader)
                9 -> appId = nullableStringAdapter.fromJson(reader)
                10 -> title = nullableStringAdapter.fromJson(reader)
                11 -> location = nullableStringAdapter.fromJson(reader)
                12 -> collectOnOff = nullableIntAdapter.fromJson(reader)
                13 -> followOnOff = nullableIntAdapter.fromJson(reader)
                14 -> commentOnOff = nullableIntAdapter.fromJson(reader)
                15 -> likeOnOff = nullableIntAdapter.fromJson(reader)
                16 -> status = nullableIntAdapter.fromJson(reader)
                17 -> moreAction = nullableMoreActionEntityAdapter.fromJson(reader)
                18 -> channelCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in constructor order. For {"collectNum":3} the first error
        // is missingProperty for collected, even though commentNum and the others are also absent.
        return PullPlayDataEntity(
            if (collectNum == null) throw Util.missingProperty(
                "collectNum", "collectNum", reader
            ) else collectNum, if (collected == null) throw Util.missingProperty(
                "collected", "collected", reader
            ) else collected,
            if (commentNum == null) throw Util.missingProperty(
                "commentNum", "commentNum", reader
            ) else commentNum, if (likeNum == null) throw Util.missingProperty(
                "likeNum", "likeNum", reader
            ) else likeNum,
            if (liked == null) throw Util.missingProperty(
                "liked", "liked", reader
            ) else liked, if (shareNum == null) throw Util.missingProperty(
                "shareNum", "shareNum", reader
            ) else shareNum,
            visible, myWeexUrl, objId,
            appId, title, location,
            collectOnOff, followOnOff, commentOnOff,
            likeOnOff, status, moreAction,
            channelCode
        )
    }

    override fun toJson(writer: JsonWriter, value: PullPlayDataEntity?) {
        // The parameter is nullable because JsonAdapter declares it so, but this adapter refuses
        // null. Callers that may pass null must wrap it with nullSafe().
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same names and in the same order as options, so output read
        // back by fromJson fills the same fields.
        writer.beginObject()
        writer.name("collectNum")
        longAdapter.toJson(writer, value.collectNum)
        writer.name("collected")
        intAdapter.toJson(writer, value.collected)
        writer.name("commentNum")
        longAdapter.toJson(writer, value.commentNum)
        writer.name("likeNum")
        longAdapter.toJson(writer, value.likeNum)
        writer.name("liked")
        intAdapter.toJson(writer, value.liked)
        writer.name("shareNum")
        longAdapter.toJson(writer, value.shareNum)
        writer.name("visible")
        nullableIntAdapter.toJson(writer, value.visible)
        writer.name("myWeexUrl")
        nullableStringAdapter.toJson(writer, value.myWeexUrl)
        writer.name("objId")
        nullableStringAdapter.toJson(writer, value.objId)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("collectOnOff")
        nullableIntAdapter.toJson(writer, value.collectOnOff)
        writer.name("followOnOff")
        nullableIntAdapter.toJson(writer, value.followOnOff)
        writer.name("commentOnOff")
        nullableIntAdapter.toJson(writer, value.commentOnOff)
        writer.name("likeOnOff")
        nullableIntAdapter.toJson(writer, value.likeOnOff)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("moreAction")
        nullableMoreActionEntityAdapter.toJson(writer, value.moreAction)
        writer.name("channelCode")
        nullableStringAdapter.toJson(writer, value.channelCode)
        writer.endObject()
    }
}
