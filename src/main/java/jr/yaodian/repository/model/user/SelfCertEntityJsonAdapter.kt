/*
 * Converts SelfCertEntity to and from a JSON object with the keys name, age, gender and
 * nationality. It uses two nullable Moshi sub-adapters, each shared by two fields. Every key is
 * optional and may be JSON null. fromJson leaves a field null when its key is missing or null, and
 * never throws for an absent key. toJson writes each key in a fixed order with the field's value
 * and throws on a null entity.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

//生成的json 适配器
class SelfCertEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SelfCertEntity>() {
    /**
     * Index order must match the when branches: 0 name, 1 age, 2 gender, 3 nationality; any other
     * key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",

        "age",

        "gender",

        "nationality",
        )


    /**
     * Shared by name and nationality.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name")


    /**
     * Int::class.javaObjectType asks for the boxed type so the adapter can return null; age and
     * gender share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "age")



    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SelfCertEntity {
        var name: String? = null

        // Each branch just assigns, so a repeated key overwrites the earlier value.
        var age: Int? = null

        var gender: Int? = null

        var nationality: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    name = nullableStringAdapter.fromJson(reader)

                1 ->
                    age = nullableIntAdapter.fromJson(reader)

                2 ->
                    gender = nullableIntAdapter.fromJson(reader)

                3 ->
                    nationality = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and the value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"x","age":null} yields name x, with age, gender and nationality all
        // null.
        return SelfCertEntity(
            name = name,
            age = age,
            gender = gender,
            nationality = nationality
        )
    }


    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SelfCertEntity?) {
        // A caller that may write a null entity must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value_.gender)
        writer.name("nationality")
        nullableStringAdapter.toJson(writer, value_.nationality)

        writer.endObject()
    }

    /**
     * Fixed label; it carries no per-instance state.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SelfCertEntity)"
}
