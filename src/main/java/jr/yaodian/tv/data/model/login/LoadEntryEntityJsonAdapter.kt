/*
 * Converts the login entry payload between JSON and LoadEntryEntity by handing each of the four
 * properties to a nested adapter that Moshi supplies at construction. fromJson walks the object
 * once and matches each key against a fixed option list by index. It keeps every value in a
 * nullable local and builds the entity only after endObject, so a missing required field is
 * detected only once the whole object has been consumed. toJson writes the same four keys in a
 * fixed order.
 */
package jr.yaodian.tv.data.model.login

import jr.yaodian.repository.model.user.Tip
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jr.yaodian.tv.data.model.home.AppUpdateEntity

class LoadEntryEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoadEntryEntity>() {

    /**
     * Indices 0 to 3 in this order select the branches in fromJson's when, so reordering these
     * names without changing the branches would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dict", "tips", "user", "version")

    private val dictAdapter: JsonAdapter<Dict> = moshi.adapter<Dict>(Dict::class.java, emptySet(), "dict")

    private val tipsAdapter: JsonAdapter<List<Tip>> = moshi.adapter<List<Tip>>(Types.newParameterizedType(List::class.java,
        Tip::class.java), emptySet(), "tips")

    private val userAdapter: JsonAdapter<UserInfoEntity?> = moshi.adapter<UserInfoEntity?>(UserInfoEntity::class.java, emptySet(), "user")

    private val versionAdapter: JsonAdapter<AppUpdateEntity?> = moshi.adapter<AppUpdateEntity?>(AppUpdateEntity::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): LoadEntryEntity {
        var dict: Dict? = null
        var tips: List<Tip>? = null
        var user: UserInfoEntity? = null
        var version: AppUpdateEntity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // dict and tips reject an explicit JSON null as soon as it is read, while user and
                // version accept null and keep it.
                0 -> dict = dictAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dict", "dict", reader)
                1 -> tips = tipsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tips", "tips", reader)
                2 -> user = userAdapter.fromJson(reader)
                3 -> version = versionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null and fails here with a
        // missing-property error; if a key appears twice, the last value read wins.
        return LoadEntryEntity(dict ?: throw Util.missingProperty("dict", "dict", reader), tips ?: throw Util.missingProperty("tips", "tips", reader), user, version)
    }

    override fun toJson(writer: JsonWriter, value: LoadEntryEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dict")
        dictAdapter.toJson(writer, value.dict)
        writer.name("tips")
        tipsAdapter.toJson(writer, value.tips)
        writer.name("user")
        // The user and version keys are written even when their values are null, because the name
        // is emitted unconditionally before the adapter is called.
        userAdapter.toJson(writer, value.user)
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("LoadEntryEntity").append(')')
        }
    }
}
