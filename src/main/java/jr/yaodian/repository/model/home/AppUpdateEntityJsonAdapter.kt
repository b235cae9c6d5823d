/*
 * Converts between JSON objects and AppUpdateEntity with Moshi, using one cached adapter per value
 * type for both directions. fromJson walks the object once, matches each name to its index in the
 * options list, keeps values in locals, skips unknown names and rejects nulls for required fields.
 * After the object closes it checks that every required field arrived. It then builds the entity
 * through the plain constructor, or, when downloadedApkPath was absent, through a reflected
 * defaults constructor cached in constructorRef. toJson writes the same fourteen names in the same
 * order.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * AppUpdateEntityJsonAdapter
 *
 * 版本更新实体类 AppUpdateEntity 的 JSON 适配器
 */
class AppUpdateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AppUpdateEntity>() {
    // 带默认参数的构造函数，首次使用时通过反射获取并缓存
    @Volatile
    private var constructorRef: Constructor<AppUpdateEntity>? = null

    // 读json时，使用的选项
    private val options = JsonReader.Options.of(
        "description",
        "download_url",
        "file_md5",
        "file_size",
        "force_update",
        "force_version",
        "platform",
        "title",
        "update_method",
        "version_code",
        "version_name",
        "require",
        "min_code",
        "downloadedApkPath"
    )

    // 要解析的元素类型列表
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Boxed Long and Boolean types, and the List type below, let a JSON null come back as null, so
     * these fields stay optional; the last argument names the field for Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "size")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "force")
    /**
     * Parameterized List<Integer> type, so each list element is read as a boxed Int.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "forceVersion")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "platform")
    /**
     * Shared by versionCode, require and minCode, and built for the primitive int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "versionCode")

    override fun toString(): String = "GeneratedJsonAdapter(AppUpdateEntity)"

    // 解析逻辑
    override fun fromJson(reader: JsonReader): AppUpdateEntity {
        // 开始执行解析
        reader.beginObject();

        // 记录有默认值的字段是否出现过，第 13 位对应 downloadedApkPath
        var mask0 = -1

        // 声明一堆空变量
        var description: String? = null
        // Every field starts null, so after the loop a null required field means its name never
        // appeared; a repeated name overwrites the earlier value.
        var url: String? = null
        var md5: String? = null
        var size: Long? = null
        var force: Boolean? = null
        var forceVersion1: List<Int>? = null
        var platform1: String? = null
        var title: String? = null
        var updateMethod: String? = null
        var versionCode: Int? = null
        var versionName: String? = null
        var require: Int? = null
        var minCode: Int? = null
        var downloadedApkPath: String? = null

        // 取出字段，赋值
        while (reader.hasNext()) {
            // selectName returns the position of the current name in options, so the branch
            // numbers must follow that list's order; -1 means the name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted name is skipped together with its whole value, nested objects
                    // included, so extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required string fails at once through unexpectedNull,
                    // which names both the Kotlin property and the JSON key, instead of being
                    // reported later as missing.
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "description", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) throw Util.unexpectedNull("url", "download_url", reader)
                }
                2 -> {
                    md5 = stringAdapter.fromJson(reader)
                    if (md5 == null) throw Util.unexpectedNull("md5", "file_md5", reader)
                }
                // For optional fields, a JSON null and an absent key both leave the value null.
                3 -> size = nullableLongAdapter.fromJson(reader)
                4 -> force = nullableBooleanAdapter.fromJson(reader)
                5 -> forceVersion1 = nullableListOfIntAdapter.fromJson(reader)
                6 -> platform1 = nullableStringAdapter.fromJson(reader)
                7 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                8 -> updateMethod = nullableStringAdapter.fromJson(reader)
                9 -> {
                    versionCode = intAdapter.fromJson(reader)
                    if (versionCode == null) throw Util.unexpectedNull("versionCode", "version_code", reader)
                }
                10 -> {
                    versionName = stringAdapter.fromJson(reader)
                    if (versionName == null) throw Util.unexpectedNull("versionName", "version_name", reader)
                }
                11 -> {
                    require = intAdapter.fromJson(reader)
                    if (require == null) throw Util.unexpectedNull("require", "require", reader)
                }
                12 -> {
                    minCode = intAdapter.fromJson(reader)
                    if (minCode == null) throw Util.unexpectedNull("minCode", "min_code", reader)
                }
                13 -> {
                    downloadedApkPath = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 13 records that the key was present, even with a null value, so
                    // an explicit null overrides the constructor default. Example: -1 and
                    // 0x2000.inv() gives 0xFFFFDFFF, which is exactly 0x2000.inv().
                    mask0 = mask0 and 0x2000.inv()
                }
            }
        }

        // 解析完成
        reader.endObject()

        // 判断必传字段有没有漏的
        if (mask0 == 0x2000.inv()) {
            // This branch runs only when downloadedApkPath was read, so every argument is passed
            // directly. Each ?: throw reports a required key that never appeared as a
            // JsonDataException and stops construction.
            return AppUpdateEntity(
                description = description ?: throw Util.missingProperty("description", "description", reader),
                url = url ?: throw Util.missingProperty("url", "download_url", reader),
                md5 = md5 ?: throw Util.missingProperty("md5", "file_md5", reader),
                size = size,
                force = force,
                forceVersion = forceVersion1,
                platform = platform1,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                updateMethod = updateMethod,
                versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader),
                versionName = versionName ?: throw Util.missingProperty("versionName", "version_name", reader),
                require = require ?: throw Util.missingProperty("require", "require", reader),
                minCode = minCode ?: throw Util.missingProperty("minCode", "min_code", reader),
                downloadedApkPath = downloadedApkPath
            )
        }

        // downloadedApkPath 缺失时，通过带默认参数的构造函数创建，使用其默认值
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
        // Here mask0 is still -1, so bit 13 is set and tells the synthetic constructor to use the
        // default for downloadedApkPath. The trailing null fills the DefaultConstructorMarker
        // slot, and the argument order must match the parameter types looked up above. The
        // constructor is looked up once and cached; concurrent first calls may each look it up,
        // and either result serves.
        return localConstructor.newInstance(
            description ?: throw Util.missingProperty("description", "description", reader),
            url ?: throw Util.missingProperty("url", "download_url", reader),
            md5 ?: throw Util.missingProperty("md5", "file_md5", reader),
            size,
            force,
            forceVersion1,
            platform1,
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
     * Writes every property under its JSON name, in the same order as options. A null value
     * throws, so callers that need null support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AppUpdateEntity?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("download_url")
        stringAdapter.toJson(writer, value.url)
        writer.name("file_md5")
        stringAdapter.toJson(writer, value.md5)
        writer.name("file_size")
        // Nullable properties go through the nullable adapters, which write a JSON null; Moshi's
        // writer drops that name unless null serialization is enabled.
        nullableLongAdapter.toJson(writer, value.size)
        writer.name("force_update")
        nullableBooleanAdapter.toJson(writer, value.force)
        writer.name("force_version")
        nullableListOfIntAdapter.toJson(writer, value.forceVersion)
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
        // downloadedApkPath is written too, so reading this output back clears bit 13 and takes
        // the direct-constructor path.
        writer.name("downloadedApkPath")
        nullableStringAdapter.toJson(writer, value.downloadedApkPath)

        writer.endObject()
    }
}
