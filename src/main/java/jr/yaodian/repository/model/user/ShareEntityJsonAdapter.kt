/*
 * Converts ShareEntity to and from JSON with Moshi, using delegate adapters built once from the
 * Moshi passed in. fromJson reads the object key by key, matches each name against options, keeps
 * the value in a local and clears that key's bit in a mask. When every key was read it calls the
 * primary constructor; otherwise it calls Kotlin's default-argument constructor, found by
 * reflection and cached. toJson writes the same twenty-four keys back in a fixed order, and the
 * cached constructor is the only state kept between calls.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Json数据转换
 */
class ShareEntityJsonAdapter constructor(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ShareEntity>() {
    /**
     * Filled on the first fromJson call that lacks some key and reused afterwards; volatile so
     * other threads see it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShareEntity>? = null

    /**
     * selectName returns a name's position in this list, so the order must match the numbered
     * branches in fromJson; applet_ext and srd_ext fill the properties appletExt and srdExt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_id", "biz_id", "contentType",
            "url", "title", "cover", "scene", "content", "extends", "tagInfo", "cId", "channelCode", "path", "needShowImage",
            "applet_ext", "srd_ext","sourceId","srdShareLink","type","cCode","dest","ref","contentTitle","contentUsername")

    /**
     * One instance serves every nullable String key, not only appId.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "appId")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "contentType")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "scene")

    /**
     * Uses the boxed Boolean class so needShowImage can stay null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "needShowImage")

    private val nullableAppletExtEntityAdapter = moshi.adapter<AppletExtEntity?>(AppletExtEntity::class.java, emptySet(), "appletExt")

    /**
     * Delegates srd_ext to the adapter Moshi resolves for ShareFriendsEntity, which is
     * ShareFriendsEntityJsonAdapter in this package.
     */
    private val nullableShareFriendsEntityAdapter = moshi.adapter<ShareFriendsEntity?>(ShareFriendsEntity::class.java, emptySet(), "srdExt")


    override fun toString(): String = "GeneratedJsonAdapter(ShareEntity)"

    /**
     * Builds one ShareEntity from the next JSON object; a repeated key overwrites the earlier
     * value, and a JSON null for contentType or scene aborts the read.
     */
    override fun fromJson(reader: JsonReader): ShareEntity {
        reader.beginObject()
        // A set bit marks a field that was not read, so the constructor's default is used for it
        var mask = -1
        // These start values reach the entity only where the bit was cleared or the parameter has
        // no default, since a set bit makes the constructor evaluate the default.
        var appId: String? = null
        var bizId: String? = null
        var contentType: Int = 0
        var url: String? = null
        var title: String? = null
        var cover: String? = null
        var scene: String? = null
        var content: String? = null
        var extends: String? = null
        var tagInfo: String? = null
        var cId: String? = null
        var channelCode: String? = null
        var path: String? = null
        var needShowImage: Boolean? = null
        var appletExt: AppletExtEntity? = null
        var srdExt: ShareFriendsEntity? = null
        var sourceId: String? = null
        var srdShareLink: String? = null
        var type:String? = null
        var cCode:String? = null
        var dest:String? = null
        var ref:String? = null
        var contentTitle:String? = null
        var contentUsername:String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the name is not in options; skipping both name and
                    // value moves the reader to the next key, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            //app_id
                0 -> {
                    // An explicit JSON null still clears the bit, so null and an absent key differ
                    // wherever the constructor declares a non-null default.
                    appId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
            // biz_id
                1 -> {
                    bizId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            // contentType
                2 -> {
                    // A JSON null becomes a JsonDataException naming contentType at the reader's
                    // path, rather than leaving the local at 0.
                    contentType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                    mask = mask and 0x4.inv()
                }
            //url
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
            //title
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            //cover
                5 -> {
                    cover = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                //scene
                6 -> {
                    // scene is read as non-null; a missing scene key instead leaves its bit set
                    // and sends the read down the reflective path.
                    scene = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("scene", "scene", reader)
                    mask = mask and 0x40.inv()
                }
            // content
                7 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            //extends
                8 -> {
                    extends = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            //tagInfo
                9 -> {
                    tagInfo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            //cId
                10 -> {
                    cId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            //channelCode
                11 -> {
                    channelCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            //path
                12 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
            //needShowImage
                13 -> {
                    needShowImage = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
            //appletExt
                14 -> {
                    appletExt = nullableAppletExtEntityAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
            //srdExt
                15 -> {
                    srdExt = nullableShareFriendsEntityAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
            //sourceId
                16 -> {
                    sourceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
            //srdShareLink
                17 -> {
                    srdShareLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
            //type
                18 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
            //cCode
                19 -> {
                    cCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
            //dest
                20 -> {
                    dest = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
            //ref
                21 -> {
                    ref = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }
            //contentTitle
                22 -> {
                    contentTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }
            //contentUsername
                23 -> {
                    contentUsername = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800000.inv()
                }

            }
        }
        reader.endObject()
        // Clearing all 24 low bits leaves only the top byte, 0xFF000000, so every key was present.
        // If ref alone is missing, bit 0x200000 stays set, the mask is 0xFF200000 and the
        // reflective path runs.
        if (mask == 0xff000000.toInt()) {
            // On this path scene went through stringAdapter, which rejected null, so the cast
            // holds.
            return ShareEntity(
                    appId = appId,
                    bizId = bizId,
                    contentType = contentType,
                    url = url,
                    title = title,
                    cover = cover,
                    scene = scene as String,
                    content = content,
                    extends = extends,
                    tagInfo = tagInfo,
                    cId = cId,
                    channelCode = channelCode,
                    path = path,
                    needShowImage = needShowImage,
                    appletExt = appletExt,
                    srdExt = srdExt,
                    sourceId = sourceId,
                    srdShareLink = srdShareLink,
                    type = type,
                    cCode = cCode,
                    dest = dest,
                    ref = ref,
                    contentTitle = contentTitle,
                    contentUsername = contentUsername
                    )
        }
        // Types must match ShareEntity's parameters in order, followed by the Int mask and marker
        // that Kotlin appends to its default-argument constructor; if the entity's parameters
        // change, this lookup fails with NoSuchMethodException.
        val localConstructor: Constructor<ShareEntity> = this.constructorRef
                ?: ShareEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                        AppletExtEntity::class.java, ShareFriendsEntity::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments keep that order, with null in the marker slot. If only app_id and scene were
        // read, mask is 0xFFFFFFBE and every other parameter that has a default takes it.
        return localConstructor.newInstance(appId, bizId, contentType, url, title, cover, scene, content, extends,
                tagInfo, cId, channelCode, path, needShowImage, appletExt, srdExt, sourceId, srdShareLink, type,
                cCode, dest, ref, contentTitle, contentUsername, mask, null)
    }

    /**
     * Writes every key in options order, handing null properties to the nullable adapters; a null
     * entity is refused, so nullable output needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, entity: ShareEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_id")
        nullableStringAdapter.toJson(writer, entity.appId)
        writer.name("biz_id")
        nullableStringAdapter.toJson(writer, entity.bizId)
        writer.name("contentType")
        intAdapter.toJson(writer, entity.contentType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, entity.url)
        writer.name("title")
        nullableStringAdapter.toJson(writer, entity.title)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, entity.cover)
        writer.name("scene")
        stringAdapter.toJson(writer, entity.scene)
        writer.name("content")
        nullableStringAdapter.toJson(writer, entity.content)
        writer.name("extends")
        nullableStringAdapter.toJson(writer, entity.extends)
        writer.name("tagInfo")
        nullableStringAdapter.toJson(writer, entity.tagInfo)
        writer.name("cId")
        nullableStringAdapter.toJson(writer, entity.cId)
        writer.name("channelCode")
        nullableStringAdapter.toJson(writer, entity.channelCode)
        writer.name("path")
        nullableStringAdapter.toJson(writer, entity.path)
        writer.name("needShowImage")
        nullableBooleanAdapter.toJson(writer, entity.needShowImage)
        // The same JSON names as in options, so output read back by fromJson lands in appletExt
        // and srdExt again.
        writer.name("applet_ext")
        nullableAppletExtEntityAdapter.toJson(writer, entity.appletExt)
        writer.name("srd_ext")
        nullableShareFriendsEntityAdapter.toJson(writer, entity.srdExt)
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, entity.sourceId)
        writer.name("srdShareLink")
        nullableStringAdapter.toJson(writer, entity.srdShareLink)
        writer.name("type")
        nullableStringAdapter.toJson(writer, entity.type)
        writer.name("cCode")
        nullableStringAdapter.toJson(writer, entity.cCode)
        writer.name("dest")
        nullableStringAdapter.toJson(writer, entity.dest)
        writer.name("ref")
        nullableStringAdapter.toJson(writer, entity.ref)
        writer.name("contentTitle")
        nullableStringAdapter.toJson(writer, entity.contentTitle)
        writer.name("contentUsername")
        nullableStringAdapter.toJson(writer, entity.contentUsername)

        writer.endObject()
    }
}
