/*
 * Parses and writes the JSON for an app update record with Moshi, mapping snake_case keys such as
 * download_url and file_md5 onto AppUpdateEntity properties. fromJson matches each key against a
 * fixed options table and reads its value with one of several delegate adapters built from the
 * Moshi instance. It then builds the entity through the plain constructor, or through a reflective
 * constructor that takes a bitmask of defaulted parameters when downloadedApkPath was absent.
 * toJson writes every property back under the same keys, and the reflective constructor is looked
 * up once and cached in a shared field.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters and the options table are created once for each adapter instance from the
 * supplied Moshi, so one instance can serve many reads and writes.
 */
class AppUpdateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AppUpdateEntity>() {

    /**
     * A required string or int property can fail in two ways: a key present with a JSON null
     * throws through unexpectedNull inside the loop, while a key never seen is caught by
     * missingProperty after the loop. For example, {"title": null} fails at the title case, but an
     * object lacking title fails only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): AppUpdateEntity {
        reader.beginObject()
        // Bitmask of parameters still to be defaulted; starting at -1 sets every bit, and only bit
        // 13 (0x2000), for downloadedApkPath, is ever cleared.
        var mask0 = -1
        var description: String? = null
        var url: String? = null
        var md5: String? = null
        var size: Long? = null
        var force: Boolean? = null
        var forceVersion: List<Int>? = null
        var platform: String? = null
        var title: String? = null
        var updateMethod: String? = null
        var versionCode: Int? = null
        var versionName: String? = null
        var require: Int? = null
        var minCode: Int? = null
        var downloadedApkPath: String? = null
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, so these case numbers must
            // stay in the same order as the options list below.
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                }

                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "download_url",
                        reader
                    )
                }

                2 -> {
                    md5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "md5",
                        "file_md5",
                        reader
                    )
                }

                // size, force, forceVersion, platform and updateMethod get no null check, so
                // either a JSON null or an absent key leaves them null.
                3 -> size = longAdapter.fromJson(reader)
                4 -> force = booleanAdapter.fromJson(reader)
                5 -> forceVersion = intListAdapter.fromJson(reader)
                6 -> platform = nullableStringAdapter.fromJson(reader)
                7 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }

                8 -> updateMethod = nullableStringAdapter.fromJson(reader)
                9 -> versionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "versionCode",
                    "version_code",
                    reader
                )

                10 -> versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "versionName",
                    "version_name",
                    reader
                )

                11 -> require = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "require",
                    "require",
                    reader
                )
                12 -> minCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "minCode",
                    "min_code",
                    reader
                )
                13 -> {
                    downloadedApkPath = nullableStringAdapter.fromJson(reader)
                    // clear bit 13: downloadedApkPath was read, so its default is not applied
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once downloadedApkPath has been read, mask0 equals 0x2000.inv(), so the direct
        // constructor receives the parsed value even when that value was null.
        if (mask0 == 0x2000.inv()) {
            return AppUpdateEntity(
                description ?: throw Util.missingProperty("description", "description", reader),
                url ?: throw Util.missingProperty("url", "download_url", reader),
                md5 ?: throw Util.missingProperty("md5", "file_md5", reader),
                size,
                force,
                forceVersion,
                platform,
                title ?: throw Util.missingProperty("title", "title", reader),
                updateMethod,
                versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader),
                versionName ?: throw Util.missingProperty("versionName", "version_name", reader),
                require ?: throw Util.missingProperty("require", "require", reader),
                minCode ?: throw Util.missingProperty("minCode", "min_code", reader),
                downloadedApkPath
            )
        }
        // downloadedApkPath was absent: use the synthetic constructor so its default value applies
        val localConstructor: Constructor<AppUpdateEntity> = this.constructorRef
            ?: AppUpdateEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 is still -1 on this path and tells the synthetic constructor which parameters to
        // replace with defaults, and the final null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(
            description ?: throw Util.missingProperty("description", "description", reader),
            url ?: throw Util.missingProperty("url", "download_url", reader),
            md5 ?: throw Util.missingProperty("md5", "file_md5", reader),
            size,
            force,
            forceVersion,
            platform,
            title ?: throw Util.missingProperty("title", "title", reader),
            updateMethod,
            versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader),
            versionName ?: throw Util.missingProperty("versionName", "version_name", reader),
            require ?: throw Util.missingProperty("require", "require", reader),
            minCode ?: throw Util.missingProperty("minCode", "min_code", reader),
            downloadedApkPath,
            mask0,
            null
        )
    }

    /**
     * Every key is written on each call, so properties holding null go out as JSON null, and the
     * output key order follows this sequence rather than the order of any input.
     */
    override fun toJson(writer: JsonWriter, value: AppUpdateEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("download_url")
        stringAdapter.toJson(writer, value.url)
        writer.name("file_md5")
        stringAdapter.toJson(writer, value.md5)
        writer.name("file_size")
        longAdapter.toJson(writer, value.size)
        writer.name("force_update")
        booleanAdapter.toJson(writer, value.force)
        writer.name("force_version")
        intListAdapter.toJson(writer, value.forceVersion)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("update_method")
        nullableStringAdapter.toJson(writer, value.updateMethod)
        writer.name("version_code")
        intAdapter.toJson(writer, value.versionCode)
        writer.name("version_name")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("require")
        intAdapter.toJson(writer, value.require)
        writer.name("min_code")
        intAdapter.toJson(writer, value.minCode)
        // downloadedApkPath is written under its own property name, so a record written here and
        // read back by fromJson takes the direct-constructor path.
        writer.name("downloadedApkPath")
        nullableStringAdapter.toJson(writer, value.downloadedApkPath)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"AppUpdateEntity"})"
    }

    @Volatile
    private var constructorRef: Constructor<AppUpdateEntity>? = null

    /**
     * The order of keys here defines the indices that fromJson matches in its when cases.
     */
    private val options = JsonReader.Options.of(
        "description", "download_url", "file_md5", "file_size", "force_update",
        "force_version", "platform", "title", "update_method", "version_code",
        "version_name", "require", "min_code", "downloadedApkPath"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")
    /**
     * Uses the boxed Long type, so the resolved adapter accepts a JSON null for the nullable size;
     * booleanAdapter follows the same pattern.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "size")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "force")
    private val intListAdapter =
        moshi.adapter<List<Int>>(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "forceVersion"
        )
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "platform")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "versionCode")

}
