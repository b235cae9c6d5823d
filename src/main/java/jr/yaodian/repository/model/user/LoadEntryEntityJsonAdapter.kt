/*
 * Turns the entry/load answer into LoadEntryEntity and back. fromJson matches each key through
 * options and hands its value to the adapter Moshi resolved for that field's type, so nested Dict,
 * Tip, UserInfoEntity and AppUpdateEntity parsing happens inside those adapters. toJson writes the
 * five keys in the same order with the same adapters.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jr.yaodian.repository.model.home.AppUpdateEntity

class LoadEntryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LoadEntryEntity>() {

    /**
     * The positions here are the when branches in fromJson: 0 dict, 1 tips, 2 user, 3 version, 4
     * rulenumlist. The last key is lowercase while the property is ruleNumList.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dict", "tips", "user", "version", "rulenumlist")

    private val dictAdapter: JsonAdapter<Dict?> = moshi.adapter(Dict::class.java, emptySet(), "dict")

    private val tipsAdapter: JsonAdapter<List<Tip>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tip::class.java), emptySet(), "tips")

    private val userAdapter: JsonAdapter<UserInfoEntity?> =
        moshi.adapter(UserInfoEntity::class.java, emptySet(), "user")

    private val versionAdapter: JsonAdapter<AppUpdateEntity?> =
        moshi.adapter(AppUpdateEntity::class.java, emptySet(), "version")

    private val ruleNumListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ruleNumList")

    override fun fromJson(reader: JsonReader): LoadEntryEntity {
        var dict: Dict? = null
        var tips: List<Tip>? = null
        var user: UserInfoEntity? = null
        var version: AppUpdateEntity? = null
        var ruleNumList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dict = dictAdapter.fromJson(reader)
                1 -> tips = tipsAdapter.fromJson(reader)
                2 -> user = userAdapter.fromJson(reader)
                3 -> version = versionAdapter.fromJson(reader)
                4 -> ruleNumList = ruleNumListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five fields are nullable, so missing keys never fail here. An exception from a
        // nested adapter is not caught and ends the whole read.
        return LoadEntryEntity(dict, tips, user, version, ruleNumList)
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
        userAdapter.toJson(writer, value.user)
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        // The key must stay "rulenumlist" to match options, or a written entry would lose
        // ruleNumList when read back.
        writer.name("rulenumlist")
        ruleNumListAdapter.toJson(writer, value.ruleNumList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoadEntryEntity)"
}
