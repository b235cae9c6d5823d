/*
 * Reads and writes JSParameterEntity as JSON with Moshi, using one string and one integer delegate
 * for its fourteen nullable properties. fromJson clears one bit of a mask for each known key it
 * meets and skips unknown keys. When all fourteen keys appeared it calls the primary constructor;
 * otherwise it passes the mask to Kotlin's defaults constructor, which is found by reflection once
 * and cached in a volatile field. toJson emits the same keys in the same order, mapping keys such
 * as user_token and status_bar_height onto the shorter property names token and statusBar.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JSParameterEntityJsonAdapter(moshi: Moshi) : JsonAdapter<JSParameterEntity>() {

    /**
     * Position here is the selectName index, the when branch and the mask bit (1 shl index); all
     * three and the reflected constructor's parameter order must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "user_name", "user_avatar", "version_name", "user_token", "status_bar_height",
            "longitude", "latitude", "auth_code", "notice_type", "share_type", "activity_id",
            "tab_bar_height", "upload_img")

    /**
     * Handles the ten String? properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "userId")


    /**
     * Boxed Integer adapter for the four Int? properties: status bar height, notice type, share
     * type and tab bar height.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "statusBar")

    /**
     * Filled on the first read that is missing any key; later reads reuse it, and a concurrent
     * first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JSParameterEntity>? = null

    override fun fromJson(reader: JsonReader): JSParameterEntity {

        // All bits are set at the start; bits 0 to 13 are cleared as their keys appear, and any
        // that stay set tell the defaults constructor which parameters to default.
        var mask0 = -1
        var userId: String? = null
        var userName: String? = null
        var userAvatar: String? = null
        var versionName: String? = null
        var token: String? = null
        var statusBar: Int? = null
        var longitude: String? = null
        var latitude: String? = null
        var authCode: String? = null
        var noticeType: Int? = null
        var shareType: Int? = null
        var activityId: String? = null
        var tabBarHeight: Int? = null
        var uploadImg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A return value of -1 means the key is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    // Cleared even for a JSON null, so an explicit null is kept as null; a
                    // duplicate key just overwrites the earlier value.
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    userName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    userAvatar = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    versionName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    token = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    statusBar = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    longitude = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    latitude = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    authCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    noticeType = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    shareType = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0400.inv()
                }
                11 -> {
                    activityId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0800.inv()
                }
                12 -> {
                    tabBarHeight = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    uploadImg = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, hence skipName before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 leaves exactly bits 0 to 13 clear, meaning all fourteen keys were present and
        // no default is needed.
        if (mask0 == 0xffffc000.toInt()) {

            return JSParameterEntity(
                    userId = userId,
                    userName = userName,
                    userAvatar = userAvatar,
                    versionName = versionName,
                    token = token,
                    statusBar = statusBar,
                    longitude = longitude,
                    latitude = latitude,
                    authCode = authCode,
                    noticeType = noticeType,
                    shareType = shareType,
                    activityId = activityId,
                    tabBarHeight = tabBarHeight,
                    uploadImg = uploadImg,
                    )
        }

        // Fourteen parameter types in declaration order, then the primitive int mask and the
        // DefaultConstructorMarker; a mismatch with the class makes the lookup throw
        // NoSuchMethodException.
        val localConstructor: Constructor<JSParameterEntity> = this.constructorRef
                ?: JSParameterEntity::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@JSParameterEntityJsonAdapter.constructorRef = this }
        // Example: JSON with just user_id and user_token clears bits 0 and 4, giving 0xffffffee,
        // so the other twelve properties get their defaults; null fills the marker argument.
        return localConstructor.newInstance(
                userId,
                userName,
                userAvatar,
                versionName,
                token,
                statusBar,
                longitude,
                latitude,
                authCode,
                noticeType,
                shareType,
                activityId,
                tabBarHeight,
                uploadImg, mask0,
                null
        )
    }

    /**
     * Throws on a null entity instead of writing null; wrap the adapter in nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, entity: JSParameterEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys match options one to one and in order, so this output parses back through fromJson.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, entity.userId)
        writer.name("user_name")
        stringAdapter.toJson(writer, entity.userName)
        writer.name("user_avatar")
        stringAdapter.toJson(writer, entity.userAvatar)
        writer.name("version_name")
        stringAdapter.toJson(writer, entity.versionName)
        writer.name("user_token")
        stringAdapter.toJson(writer, entity.token)
        writer.name("status_bar_height")
        integerAdapter.toJson(writer, entity.statusBar)
        writer.name("longitude")
        stringAdapter.toJson(writer, entity.longitude)
        writer.name("latitude")
        stringAdapter.toJson(writer, entity.latitude)
        writer.name("auth_code")
        stringAdapter.toJson(writer, entity.authCode)
        writer.name("notice_type")
        integerAdapter.toJson(writer, entity.noticeType)
        writer.name("share_type")
        integerAdapter.toJson(writer, entity.shareType)
        writer.name("activity_id")
        stringAdapter.toJson(writer, entity.activityId)
        writer.name("tab_bar_height")
        integerAdapter.toJson(writer, entity.tabBarHeight)
        writer.name("upload_img")
        stringAdapter.toJson(writer, entity.uploadImg)
        writer.endObject()
    }

    /**
     * Capacity 39 = 21 for "GeneratedJsonAdapter(", 17 for the class name and 1 for ")".
     */
    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("JSParameterEntity")
            .append(')').toString()

}
