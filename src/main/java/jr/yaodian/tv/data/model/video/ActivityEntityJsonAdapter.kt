/*
 * Converts ActivityEntity objects to and from JSON objects with Moshi, mapping mostly snake_case
 * keys to the entity's properties. fromJson reads keys in any order into local nullable variables,
 * matching each key by its index in the options table. It then builds the entity with the primary
 * constructor when the optional isSelected key was present. When that key was absent, it uses a
 * reflected default-arguments constructor that is cached in constructorRef. toJson writes every
 * key back in a fixed order through the same three delegate adapters, so the option order, the
 * when branch indices, the mask bit and ActivityEntity's parameter order must all stay in step.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each instance looks up its three delegate adapters once from the Moshi passed in, then reuses
 * them for every read and write.
 */
class ActivityEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityEntity>() {
    /**
     * selectName returns a key's position in this list, so each name's index must equal its branch
     * number in fromJson; matching is exact, so isSelected is recognised only in that camel-case
     * spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bg_color", "click_url", "cover_url", "create_time", "id", "is_recommend",
        "is_show", "origin", "origin_obj", "related_topic_id", "share_desc",
        "share_img_url", "sign", "sort", "status", "sub_title", "title",
        "update_time", "valid_end_time", "valid_start_time", "isSelected",
    )

    /**
     * Shared by all fifteen string properties, although it is requested under the bgColor name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bgColor")
    /**
     * Requested for the primitive int type and shared by the five integer properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "isRecommend")
    /**
     * Requested for the boxed Boolean type so isSelected can hold null; unlike the other two
     * adapters, its result is stored as is, null included.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

    /**
     * Cache for the reflected default-arguments constructor; Volatile makes a constructor stored
     * by one thread visible to the others. Two threads that both find it null each look it up and
     * store it, and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityEntity>? = null

    /**
     * Every local starts as null, so after the loop a null means its key never appeared; a key
     * repeated in the input simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ActivityEntity {
        var bgColor: String? = null
        var clickUrl: String? = null
        var coverUrl: String? = null
        var createTime: String? = null
        var id: String? = null
        var isRecommend: Int? = null
        var isShow: Int? = null
        var origin: Int? = null
        var originObj: String? = null
        var relatedTopicId: String? = null
        var shareDesc: String? = null
        var shareImgUrl: String? = null
        var sign: String? = null
        var sort: Int? = null
        var status: Int? = null
        var subTitle: String? = null
        var title: String? = null
        var updateTime: String? = null
        var validEndTime: String? = null
        var validStartTime: String? = null
        var isSelected: Boolean? = null
        // Bit i set means constructor parameter i takes its default. The mask starts with all bits
        // set, and only bit 20 (isSelected) is ever cleared, because the other twenty parameters
        // are required and throw when missing.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with unexpectedNull, naming both
                // the property and the key, instead of being treated as a missing key later.
                0 -> bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor", "bg_color", reader)
                1 -> clickUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickUrl", "click_url", reader)
                2 -> coverUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverUrl", "cover_url", reader)
                3 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "create_time", reader)
                4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Integer keys go through the primitive int adapter, so a value that cannot be
                // read as an int fails inside that adapter before the null check runs.
                5 -> isRecommend = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecommend", "is_recommend", reader)
                6 -> isShow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow", "is_show", reader)
                7 -> origin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin", reader)
                // The property name reported here is origin_obj, which matches the entity property
                // that toJson reads.
                8 -> originObj = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin_obj", "origin_obj", reader)
                9 -> relatedTopicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedTopicId", "related_topic_id", reader)
                10 -> shareDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareDesc", "share_desc", reader)
                11 -> shareImgUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareImgUrl", "share_img_url", reader)
                12 -> sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign", reader)
                13 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                14 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                15 -> subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle", "sub_title", reader)
                16 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                17 -> updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime", "update_time", reader)
                18 -> validEndTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validEndTime", "valid_end_time", reader)
                19 -> validStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validStartTime", "valid_start_time", reader)
                20 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    // 0x100000 is 1 shl 20, so clearing it marks isSelected as supplied, even when
                    // its JSON value was null; an explicit null therefore reaches the entity
                    // instead of its default.
                    mask = mask and 0x100000.inv()
                }
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its whole value, nested objects included, must be skipped
                    // before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the reader must be at the end of the object here.
        reader.endObject()

        // Every parameter with a default value was present, so the primary constructor can be used
        if (mask == 0xffefffff.toInt()) {
            // 0xffefffff is -1 with bit 20 cleared, so this branch runs exactly when isSelected
            // was in the input. Missing required keys are checked in argument order, so the first
            // absent one in constructor order is the one reported.
            return ActivityEntity(
                bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader),
                clickUrl ?: throw Util.missingProperty("clickUrl", "click_url", reader),
                coverUrl ?: throw Util.missingProperty("coverUrl", "cover_url", reader),
                createTime ?: throw Util.missingProperty("createTime", "create_time", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                isRecommend ?: throw Util.missingProperty("isRecommend", "is_recommend", reader),
                isShow ?: throw Util.missingProperty("isShow", "is_show", reader),
                origin ?: throw Util.missingProperty("origin", "origin", reader),
                originObj ?: throw Util.missingProperty("origin_obj", "origin_obj", reader),
                relatedTopicId ?: throw Util.missingProperty("relatedTopicId", "related_topic_id", reader),
                shareDesc ?: throw Util.missingProperty("shareDesc", "share_desc", reader),
                shareImgUrl ?: throw Util.missingProperty("shareImgUrl", "share_img_url", reader),
                sign ?: throw Util.missingProperty("sign", "sign", reader),
                sort ?: throw Util.missingProperty("sort", "sort", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                subTitle ?: throw Util.missingProperty("subTitle", "sub_title", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                updateTime ?: throw Util.missingProperty("updateTime", "update_time", reader),
                validEndTime ?: throw Util.missingProperty("validEndTime", "valid_end_time", reader),
                validStartTime ?: throw Util.missingProperty("validStartTime", "valid_start_time", reader),
                isSelected,
            )
        } else {
            // Reached only when isSelected was absent and mask is still -1. The lookup lists the
            // twenty-one parameter types in declaration order, then an int mask and the marker
            // class, which is the shape of Kotlin's synthetic default-arguments constructor. It
            // runs once and is then read from constructorRef.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ActivityEntity> = constructorRef ?: ActivityEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Passes the same values as the primary path plus the mask, whose set bit 20 makes the
            // constructor use isSelected's default; the trailing null fills the marker parameter.
            // Required keys are still checked first, so a missing one throws before construction.
            return localConstructor.newInstance(
            bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader),
            clickUrl ?: throw Util.missingProperty("clickUrl", "click_url", reader),
            coverUrl ?: throw Util.missingProperty("coverUrl", "cover_url", reader),
            createTime ?: throw Util.missingProperty("createTime", "create_time", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            isRecommend ?: throw Util.missingProperty("isRecommend", "is_recommend", reader),
            isShow ?: throw Util.missingProperty("isShow", "is_show", reader),
            origin ?: throw Util.missingProperty("origin", "origin", reader),
            originObj ?: throw Util.missingProperty("origin_obj", "origin_obj", reader),
            relatedTopicId ?: throw Util.missingProperty("relatedTopicId", "related_topic_id", reader),
            shareDesc ?: throw Util.missingProperty("shareDesc", "share_desc", reader),
            shareImgUrl ?: throw Util.missingProperty("shareImgUrl", "share_img_url", reader),
            sign ?: throw Util.missingProperty("sign", "sign", reader),
            sort ?: throw Util.missingProperty("sort", "sort", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            subTitle ?: throw Util.missingProperty("subTitle", "sub_title", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            updateTime ?: throw Util.missingProperty("updateTime", "update_time", reader),
            validEndTime ?: throw Util.missingProperty("validEndTime", "valid_end_time", reader),
            validStartTime ?: throw Util.missingProperty("validStartTime", "valid_start_time", reader),
            isSelected,
            mask,
            null
        )
    }
    }

    /**
     * Writes all twenty-one keys with the same spellings and in the same order as options, so its
     * output maps back onto the same properties when fromJson reads it.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityEntity?) {
        // A null entity is rejected instead of being written as JSON null; callers that need null
        // output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bg_color")
        stringAdapter.toJson(writer, value_.bgColor)

        writer.name("click_url")
        stringAdapter.toJson(writer, value_.clickUrl)

        writer.name("cover_url")
        stringAdapter.toJson(writer, value_.coverUrl)

        writer.name("create_time")
        stringAdapter.toJson(writer, value_.createTime)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("is_recommend")
        intAdapter.toJson(writer, value_.isRecommend)

        writer.name("is_show")
        intAdapter.toJson(writer, value_.isShow)

        writer.name("origin")
        intAdapter.toJson(writer, value_.origin)

        // Reads the property named origin_obj, the same name that fromJson uses in its error
        // messages.
        writer.name("origin_obj")
        stringAdapter.toJson(writer, value_.origin_obj)

        writer.name("related_topic_id")
        stringAdapter.toJson(writer, value_.relatedTopicId)

        writer.name("share_desc")
        stringAdapter.toJson(writer, value_.shareDesc)

        writer.name("share_img_url")
        stringAdapter.toJson(writer, value_.shareImgUrl)

        writer.name("sign")
        stringAdapter.toJson(writer, value_.sign)

        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)

        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.name("sub_title")
        stringAdapter.toJson(writer, value_.subTitle)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("update_time")
        stringAdapter.toJson(writer, value_.updateTime)

        writer.name("valid_end_time")
        stringAdapter.toJson(writer, value_.validEndTime)

        writer.name("valid_start_time")
        stringAdapter.toJson(writer, value_.validStartTime)

        // isSelected goes to the boxed Boolean adapter as is, null included; it is the only key
        // written in camel case.
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)

        // Closes the object opened by beginObject; each name written in between has been followed
        // by exactly one value.
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(ActivityEntity); the 36 only sets the builder's initial
     * capacity.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("ActivityEntity")
            append(')')
        }
    }
}
