/*
 * Converts AppletExt to and from a JSON object, using the same eight applet_-prefixed keys as
 * AppletExtEntityJsonAdapter. The fields are named exactly like the keys. The option table lists
 * the keys alphabetically, and both the index branches in fromJson and the write order in toJson
 * follow that sequence. Unlike the entity adapter, applet_platformSubType is read and written as
 * an Int, so it shares the integer adapter with applet_type.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppletExtJsonAdapter(moshi: Moshi) : JsonAdapter<AppletExt>() {

    /**
     * selectName returns each name's position here, so branch 0 is applet_hdThumbImage and branch
     * 7 is applet_withShareTicket. Reordering this list without reordering the when branches would
     * route values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("applet_hdThumbImage", "applet_path", "applet_platformSubType",
            "applet_thumbImage", "applet_type", "applet_userName", "applet_webpageUrl",
            "applet_withShareTicket")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "applet_hdThumbImage")

    /**
     * Serves both applet_platformSubType and applet_type, and the boxed Integer lets a JSON null
     * come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "applet_platformSubType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "applet_withShareTicket")

    override fun toString(): String = "GeneratedJsonAdapter(" + "AppletExt" + ")"

    override fun fromJson(reader: JsonReader): AppletExt {
        var mAppletHdThumbImage: String? = null
        var mAppletPath: String? = null
        var mAppletPlatformSubType: Int? = null
        var mAppletThumbImage: String? = null
        var mAppletType: Int? = null
        var mAppletUserName: String? = null
        var mAppletWebpageUrl: String? = null
        var mAppletWithShareTicket: Boolean? = null

        reader.beginObject()
        // Each key is handled as it is met, and a repeated key replaces the value read before it.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> mAppletHdThumbImage = this.nullableStringAdapter.fromJson(reader)
                1 -> mAppletPath = this.nullableStringAdapter.fromJson(reader)
                2 -> mAppletPlatformSubType = this.nullableIntAdapter.fromJson(reader)
                3 -> mAppletThumbImage = this.nullableStringAdapter.fromJson(reader)
                4 -> mAppletType = this.nullableIntAdapter.fromJson(reader)
                5 -> mAppletUserName = this.nullableStringAdapter.fromJson(reader)
                6 -> mAppletWebpageUrl = this.nullableStringAdapter.fromJson(reader)
                7 -> mAppletWithShareTicket = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absent keys leave their local as null, so the AppletExt receives null for every key the
        // input omitted.
        reader.endObject()
        return AppletExt(
            applet_hdThumbImage = mAppletHdThumbImage,
            applet_path = mAppletPath,
            applet_platformSubType = mAppletPlatformSubType,
            applet_thumbImage = mAppletThumbImage,
            applet_type = mAppletType,
            applet_userName = mAppletUserName,
            applet_webpageUrl = mAppletWebpageUrl,
            applet_withShareTicket = mAppletWithShareTicket
        )
    }

    /**
     * Writes all eight names in alphabetical order. A null field reaches the writer as a null
     * value, and the writer's serializeNulls setting decides whether that key is kept.
     */
    override fun toJson(writer: JsonWriter, ext: AppletExt?) {
        // Only a null AppletExt itself is refused here; individual null fields are allowed.
        if (ext == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applet_hdThumbImage")
        this.nullableStringAdapter.toJson(writer, ext.applet_hdThumbImage)
        writer.name("applet_path")
        this.nullableStringAdapter.toJson(writer, ext.applet_path)
        writer.name("applet_platformSubType")
        this.nullableIntAdapter.toJson(writer, ext.applet_platformSubType)
        writer.name("applet_thumbImage")
        this.nullableStringAdapter.toJson(writer, ext.applet_thumbImage)
        writer.name("applet_type")
        this.nullableIntAdapter.toJson(writer, ext.applet_type)
        writer.name("applet_userName")
        this.nullableStringAdapter.toJson(writer, ext.applet_userName)
        writer.name("applet_webpageUrl")
        this.nullableStringAdapter.toJson(writer, ext.applet_webpageUrl)
        writer.name("applet_withShareTicket")
        this.nullableBooleanAdapter.toJson(writer, ext.applet_withShareTicket)
        writer.endObject()
    }
}
