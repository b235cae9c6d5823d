/*
 * Reads and writes ShareFriendsEntity as an eight-key JSON object through nullable Int, String and
 * List<String> adapters built once from Moshi. fromJson tracks only labels in its mask because
 * labels alone has a default. It calls the primary constructor when labels was read and a cached
 * reflective default-argument constructor otherwise; toJson writes all keys in options order.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Json数据转换
 */
class ShareFriendsEntityJsonAdapter constructor(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ShareFriendsEntity>() {
    @Volatile
    private var constructorRef: Constructor<ShareFriendsEntity>? = null

    /**
     * Positions here are the branch numbers in fromJson; source_id and sourceId are separate keys
     * filling source_Id and sourceId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "source_id", "sourceId", "image", "title", "describe", "url", "labels")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "type")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "source_Id")

    /**
     * Parameterized as List<String> so the element type reaches Moshi despite erasure.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "labels")


    override fun toString(): String = "GeneratedJsonAdapter(ShareFriendsEntity)"

    override fun fromJson(reader: JsonReader): ShareFriendsEntity {
        reader.beginObject()
        // Only labels has a default; its bit stays set when it was not read
        var mask = -1
        var type: Int? = null
        var source_Id: String? = null
        var sourceId: String? = null
        var image: String? = null
        var title: String? = null
        var describe: String? = null
        var url: String? = null
        var labels: List<String>? = null
        // Keys without a default are just assigned, and an absent key leaves its local null for
        // the constructor; unmatched keys are skipped along with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            //type
                0 -> type = nullableIntAdapter.fromJson(reader)
            //source_id
                1 -> source_Id = nullableStringAdapter.fromJson(reader)
            //sourceId
                2 -> sourceId = nullableStringAdapter.fromJson(reader)
            //image
                3 -> image = nullableStringAdapter.fromJson(reader)
            //title
                4 -> title = nullableStringAdapter.fromJson(reader)
            //describe
                5 -> describe = nullableStringAdapter.fromJson(reader)
            //url
                6 -> url = nullableStringAdapter.fromJson(reader)
            //labels
                7 -> {
                    labels = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

            }
        }
        reader.endObject()
        // mask is either -1 (labels absent) or 0xFFFFFF7F (labels present, even as JSON null), and
        // only the latter calls the constructor directly.
        if (mask == 0x80.inv()) {
            return ShareFriendsEntity(
                    type = type,
                    source_Id = source_Id,
                    sourceId = sourceId,
                    image = image,
                    title = title,
                    describe = describe,
                    url = url,
                    labels = labels
            )
        }
        // The lookup lists boxed Integer for type, erased List for labels, then the Int mask and
        // marker; it must change whenever the entity's parameters change.
        val localConstructor: Constructor<ShareFriendsEntity> = this.constructorRef
                ?: ShareFriendsEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With mask -1 the labels bit is set, so its null default applies; bits for the other
        // parameters are ignored because they declare no default.
        return localConstructor.newInstance(type, source_Id, sourceId, image, title, describe, url, labels, mask, null)
    }

    /**
     * A null entity throws, so callers writing nullable values must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, entity: ShareFriendsEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, entity.type)
        writer.name("source_id")
        nullableStringAdapter.toJson(writer, entity.source_Id)
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, entity.sourceId)
        writer.name("image")
        nullableStringAdapter.toJson(writer, entity.image)
        writer.name("title")
        nullableStringAdapter.toJson(writer, entity.title)
        writer.name("describe")
        nullableStringAdapter.toJson(writer, entity.describe)
        writer.name("url")
        nullableStringAdapter.toJson(writer, entity.url)
        writer.name("labels")
        nullableListOfStringAdapter.toJson(writer, entity.labels)

        writer.endObject()
    }
}
