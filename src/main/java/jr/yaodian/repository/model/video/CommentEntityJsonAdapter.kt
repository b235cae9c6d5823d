/*
 * Converts between JSON objects and CommentEntity with Moshi, mapping JSON keys such as
 * comment_id, is_delete and biz_id onto the entity's properties. fromJson matches each key by its
 * index in options and stores the value in a local. A bitmask records which properties that have
 * constructor defaults were present. After the object ends, fromJson calls either the primary
 * constructor or a reflectively found constructor that fills in defaults for the absent ones.
 * toJson writes the same keys in options order, and both directions share the per-type adapters
 * fetched once from Moshi.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * The given Moshi must supply adapters for String, Int, Boolean and a list of CommentReplyEntity.
 * They are resolved while this adapter is built, so a missing one fails here rather than on the
 * first parse.
 */
class CommentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CommentEntity>() {

    /**
     * selectName returns a key's position in this list, so this order fixes the numbers in the
     * when branches of fromJson; unlisted keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar",
        "comment_id",
        "content",
        "createTime",
        "rural",
        "type",
        "uid",
        "username",
        "is_delete",
        "biz_id",
        "replyCount",
        "praiseCount",
        "is_praise",
        "commentReplyList",
        "status",
        "is_author_praise",
        "showMoreState",
        "isSelected",
        "replyListOffset"
    )

    /**
     * Shared by the nullable String properties avatar, rural and username; a JSON null is stored
     * as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    /**
     * Returns null on a JSON null, which fromJson turns into an unexpectedNull error naming both
     * the property and its JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "commentId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "type")

    /**
     * Typed as MutableList; each element is decoded through Moshi's adapter for
     * CommentReplyEntity.
     */
    private val nullableMutableListOfCommentReplyEntityAdapter: JsonAdapter<MutableList<CommentReplyEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommentReplyEntity::class.java),
            emptySet(), "commentReplyList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "showMoreState")

    /**
     * Caches the reflective constructor lookup on the first parse that lacks a defaulted key.
     * Volatile makes one thread's write visible to others, and racing first lookups only store
     * equal constructors.
     */
    @Volatile
    private var constructorRef: Constructor<CommentEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommentEntity)"

    /**
     * Required keys without defaults (content, createTime, uid, biz_id, status, is_author_praise)
     * are checked only after the whole object is read, so a missing one fails at the end. Nullable
     * keys without defaults become null when absent.
     */
    override fun fromJson(reader: JsonReader): CommentEntity {
        var avatar: String? = null
        var commentId: String? = null
        var content: String? = null
        var createTime: String? = null
        var rural: String? = null
        // The 0 and false starting values of defaulted properties are placeholders: when the key
        // is absent, its mask bit stays set and the constructor substitutes the declared default.
        var type: Int = 0
        var uid: String? = null
        var username: String? = null
        var isDelete: Int = 0
        var videoId: String? = null
        var replyCount: Int = 0
        var praiseCount: Int = 0
        var isPraise: Int = 0
        var commentReplyList: MutableList<CommentReplyEntity>? = null
        // Nullable only to detect absence: a JSON null still throws, and an absent key throws
        // missingProperty when the entity is built.
        var status: Int? = null
        var isAuthorPraise: Int? = null
        var showMoreState: Boolean = false
        var isSelected: Boolean = false
        var replyListOffset: String? = null
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unknown key and skipValue its
                    // entire value, nested objects or arrays included, so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> {
                    commentId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "commentId", "comment_id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content",
                    "content", reader)
                3 -> createTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "createTime", "createTime", reader)
                4 -> rural = nullableStringAdapter.fromJson(reader)
                5 -> {
                    type = intAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
                7 -> username = nullableStringAdapter.fromJson(reader)
                8 -> {
                    isDelete = intAdapter.fromJson(reader) ?: throw unexpectedNull("isDelete",
                        "is_delete", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> videoId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("videoId",
                    "biz_id", reader)
                10 -> {
                    replyCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("replyCount",
                        "replyCount", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    praiseCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "praiseCount", "praiseCount", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    isPraise = intAdapter.fromJson(reader) ?: throw unexpectedNull("isPraise",
                        "is_praise", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    commentReplyList = nullableMutableListOfCommentReplyEntityAdapter.fromJson(
                        reader)
                    // Unlike the other defaulted properties, a JSON null here is accepted and
                    // still clears bit 13, so an explicit null replaces the list's default.
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> status = intAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
                    reader)
                15 -> isAuthorPraise = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isAuthorPraise", "is_author_praise", reader)
                16 -> {
                    showMoreState = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "showMoreState", "showMoreState", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isSelected",
                        "isSelected", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // The local is nullable only to track absence; a JSON null throws like any
                    // other required String.
                    replyListOffset = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "replyListOffset", "replyListOffset", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present: call the primary constructor directly
        if (mask0 == 0x73d22.inv()) {
            // The casts on commentId and replyListOffset cannot fail here, because their cleared
            // bits mean a non-null value was read into them.
            return CommentEntity(
                avatar = avatar,
                commentId = commentId as String,
                content = content ?: throw missingProperty("content", "content", reader),
                createTime = createTime ?: throw missingProperty("createTime", "createTime", reader),
                rural = rural,
                type = type,
                uid = uid ?: throw missingProperty("uid", "uid", reader),
                username = username,
                isDelete = isDelete,
                videoId = videoId ?: throw missingProperty("videoId", "biz_id", reader),
                replyCount = replyCount,
                praiseCount = praiseCount,
                isPraise = isPraise,
                commentReplyList = commentReplyList,
                status = status ?: throw missingProperty("status", "status", reader),
                isAuthorPraise = isAuthorPraise ?: throw missingProperty("isAuthorPraise",
                    "is_author_praise", reader),
                showMoreState = showMoreState,
                isSelected = isSelected,
                replyListOffset = replyListOffset as String
            )
        }
        // Otherwise use the synthetic constructor that fills in the missing defaults
        val localConstructor: Constructor<CommentEntity> = this.constructorRef
            ?: CommentEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order, and mask0 tells it which
        // placeholders to replace with defaults. For example, if only replyListOffset is absent,
        // mask0 is 0x73d22.inv() with bit 0x40000 set again. The final null fills the marker
        // parameter.
        return localConstructor.newInstance(
            avatar,
            commentId,
            content ?: throw missingProperty("content", "content", reader),
            createTime ?: throw missingProperty("createTime", "createTime", reader),
            rural,
            type,
            uid ?: throw missingProperty("uid", "uid", reader),
            username,
            isDelete,
            videoId ?: throw missingProperty("videoId", "biz_id", reader),
            replyCount,
            praiseCount,
            isPraise,
            commentReplyList,
            status ?: throw missingProperty("status", "status", reader),
            isAuthorPraise ?: throw missingProperty("isAuthorPraise", "is_author_praise", reader),
            showMoreState,
            isSelected,
            replyListOffset,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes the properties in the same key order as options, using the JSON names that fromJson
     * reads.
     */
    override fun toJson(writer: JsonWriter, value_: CommentEntity?) {
        // A null entity is rejected here; nullable handling must come from wrapping this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("comment_id")
        stringAdapter.toJson(writer, value_.commentId)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("rural")
        nullableStringAdapter.toJson(writer, value_.rural)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("is_delete")
        intAdapter.toJson(writer, value_.isDelete)
        writer.name("biz_id")
        stringAdapter.toJson(writer, value_.videoId)
        writer.name("replyCount")
        intAdapter.toJson(writer, value_.replyCount)
        writer.name("praiseCount")
        intAdapter.toJson(writer, value_.praiseCount)
        writer.name("is_praise")
        intAdapter.toJson(writer, value_.isPraise)
        writer.name("commentReplyList")
        // toMutableList copies the list to match the adapter's MutableList type; a null list stays
        // null.
        nullableMutableListOfCommentReplyEntityAdapter.toJson(writer, value_.commentReplyList?.toMutableList())
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("is_author_praise")
        intAdapter.toJson(writer, value_.isAuthorPraise)
        writer.name("showMoreState")
        booleanAdapter.toJson(writer, value_.showMoreState)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("replyListOffset")
        stringAdapter.toJson(writer, value_.replyListOffset)
        writer.endObject()
    }
}
