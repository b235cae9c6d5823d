/*
 * Converts CommentReplyEntity to and from JSON with Moshi, mapping sixteen JSON keys such as
 * comment_id, avatar and is_praise onto the entity's properties. fromJson matches each key by its
 * index in options and reads it with one of the per-type adapters built in the constructor. It
 * also tracks in mask0 which of the three properties that have defaults (isPraise, isSelected,
 * needDelete) were present. When all three were seen it calls the constructor directly; otherwise
 * it calls Kotlin's default-argument constructor through reflection, cached in constructorRef.
 * toJson writes all sixteen keys back under the same names.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "ObjectLiteralToLambda", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DeferredResultUnused", "SimplifiableCall",
    "REDUNDANT_PROJECTION", "RemoveRedundantBackticks", "LocalVariableName")
public class CommentReplyEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentReplyEntity>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson, so the when branches
     * depend on it; the spellings are the JSON names, which differ from the property names for
     * comment_id, avatar, is_praise and is_author_praise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "comment_id",
            "parentId", "replyType", "content", "avatar", "username", "praiseCount", "createTime",
            "parent", "is_praise", "status", "is_author_praise", "isSelected", "needDelete")

    /**
     * Shared by every required string key; the trailing name only labels the property in Moshi's
     * diagnostics, which is why one adapter can serve many fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "replyType")

    /**
     * Used for avatar and username, which may be JSON null or absent and then stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "userAvatar")

    /**
     * Reads the nested parent reply with the adapter Moshi resolves for this same type, so replies
     * can nest to any depth; JSON null gives a null parent.
     */
    private val nullableCommentReplyEntityAdapter: JsonAdapter<CommentReplyEntity?> =
            moshi.adapter(CommentReplyEntity::class.java, emptySet(), "parent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isSelected")

    @Volatile
    private var constructorRef: Constructor<CommentReplyEntity>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(CommentReplyEntity)"

    public override fun fromJson(reader: JsonReader): CommentReplyEntity {
        var id: String? = null
        var uid: String? = null
        var commentId: String? = null
        var parentId: String? = null
        var replyType: Int? = null
        var content: String? = null
        var userAvatar: String? = null
        var username: String? = null
        var praiseCount: Int? = null
        var createTime: String? = null
        var parent: CommentReplyEntity? = null
        // isPraise, isSelected and needDelete start with placeholder values; when their key is
        // absent, the mask tells the constructor to ignore the placeholder and use the property's
        // declared default.
        var isPraise: Int? = 0
        var status: Int? = null
        var isAuthorPraise: Int? = null
        var isSelected: Boolean? = false
        var needDelete: Boolean? = false
        // Starts with all 32 bits set; each cleared bit records that the parameter at that
        // position was read from JSON.
        var mask0 = -1
        reader.beginObject()
        // A key seen twice keeps its last value.
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // A required key given an explicit JSON null fails here at once, naming
                        // both the property and the JSON key, instead of later being reported as
                        // missing.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }
                2 -> {
                    commentId = stringAdapter.fromJson(reader)
                    if (commentId == null) {
                        throw Util.unexpectedNull("commentId", "comment_id", reader)
                    }
                }
                3 -> {
                    parentId = stringAdapter.fromJson(reader)
                    if (parentId == null) {
                        throw Util.unexpectedNull("parentId", "parentId", reader)
                    }
                }
                4 -> {
                    replyType = intAdapter.fromJson(reader)
                    if (replyType == null) {
                        throw Util.unexpectedNull("replyType", "replyType", reader)
                    }
                }
                5 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                // Stored as userAvatar although the JSON key is avatar.
                6 -> userAvatar = nullableStringAdapter.fromJson(reader)
                7 -> username = nullableStringAdapter.fromJson(reader)
                8 -> {
                    praiseCount = intAdapter.fromJson(reader)
                    if (praiseCount == null) {
                        throw Util.unexpectedNull("praiseCount", "praiseCount", reader)
                    }
                }
                9 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                    }
                }
                10 -> parent = nullableCommentReplyEntityAdapter.fromJson(reader)
                11 -> {
                    isPraise = intAdapter.fromJson(reader)
                    if (isPraise == null) {
                        throw Util.unexpectedNull("isPraise", "is_praise", reader)
                    }
                    // Clears bit 11 (0x800), the position of isPraise among the constructor
                    // parameters.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                13 -> {
                    isAuthorPraise = intAdapter.fromJson(reader)
                    if (isAuthorPraise == null) {
                        throw Util.unexpectedNull("isAuthorPraise", "is_author_praise", reader)
                    }
                }
                14 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                    // Clears bit 14 (0x4000), matching isSelected's parameter position.
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    needDelete = booleanAdapter.fromJson(reader)
                    if (needDelete == null) {
                        throw Util.unexpectedNull("needDelete", "needDelete", reader)
                    }
                    // Clears bit 15 (0x8000), matching needDelete's parameter position.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff37ff is -1 with bits 11, 14 and 15 cleared, so it matches only when all three
        // defaulted keys were read. For example, JSON with is_praise but neither isSelected nor
        // needDelete leaves mask0 at 0xfffff7ff, which differs, so the reflective branch runs.
        if (mask0 == 0xffff37ff.toInt()) {
            // Every property that has a default value was present.
            // Invoke the constructor with positional arguments.
            return CommentReplyEntity(
                id ?: throw Util.missingProperty("id", "id", reader),
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                commentId ?: throw Util.missingProperty("commentId", "comment_id", reader),
                parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                replyType ?: throw Util.missingProperty("replyType", "replyType", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                userAvatar,
                username,
                praiseCount ?: throw Util.missingProperty("praiseCount", "praiseCount", reader),
                createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                parent,
                isPraise!!,
                status ?: throw Util.missingProperty("status", "status", reader),
                isAuthorPraise ?: throw Util.missingProperty("isAuthorPraise", "is_author_praise", reader),
                isSelected!!,
                needDelete!!
            )
        } else {
            // The parameter types must match the entity's constructor in order, followed by an Int
            // for the mask and the marker class, which together select Kotlin's default-argument
            // constructor; javaPrimitiveType targets primitive int and boolean.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<CommentReplyEntity> = this.constructorRef ?:
                    CommentReplyEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, CommentReplyEntity::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required keys still throw missingProperty here; the three defaulted values go in as
            // placeholders, mask0 tells the constructor which ones to replace with defaults, and
            // the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                commentId ?: throw Util.missingProperty("commentId", "comment_id", reader),
                parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                replyType ?: throw Util.missingProperty("replyType", "replyType", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                userAvatar,
                username,
                praiseCount ?: throw Util.missingProperty("praiseCount", "praiseCount", reader),
                createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                parent,
                isPraise,
                status ?: throw Util.missingProperty("status", "status", reader),
                isAuthorPraise ?: throw Util.missingProperty("isAuthorPraise", "is_author_praise",
                    reader),
                isSelected,
                needDelete,
                mask0,
                null
            )
        }
    }

    /**
     * A null value fails instead of being written as JSON null; null handling is left to a
     * nullSafe wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: CommentReplyEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen keys are written under the same names fromJson accepts, so this output can
        // be read back by this adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("comment_id")
        stringAdapter.toJson(writer, value_.commentId)
        writer.name("parentId")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("replyType")
        intAdapter.toJson(writer, value_.replyType)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.userAvatar)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("praiseCount")
        intAdapter.toJson(writer, value_.praiseCount)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("parent")
        // Recurses into the nested parent through the adapter for this same type; a null parent is
        // passed to the nullable adapter.
        nullableCommentReplyEntityAdapter.toJson(writer, value_.parent)
        writer.name("is_praise")
        intAdapter.toJson(writer, value_.isPraise)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("is_author_praise")
        intAdapter.toJson(writer, value_.isAuthorPraise)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("needDelete")
        booleanAdapter.toJson(writer, value_.needDelete)
        writer.endObject()
    }
}
