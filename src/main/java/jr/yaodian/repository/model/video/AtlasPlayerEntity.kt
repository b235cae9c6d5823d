package jr.yaodian.repository.model.video

import com.squareup.moshi.JsonClass

/**
 * A picture set played as pages: written as JSON into the file uploaded in place of a video, and
 * read back from that file by AtlasPlayerView.
 */
@JsonClass(generateAdapter = true)
data class AtlasPlayerEntity(
    val pics: List<AtlasEntity> = emptyList(),
    val setting: Setting? = null
) {
    /** intervalTime: seconds each picture stays before the next one; durationTime: seconds of the whole set. */
    data class Setting(val intervalTime: Int = 3, val durationTime: Int = 0)
}

/** One page per picture url, in the given order; the set lasts intervalTime seconds a picture. */
fun getAtlasPlayerEntity(imageList: List<String>): AtlasPlayerEntity =
    AtlasPlayerEntity(imageList.mapIndexed { index, url -> AtlasEntity(url = url, sort = index) },
        AtlasPlayerEntity.Setting(durationTime = imageList.size * AtlasPlayerEntity.Setting().intervalTime))
