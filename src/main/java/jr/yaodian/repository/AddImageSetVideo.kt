/*
 * Sends an image-set video's size, duration, text fields and URLs to apiService.addImageSet as one
 * map, with the call wrapped by getBaseRespResult.
 */
package jr.yaodian.repository

suspend fun UploadRepository.addImageSetVideo(
    duration: Int,
    width: Int,
    height: Int,
    title: String,
    point: String,
    origin: String,
    videoUr: String,
    coverUrl: String,
) = getBaseRespResult {
    // Values are sent unconverted, and the videoUr parameter goes under the key video_url.
    apiService.addImageSet(
        mapOf(
            "duration" to duration,
            "width" to width,
            "height" to height,
            "title" to title,//标题
            "point" to point,
            "origin" to origin,
            "video_url" to videoUr,//视频
            "cover_url" to coverUrl,//封面
        )
    )
}
