package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.typeutil.b_2
import ha.c_2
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
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "size")
    private val nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "force")
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(b_2.e(List::class.java, Int::class.javaObjectType), emptySet(), "forceVersion")
    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "platform")
    /**
     * Shared by versionCode, require and minCode, which are required and must be JSON numbers.
     */
    private val intAdapter = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "versionCode")

    override fun toString(): String = "GeneratedJsonAdapter(AppUpdateEntity)"

    // 解析逻辑
    override fun fromJson(reader: JsonReader): AppUpdateEntity {
        // 开始执行解析
        reader.c();

        // 记录有默认值的字段是否出现过，第 13 位对应 downloadedApkPath
        var mask0 = -1

        // 声明一堆空变量
        var description: String? = null
        // Every holder starts as null, so after the loop a missing key shows up as null.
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
        while (reader.p()) {
            // The returned index follows the order of the names in options, so adding or moving a
            // key there must be matched by the branches below.
            when (reader.L(options)) {
                -1 -> {
                    // -1 means the key is not in options; it and its value are consumed without
                    // setting any field.
                    reader.O()
                    reader.P()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    // A required key given as JSON null fails here; a required key that is missing
                    // entirely fails only when the entity is built after the loop.
                    if (description == null) throw c_2.l("description", "description", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) throw c_2.l("url", "download_url", reader)
                }
                2 -> {
                    md5 = stringAdapter.fromJson(reader)
                    if (md5 == null) throw c_2.l("md5", "file_md5", reader)
                }
                // Optional fields accept both a missing key and an explicit null, and either
                // leaves the field null.
                3 -> size = nullableLongAdapter.fromJson(reader)
                4 -> force = nullableBooleanAdapter.fromJson(reader)
                5 -> forceVersion1 = nullableListOfIntAdapter.fromJson(reader)
                6 -> platform1 = nullableStringAdapter.fromJson(reader)
                7 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw c_2.l("title", "title", reader)
                }
                8 -> updateMethod = nullableStringAdapter.fromJson(reader)
                9 -> {
                    versionCode = intAdapter.fromJson(reader)
                    if (versionCode == null) throw c_2.l("versionCode", "version_code", reader)
                }
                10 -> {
                    versionName = stringAdapter.fromJson(reader)
                    if (versionName == null) throw c_2.l("versionName", "version_name", reader)
                }
                11 -> {
                    require = intAdapter.fromJson(reader)
                    if (require == null) throw c_2.l("require", "require", reader)
                }
                12 -> {
                    minCode = intAdapter.fromJson(reader)
                    if (minCode == null) throw c_2.l("minCode", "min_code", reader)
                }
                13 -> {
                    downloadedApkPath = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 13 (0x2000) records that the downloadedApkPath key was present,
                    // even with a JSON null, so an explicit null replaces the default. Starting
                    // from -1, mask0 then equals 0x2000.inv().
                    mask0 = mask0 and 0x2000.inv()
                }
            }
        }

        // 解析完成
        reader.n()

        // 判断必传字段有没有漏的
        if (mask0 == 0x2000.inv()) {
            // Reached only when downloadedApkPath appeared in the input, so the plain constructor
            // runs without reflection.
            return AppUpdateEntity(
                description = description ?: throw c_2.f("description", "description", reader),
                url = url ?: throw c_2.f("url", "download_url", reader),
                md5 = md5 ?: throw c_2.f("md5", "file_md5", reader),
                size = size,
                force = force,
                forceVersion = forceVersion1,
                platform = platform1,
                title = title ?: throw c_2.f("title", "title", reader),
                updateMethod = updateMethod,
                versionCode = versionCode ?: throw c_2.f("versionCode", "version_code", reader),
                versionName = versionName ?: throw c_2.f("versionName", "version_name", reader),
                require = require ?: throw c_2.f("require", "require", reader),
                minCode = minCode ?: throw c_2.f("minCode", "min_code", reader),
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
                c_2.c
            ).also { this.constructorRef = it }
        // Set bits in mask0 make the constructor use the declared default for that parameter, and
        // bit 13 lines up with downloadedApkPath, the fourteenth parameter. The last argument is
        // always null. constructorRef is filled on first use; concurrent callers may each look it
        // up, and either result is stored.
        return localConstructor.newInstance(
            description ?: throw c_2.f("description", "description", reader),
            url ?: throw c_2.f("url", "download_url", reader),
            md5 ?: throw c_2.f("md5", "file_md5", reader),
            size,
            force,
            forceVersion1,
            platform1,
            title ?: throw c_2.f("title", "title", reader),
            updateMethod,
            versionCode ?: throw c_2.f("versionCode", "version_code", reader),
            versionName ?: throw c_2.f("versionName", "version_name", reader),
            require ?: throw c_2.f("require", "require", reader),
            minCode ?: throw c_2.f("minCode", "min_code", reader),
            downloadedApkPath,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppUpdateEntity?) {
        // A null entity is rejected here; wrapping this adapter with nullSafe() is the way to
        // write null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()

        writer.r("description")
        stringAdapter.toJson(writer, value.description)
        writer.r("download_url")
        stringAdapter.toJson(writer, value.url)
        writer.r("file_md5")
        stringAdapter.toJson(writer, value.md5)
        writer.r("file_size")
        nullableLongAdapter.toJson(writer, value.size)
        writer.r("force_update")
        nullableBooleanAdapter.toJson(writer, value.force)
        writer.r("force_version")
        nullableListOfIntAdapter.toJson(writer, value.forceVersion)
        writer.r("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.r("title")
        stringAdapter.toJson(writer, value.title)
        writer.r("update_method")
        nullableStringAdapter.toJson(writer, value.updateMethod)
        writer.r("version_code")
        intAdapter.toJson(writer, value.versionCode)
        writer.r("version_name")
        stringAdapter.toJson(writer, value.versionName)
        writer.r("require")
        intAdapter.toJson(writer, value.require)
        writer.r("min_code")
        intAdapter.toJson(writer, value.minCode)
        writer.r("downloadedApkPath")
        nullableStringAdapter.toJson(writer, value.downloadedApkPath)

        writer.o()
    }
}
