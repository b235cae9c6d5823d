/*
 * Converts VideoFollowUserEntity to and from a JSON object with the keys uid and isFollow.
 * fromJson reads the keys in any order into nullable locals and skips unknown keys. It builds the
 * entity only after the object is closed. toJson writes both keys in a fixed order. The string and
 * boolean values go through adapters taken from the Moshi instance given to the constructor.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoFollowUserEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoFollowUserEntity>() {

    /**
     * The order here sets the branch numbers in fromJson: uid is 0, isFollow is 1, and any other
     * key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "isFollow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isFollow")

    override fun toString(): String = "GeneratedJsonAdapter(VideoFollowUserEntity)"

    override fun fromJson(reader: JsonReader): VideoFollowUserEntity {
        var uid: String? = null
        var isFollow: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws at once instead of being stored.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> isFollow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollow", "isFollow", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins. If a key never appeared, a missing-property
        // error is thrown here.
        return VideoFollowUserEntity(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            isFollow = isFollow ?: throw Util.missingProperty("isFollow", "isFollow", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoFollowUserEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("isFollow")
        booleanAdapter.toJson(writer, value.isFollow)
        writer.endObject()
    }
}
