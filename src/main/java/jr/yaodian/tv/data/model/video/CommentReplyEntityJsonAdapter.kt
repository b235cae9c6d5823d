/*
 * Converts CommentReplyEntity to and from JSON with Moshi, mapping JSON names such as
 * "comment_id", "avatar" and "is_praise" onto the entity's properties. fromJson reads one object
 * field by field into local variables and records in a bit mask which of the three defaulted
 * properties appeared. It then builds the entity through its primary constructor, or through a
 * cached reflective default-arguments constructor if any of those three is absent. toJson writes
 * all fifteen properties back under the same JSON names, using delegate adapters fetched once from
 * Moshi when the adapter is created.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CommentReplyEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CommentReplyEntity>() {

    /**
     * The position of each name is the index that selectName returns, so the numbered branches in
     * fromJson depend on this order; reordering the names means renumbering the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "comment_id", "parentId", "replyType", "content", "avatar", "username", "praiseCount", "createTime", "parent", "is_praise", "status", "isSelected", "needDelete")

    /**
     * One delegate per value type is reused for every property of that type, here every String
     * that must not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "replyType")

    /**
     * Serves both "avatar" and "username", which may be null or absent in the JSON.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userAvatar")

    /**
     * The nested "parent" reply is decoded by a Moshi adapter for this same entity type, so a
     * chain of parents is read recursively.
     */
    private val parentAdapter: JsonAdapter<CommentReplyEntity?> = moshi.adapter(CommentReplyEntity::class.java, emptySet(), "parent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    /**
     * Holds the reflective default-arguments constructor after the first payload that lacks a
     * defaulted property, so later calls skip the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CommentReplyEntity>? = null

    override fun fromJson(reader: JsonReader): CommentReplyEntity {
        var localConstructor: Constructor<CommentReplyEntity>? = constructorRef
        val intFlag = 0
        // Bit n set means constructor parameter n takes its declared default; starting from -1
        // (all bits set), only bits 11, 13 and 14 are ever cleared, when is_praise, isSelected or
        // needDelete is read.
        var intMutable = -1
        reader.beginObject()

        var idParam: String? = null
        var uidParam: String? = null
        var commentIdParam: String? = null
        var parentIdParam: String? = null
        var replyTypeParam: Int? = null
        var contentParam: String? = null
        var userAvatarParam: String? = null
        var usernameParam: String? = null
        var praiseCountParam: Int? = null
        var createTimeParam: String? = null
        var parentParam: CommentReplyEntity? = null
        // These starting values only fill the argument slots when the keys are missing; the mask
        // bit still set makes the default constructor substitute the declared default instead.
        var praiseStateParam: Int? = intFlag
        var statusParam: Int? = null
        var isSelectedParam: Boolean? = false
        var isNeedDeleteParam: Boolean? = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while a missing key is only caught after the whole object is read.
                    idParam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    uidParam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                }
                2 -> {
                    commentIdParam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId", "comment_id", reader)
                }
                3 -> {
                    parentIdParam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parentId", reader)
                }
                4 -> {
                    replyTypeParam = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replyType", "replyType", reader)
                }
                5 -> {
                    contentParam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }
                6 -> {
                    // A null or absent avatar leaves this local null, and it is passed through as
                    // is.
                    userAvatarParam = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    usernameParam = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    praiseCountParam = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("praiseCount", "praiseCount", reader)
                }
                9 -> {
                    createTimeParam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                }
                10 -> {
                    parentParam = parentAdapter.fromJson(reader)
                }
                11 -> {
                    praiseStateParam = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPraise", "is_praise", reader)
                    // Clears bit 11 (0x800), matching isPraise's position as the twelfth
                    // constructor parameter.
                    intMutable = intMutable and 0x00000800.inv()
                }
                12 -> {
                    statusParam = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                13 -> {
                    isSelectedParam = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    intMutable = intMutable and 0x00002000.inv()
                }
                14 -> {
                    isNeedDeleteParam = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needDelete", "needDelete", reader)
                    intMutable = intMutable and 0x00004000.inv()
                }
                -1 -> {
                    // Unrecognized names are skipped together with their values, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties with default values were present in the JSON
        return if (intMutable == 0xffff97ff.toInt()) {

            // With all three defaulted keys read, the mask is -1 with 0x800, 0x2000 and 0x4000
            // cleared, which is 0xFFFF97FF, so the primary constructor is called directly and the
            // casts only unwrap values that were actually read.
            CommentReplyEntity(
                id = idParam ?: throw Util.missingProperty("id", "id", reader),
                uid = uidParam ?: throw Util.missingProperty("uid", "uid", reader),
                commentId = commentIdParam ?: throw Util.missingProperty("commentId", "comment_id", reader),
                parentId = parentIdParam ?: throw Util.missingProperty("parentId", "parentId", reader),
                replyType = replyTypeParam ?: throw Util.missingProperty("replyType", "replyType", reader),
                content = contentParam ?: throw Util.missingProperty("content", "content", reader),
                userAvatar = userAvatarParam,
                username = usernameParam,
                praiseCount = praiseCountParam ?: throw Util.missingProperty("praiseCount", "praiseCount", reader),
                createTime = createTimeParam ?: throw Util.missingProperty("createTime", "createTime", reader),
                parent = parentParam,
                isPraise = praiseStateParam as Int,
                status = statusParam ?: throw Util.missingProperty("status", "status", reader),
                isSelected = isSelectedParam as Boolean,
                needDelete = isNeedDeleteParam as Boolean
            )
        } else {
            // Reached when any defaulted key is missing; for example, a payload without needDelete
            // leaves bit 14 set, giving 0xFFFFD7FF. The looked-up signature is the fifteen
            // properties followed by the Int mask and the marker type.
            localConstructor = constructorRef
                ?: CommentReplyEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    CommentReplyEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Required properties are still checked for presence here, the mask tells the
            // constructor which slots to default, and the trailing null fills the marker
            // parameter.
            localConstructor!!.newInstance(idParam
                ?: throw Util.missingProperty("id", "id", reader), uidParam
                ?: throw Util.missingProperty("uid", "uid", reader), commentIdParam
                ?: throw Util.missingProperty("commentId", "comment_id", reader), parentIdParam
                ?: throw Util.missingProperty("parentId", "parentId", reader), replyTypeParam
                ?: throw Util.missingProperty("replyType", "replyType", reader), contentParam
                ?: throw Util.missingProperty("content", "content", reader), userAvatarParam, usernameParam, praiseCountParam
                ?: throw Util.missingProperty("praiseCount", "praiseCount", reader), createTimeParam
                ?: throw Util.missingProperty("createTime", "createTime", reader), parentParam, praiseStateParam, statusParam
                ?: throw Util.missingProperty("status", "status", reader), isSelectedParam, isNeedDeleteParam, intMutable, null)
        }
    }

    /**
     * Writes a non-null entity as one object, using the same JSON names that fromJson accepts, so
     * output can be read back by this adapter.
     */
    override fun toJson(writer: JsonWriter, value: CommentReplyEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("comment_id")
        stringAdapter.toJson(writer, value.commentId)
        writer.name("parentId")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("replyType")
        intAdapter.toJson(writer, value.replyType)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("avatar")
        // The entity's userAvatar goes out under the "avatar" key, mirroring how fromJson reads
        // it.
        nullableStringAdapter.toJson(writer, value.userAvatar)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("praiseCount")
        intAdapter.toJson(writer, value.praiseCount)
        writer.name("createTime")
        stringAdapter.toJson(writer, value.createTime)
        writer.name("parent")
        // The parent reply is written through the same entity adapter, so nested parents are
        // serialized recursively.
        parentAdapter.toJson(writer, value.parent)
        writer.name("is_praise")
        intAdapter.toJson(writer, value.isPraise)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("needDelete")
        booleanAdapter.toJson(writer, value.needDelete)
        writer.endObject()
    }

    /**
     * Labels the adapter with the entity's name when it is printed or logged.
     */
    override fun toString(): String = (StringBuilder(40).append("GeneratedJsonAdapter(").append("CommentReplyEntity").append(')')).toString()
}
