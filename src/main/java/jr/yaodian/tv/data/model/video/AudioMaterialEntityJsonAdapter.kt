/*
 * Maps a JSON audio material object to AudioMaterialEntity and back using Moshi. fromJson matches
 * each name against options and reads the value with a shared adapter. It requires seven fields
 * and records in a bit mask which of the three optional fields appeared. If all three appeared it
 * calls the constructor directly; otherwise it calls Kotlin's default-argument constructor, found
 * once by reflection and kept in constructorRef. toJson writes all ten fields under the same JSON
 * names.
 */
package jr.yaodian.tv.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AudioMaterialEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AudioMaterialEntity>() {
    /**
     * The order sets the index selectName returns: address_url is 0 and uiStatus is 9, matching
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_url", "cover_url",
        "material_id", "material_type", "name", "status", "file_code", "localPath",
        "downloadProgress", "uiStatus")

    /**
     * One non-null String adapter serves address_url, cover_url, name and file_code, so a JSON
     * null for any of them fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "downloadUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val localPathAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "localPath")

    /**
     * Int's boxed type gives a nullable adapter, shared by downloadProgress and uiStatus.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "downloadProgress")

    /**
     * Cache for the reflective constructor; there is no lock, so two threads may each look it up
     * once.
     */
    @Volatile
    private var constructorRef: Constructor<AudioMaterialEntity>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AudioMaterialEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): AudioMaterialEntity {
        var downloadUrl: String? = null
        // All bits start set; each optional field that is read clears its bit, so any bit left set
        // marks a parameter to take its default.
        var index = -1

        var cover: String? = null
        var id: Int? = null
        var type: Int? = null
        var name: String? = null
        var status: Int? = null
        var fileCode: String? = null
        var localPath: String? = null
        var downloadProgress: Int? = null
        var uiStatus: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option's position, or -1 for a name not in options.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped with their value, so extra fields never break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> downloadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "downloadUrl", "address_url", reader)

                1 -> {
                    cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                        "cover_url", reader)
                }

                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "material_id", reader)
                }

                3 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "material_type", reader)
                }

                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }

                5 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                }

                6 -> {
                    // The error names zipCrc64, the property that file_code fills.
                    fileCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCrc64",
                        "file_code", reader)
                }

                7 -> {
                    // An explicit JSON null is kept as null and still clears bit 7 (0x80), so the
                    // default is not used.
                    localPath = localPathAdapter.fromJson(reader)
                    index = index and (0x80.inv())
                }

                8 -> {
                    downloadProgress = nullableIntAdapter.fromJson(reader)

                    index = index and (0x100.inv())
                }

                9 -> {
                    uiStatus = nullableIntAdapter.fromJson(reader)

                    index = index and (0x200.inv())
                }
            }
        }
        reader.endObject()
        // All three optional fields seen: -1 with bits 0x80, 0x100 and 0x200 cleared is -1 - 896 =
        // -897.
        if (index == -897) {
            return AudioMaterialEntity(
                downloadUrl = downloadUrl ?: throw Util.missingProperty("downloadUrl",
                    "address_url", reader),
                cover = cover ?: throw Util.missingProperty("cover", "cover_url", reader), id = id
                    ?: throw Util.missingProperty("id", "material_id", reader),
                type = type ?: throw Util.missingProperty("type", "material_type", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                zipCrc64 = fileCode ?: throw Util.missingProperty("zipCrc64", "file_code", reader),
                localPath = localPath, downloadProgress = downloadProgress, uiStatus = uiStatus)
        }
        // Otherwise at least one optional field was absent, and the default-argument constructor
        // fills it from the class defaults.
        @Suppress("UNCHECKED_CAST") var constructor: Constructor<AudioMaterialEntity>? =
            this.constructorRef
        if (constructor == null) {
            // The parameter list must match that constructor exactly: the ten properties in order,
            // the two nullable Ints boxed, then the Int mask and the marker.
            constructor = AudioMaterialEntity::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.java, Int::class.java, String::class.java,
                Int::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Passing index as the mask tells the constructor which of localPath, downloadProgress and
        // uiStatus to replace with defaults; required fields are still checked here.
        return constructor!!.newInstance(
            downloadUrl ?: throw Util.missingProperty("downloadUrl", "address_url", reader),
            cover ?: throw Util.missingProperty("cover", "cover_url", reader),
            id ?: throw Util.missingProperty("id", "material_id", reader),
            type ?: throw Util.missingProperty("type", "material_type", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            fileCode ?: throw Util.missingProperty("zipCrc64", "file_code", reader),
            localPath,
            downloadProgress,
            uiStatus,
            index,
            null /*DefaultConstructorMarker*/
        )
    }

    /**
     * Writes the fields in the same order and under the same names that fromJson reads, so the
     * output parses back.
     */
    override fun toJson(writer: JsonWriter, value: AudioMaterialEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_url")
        stringAdapter.toJson(writer, value.downloadUrl)
        writer.name("cover_url")
        stringAdapter.toJson(writer, value.cover)
        writer.name("material_id")
        intAdapter.toJson(writer, value.id)
        writer.name("material_type")
        intAdapter.toJson(writer, value.type)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("file_code")
        stringAdapter.toJson(writer, value.zipCrc64)
        writer.name("localPath")
        localPathAdapter.toJson(writer, value.localPath)
        writer.name("downloadProgress")
        nullableIntAdapter.toJson(writer, value.downloadProgress)
        writer.name("uiStatus")
        nullableIntAdapter.toJson(writer, value.uiStatus)
        writer.endObject()
    }

}
