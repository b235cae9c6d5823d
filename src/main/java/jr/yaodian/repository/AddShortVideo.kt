/*
 * Posts short-video metadata through apiService.addShortVideo inside getBaseRespResult, converting
 * the numeric fields to Int first.
 */
package jr.yaodian.repository

suspend fun UploadRepository.addShortVideo(
    duration: Long,
    width: String,
    height: String,
    title: String,
    point: String,
    origin: String,
    videoUr: String,
    coverUrl: String,
) = getBaseRespResult {
    // width and height are parsed with toInt, so a non-numeric string throws inside this block;
    // duration is narrowed from Long, e.g. 4294967296 becomes 0 and is then sent as 1.
    apiService.addShortVideo(
        mapOf(
            // a zero duration is sent as 1
            "duration" to if (duration.toInt() == 0) 1 else duration.toInt(),
            "width" to width.toInt(),
            "height" to height.toInt(),
            "title" to title,//标题
            "point" to point,
            "origin" to origin,
            "video_url" to videoUr,//视频
            "cover_url" to coverUrl,//封面
        )
    )
}
