/*
 * Converts SearchEntity to and from a JSON object holding a user list, an offset string and a
 * total count. fromJson collects each recognised key into a nullable local and builds the entity
 * once the object ends. offset and total are required, while user may be absent or null. toJson
 * writes user, offset and total in that order through the same three adapters.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jr.yaodian.repository.model.user.UserInfoEntity

/**
 * SearchEntity的实体的属性定义及JSON字段名的对应关系
 */
internal class SearchEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SearchEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user", "offset", "total")

    /**
     * Requested for the parameterized type List<UserInfoEntity>, so Moshi reads each array element
     * with the UserInfoEntity adapter. The nullable result type matches the nullable user
     * property.
     */
    private val userAdapter: JsonAdapter<List<UserInfoEntity>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UserInfoEntity::class.java),
        emptySet(), "user"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "offset")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(SearchEntity)"

    override fun fromJson(reader: JsonReader): SearchEntity {
        reader.beginObject()
        var user: List<UserInfoEntity>? = null
        var offset: String? = null
        var total: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the other fields, user has no null check. Both a JSON null and a missing
                // user key leave user as null in the result.
                0 -> user = userAdapter.fromJson(reader)
                1 -> offset = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offset", "offset", reader)
                2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {reader.skipName();reader.skipValue()}
            }
        }
        reader.endObject()
        return SearchEntity(
            user,
            offset ?: throw Util.missingProperty("offset", "offset", reader),
            total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        userAdapter.toJson(writer.name("user"), value.user)
        stringAdapter.toJson(writer.name("offset"), value.offset)
        intAdapter.toJson(writer.name("total"), value.total)
        writer.endObject()
    }
}
