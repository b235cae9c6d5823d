/*
 * Reads a video's metadata and cover frame on the IO dispatcher, and can re-encode the video with
 * a capped bitrate; processorVideo parses getVideoInfo's string width, height and bitrate to ints,
 * then passes the same VideoInfo, now pointed at the new file, to action.
 */
package jr.yaodian.shortvideo.ext

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.VideoProgressListener
import jr.yaodian.tv.extension.PATH_PICTURE
import jr.yaodian.tv.extension.createVideoFilePath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Bits per second: a 5,000,000 source is encoded at 3,000,000, while a 2,000,000 one keeps
 * 2,000,000.
 */
private const val MAX_BITRATE = 3000000

/**
 * Reads a recorded or picked video's duration, size and bitrate, and saves a cover frame beside
 * it (PATH_PICTURE); fileLength is in megabytes.
 */
suspend fun getVideoInfo(videoPath: String): VideoInfo = withContext(Dispatchers.IO) {
    val retriever = MediaMetadataRetriever()
    try {
    retriever.setDataSource(videoPath)
    FileUtils.createOrExistsDir(PATH_PICTURE)
    // The cover is named after the video, e.g. /a/clip.mp4 gives PATH_PICTURE/clip.jpg.
    val coverPath = "$PATH_PICTURE/${File(videoPath).nameWithoutExtension}.jpg"
    // With no frame, nothing is saved, but picturePath still names the file.
    retriever.frameAtTime?.let { ImageUtils.save(it, coverPath, Bitmap.CompressFormat.JPEG, true) }
    // Missing metadata gives 0, empty strings or "0"; 5,242,880 bytes give a fileLength of 5.0.
    VideoInfo(
        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L,
        width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "",
        height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "",
        picturePath = coverPath,
        videoPath = videoPath,
        fileLength = FileUtils.getFileLength(videoPath) / 1024f / 1024f,
        bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE) ?: "0"
    )
    } finally {
        // This sits in finally, so the retriever is released even when setDataSource throws on an
        // unreadable path.
        retriever.release()
    }
}

/** Compresses a large video (bitrate capped at 3 Mbit/s); action gets the info of the new file. */
suspend fun processorVideo(videoInfo: VideoInfo, context: Context, action: (VideoInfo) -> Unit) {
    withContext(Dispatchers.IO) {
        val outPath = createVideoFilePath()
        val bitrate = videoInfo.bitrate.toInt()
        VideoProcessor.processor(context)
            .input(videoInfo.videoPath)
            .output(outPath)
            .outWidth(videoInfo.width.toInt())
            .outHeight(videoInfo.height.toInt())
            .bitrate(if (bitrate > MAX_BITRATE) MAX_BITRATE else bitrate)
            .progressListener(object : VideoProgressListener {
                override fun onProgress(progress: Float) {
                    // This fires only at exactly 1f, and it changes videoInfo itself rather than a
                    // copy.
                    if (progress == 1f) action(videoInfo.apply { videoPath = outPath })
                }
            })
            .process()
    }
}
