/*
 * Converts ReleaseModeEntity to and from a JSON object holding four nested, optional objects.
 * fromJson walks the keys, hands each known one to the adapter for its nested type, and builds the
 * entity from whatever it found. toJson writes the four keys back in a fixed order through the
 * same adapters. Nothing here is required, so an empty object {} yields an entity whose four
 * fields are all null.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReleaseModeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReleaseModeEntity>() {

    /**
     * selectName answers with the position in this list, which the when cases in fromJson match:
     * image_set is 2 and short_video is 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image_long_text", "image_short_text", "image_set", "short_video")

    private val nullableImageLongTextEntityAdapter: JsonAdapter<ImageLongTextEntity?> =
        moshi.adapter(ImageLongTextEntity::class.java, emptySet(), "imageLongText")

    private val nullableImageShotTextEntityAdapter: JsonAdapter<ImageShotTextEntity?> =
        moshi.adapter(ImageShotTextEntity::class.java, emptySet(), "imageShortText")

    private val nullableImageSetEntityAdapter: JsonAdapter<ImageSetEntity?> =
        moshi.adapter(ImageSetEntity::class.java, emptySet(), "imageSet")

    private val nullableShortVideoEntityAdapter: JsonAdapter<ShortVideoEntity?> =
        moshi.adapter(ShortVideoEntity::class.java, emptySet(), "shortVideo")

    override fun fromJson(reader: JsonReader): ReleaseModeEntity {
        reader.beginObject()
        var imageLongText: ImageLongTextEntity? = null
        var imageShortText: ImageShotTextEntity? = null
        var imageSet: ImageSetEntity? = null
        var shortVideo: ShortVideoEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check follows any branch, so a JSON null and a missing key both leave
                // the field null. If a key repeats, its last value wins.
                0 -> imageLongText = nullableImageLongTextEntityAdapter.fromJson(reader)
                1 -> imageShortText = nullableImageShotTextEntityAdapter.fromJson(reader)
                2 -> imageSet = nullableImageSetEntityAdapter.fromJson(reader)
                3 -> shortVideo = nullableShortVideoEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must run first. Only
                    // then can skipValue drop the value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReleaseModeEntity(
            imageLongText = imageLongText,
            imageShortText = imageShortText,
            imageSet = imageSet,
            shortVideo = shortVideo
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReleaseModeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_long_text")
        nullableImageLongTextEntityAdapter.toJson(writer, value_.imageLongText)
        writer.name("image_short_text")
        nullableImageShotTextEntityAdapter.toJson(writer, value_.imageShortText)
        writer.name("image_set")
        nullableImageSetEntityAdapter.toJson(writer, value_.imageSet)
        writer.name("short_video")
        nullableShortVideoEntityAdapter.toJson(writer, value_.shortVideo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReleaseModeEntity)"
}
