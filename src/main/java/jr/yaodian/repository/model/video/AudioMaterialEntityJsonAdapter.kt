/*
 * Converts AudioMaterialEntity to and from JSON objects. fromJson matches each key against a fixed
 * option list and reads its value through one of four delegate adapters. It requires seven
 * non-null fields and records in a bitmask which of the three defaulted fields appeared. It then
 * either calls the primary constructor directly or, through reflection, calls Kotlin's defaults
 * constructor so that absent fields get their declared defaults. toJson writes all ten keys, so
 * its output can be read back by fromJson.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "unused")
class AudioMaterialEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudioMaterialEntity>() {

    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * when branches 0 to 9 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address_url",
        "cover_url",
        "material_id",
        "material_type",
        "name",
        "status",
        "file_code",
        "localPath",
        "downloadProgress",
        "uiStatus"
    )

    /**
     * Shared by the four required string fields. A JSON null read through it is turned into an
     * unexpectedNull error by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "downloadUrl"
    )

    /**
     * Primitive int adapter used for id, type and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "id"
    )

    /**
     * Lets localPath be read or written as JSON null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "localPath"
    )

    /**
     * Uses the boxed Integer type so that downloadProgress and uiStatus can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "downloadProgress"
    )

    /**
     * Caches the reflected defaults constructor after its first lookup. If two threads race, each
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AudioMaterialEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AudioMaterialEntity)"

    override fun fromJson(reader: JsonReader): AudioMaterialEntity {
        var downloadUrl: String? = null
        var cover: String? = null
        var id: Int? = null
        var type: Int? = null
        var name: String? = null
        var status: Int? = null
        var zipCrc64: String? = null
        var localPath: String? = null
        var downloadProgress: Int? = null
        var uiStatus: Int? = null
        // All bits start set. Bits 7, 8 and 9 stand for constructor parameters 7 to 9 (localPath,
        // downloadProgress, uiStatus). A set bit means the parameter was absent and its default
        // should be used.
        var flag = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a null value fails at once with unexpectedNull. A key that
                // never appears fails later with missingProperty.
                0 -> {
                    downloadUrl = stringAdapter.fromJson(reader)
                    if (downloadUrl == null) {
                        throw Util.unexpectedNull(
                            "downloadUrl",
                            "address_url",
                            reader
                        )
                    }
                }
                1 -> {
                    cover = stringAdapter.fromJson(reader)
                    if (cover == null) {
                        throw Util.unexpectedNull(
                            "cover",
                            "cover_url", reader
                        )
                    }
                }
                2 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "material_id", reader
                        )
                    }
                }
                3 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "material_type", reader
                        )
                    }
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name", reader
                        )
                    }
                }
                5 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status",
                            "status", reader
                        )
                    }
                }
                6 -> {
                    zipCrc64 = stringAdapter.fromJson(reader)
                    if (zipCrc64 == null) {
                        throw Util.unexpectedNull(
                            "zipCrc64",
                            "file_code", reader
                        )
                    }
                }
                7 -> {
                    localPath = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is kept
                    // as null and not replaced by the default.
                    flag = flag and 0x80.inv()
                }
                8 -> {
                    downloadProgress = nullableIntAdapter.fromJson(reader)
                    flag = flag and 0x100.inv()
                }
                9 -> {
                    uiStatus = nullableIntAdapter.fromJson(reader)
                    flag = flag and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // -897 is -1 with 0x80, 0x100 and 0x200 (896 in total) cleared, which means all three
        // optional keys appeared. If only localPath appears, flag is -129 and the reflective
        // branch runs.
        if (flag == -897) {
            return AudioMaterialEntity(
                downloadUrl ?: throw Util.missingProperty(
                    "downloadUrl",
                    "address_url", reader
                ),
                cover ?: throw Util.missingProperty(
                    "cover",
                    "cover_url", reader
                ),
                id ?: throw Util.missingProperty(
                    "id",
                    "material_id", reader
                ),
                type ?: throw Util.missingProperty(
                    "type",
                    "material_type", reader
                ),
                name ?: throw Util.missingProperty(
                    "name",
                    "name", reader
                ),
                status ?: throw Util.missingProperty(
                    "status",
                    "status", reader
                ),
                zipCrc64 ?: throw Util.missingProperty(
                    "zipCrc64",
                    "file_code", reader
                ),
                localPath,
                downloadProgress,
                uiStatus
            )
        } else {
            // The parameter types must follow the primary constructor in order: ten parameters,
            // then the int mask, then the marker. Any change to the entity's parameters has to be
            // mirrored here.
            val localConstructor: Constructor<AudioMaterialEntity> =
                constructorRef ?: AudioMaterialEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Twelve slots: ten values, the mask and the marker.
            val objectArray = arrayOfNulls<Any?>(12)
            // Required values are checked here because this branch skips the direct constructor
            // call.
            objectArray[0] = downloadUrl ?: throw Util.missingProperty(
                "downloadUrl",
                "address_url", reader
            )
            objectArray[1] = cover ?: throw Util.missingProperty(
                "cover",
                "cover_url", reader
            )
            objectArray[2] = id ?: throw Util.missingProperty(
                "id",
                "material_id", reader
            )
            objectArray[3] = type ?: throw Util.missingProperty(
                "type",
                "material_type", reader
            )
            objectArray[4] = name ?: throw Util.missingProperty(
                "name",
                "name", reader
            )
            objectArray[5] = status ?: throw Util.missingProperty(
                "status",
                "status", reader
            )
            objectArray[6] = zipCrc64 ?: throw Util.missingProperty(
                "zipCrc64",
                "file_code", reader
            )
            objectArray[7] = localPath
            objectArray[8] = downloadProgress
            objectArray[9] = uiStatus
            // The defaults constructor replaces each parameter whose bit is set. For example, with
            // -129, downloadProgress becomes 0 and uiStatus becomes MATERIAL_UI_STATUS_NORMAL.
            objectArray[10] = flag
            // The marker slot only has to match the marker's parameter type, so null is passed.
            objectArray[11] = null
            return localConstructor.newInstance(*objectArray)
        }
    }

    /**
     * Keys and values are written in the same order as the option list. The three optional fields
     * go through the nullable adapters.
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
        // The last three keys use property names, not Room column names, which matches option
        // indexes 7 to 9 so that a round trip restores them.
        writer.name("localPath")
        nullableStringAdapter.toJson(writer, value.localPath)
        writer.name("downloadProgress")
        nullableIntAdapter.toJson(writer, value.downloadProgress)
        writer.name("uiStatus")
        nullableIntAdapter.toJson(writer, value.uiStatus)
        writer.endObject()
    }
}
