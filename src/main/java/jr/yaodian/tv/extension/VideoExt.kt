/*
 * Reads a local video's metadata, saves one frame of it as a JPEG cover, and re-encodes the video
 * with a capped bitrate. getVideoInfo runs on the IO dispatcher and returns a VideoInfo.
 * processorVideo takes that VideoInfo and parses its width, height and bitrate strings with toInt,
 * so an empty metadata value throws NumberFormatException there. When encoding reports full
 * progress, processorVideo changes that same VideoInfo to point at the new file before handing it
 * to action.
 */
package jr.yaodian.tv.extension

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.VideoProgressListener
import com.telbevex.common.extension.getFileName
import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Description 视频相关
 */

private const val MAX_BITRATE = 3000000 //3M

val PATH_PICTURE = PathUtils.getInternalAppDataPath() + "/picture"

val PATH_VIDEO = PathUtils.getInternalAppDataPath() + "/video"

suspend fun getVideoInfo(videoPath: String): VideoInfo {
    return withContext(Dispatchers.IO) {
        val mediaRetriever = MediaMetadataRetriever()
        try {
        mediaRetriever.setDataSource(videoPath)
        val bitmap = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Index 3 is used on Android P and later; if this throws, the catch below falls
                // back to frameAtTime.
                mediaRetriever.getFrameAtIndex(3)
            } else {
                mediaRetriever.frameAtTime
            }
        } catch (e: Exception) {
            Logger.e("getFrameAtIndex: ${e.javaClass.simpleName}: ${e.message}")
            mediaRetriever.frameAtTime
        }
        FileUtils.createOrExistsDir(PATH_PICTURE)
        // The name comes from the video's file name, so repeated calls for one video target the
        // same path.
        val targetPath = "$PATH_PICTURE/${videoPath.getFileName()}.jpg"
        ImageUtils.save(bitmap, targetPath, Bitmap.CompressFormat.JPEG, true)
        // fileLength is in whole megabytes with integer division: a 5,900,000-byte file gives
        // 5,900,000 / 1024 / 1024 = 5.
        val videoInfo = VideoInfo(
            mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong() ?: 0L,
            mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "",
            mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "",
            targetPath,
            videoPath,
            FileUtils.getFileLength(videoPath) / 1024 / 1024,
            mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE) ?: ""
        )
        videoInfo
        } finally {
            // Runs in finally so the retriever is released even when reading or saving the frame
            // throws.
            mediaRetriever.release()
        }
    }
}

suspend fun processorVideo(
    context: Context,
    videoInfo: VideoInfo,
    action: (videoInfo: VideoInfo) -> Unit
) {
    withContext(Dispatchers.IO) {
        val videoOutCompressPath = createVideoFilePath()
        // The cap keeps lower rates: 8,000,000 becomes MAX_BITRATE (3,000,000), while 2,000,000
        // stays 2,000,000.
        val bitrate = videoInfo.bitrate.toInt()
        VideoProcessor.processor(context)
            .input(videoInfo.videoPath)
            .output(videoOutCompressPath)
            .outWidth(videoInfo.width.toInt())
            .outHeight(videoInfo.height.toInt())
            .bitrate(if (bitrate > MAX_BITRATE) MAX_BITRATE else bitrate)
            .progressListener(object : VideoProgressListener {
                override fun onProgress(progress: Float) {
                    // action runs only when progress equals exactly 1f; isNeedDelete marks
                    // videoPath as the compressed copy.
                    if (progress == 1f) {
                        action.invoke(videoInfo.apply {
                            isNeedDelete = true
                            videoPath = videoOutCompressPath
                        })
                    }

                }
            })
            .process()
    }
}

/**
 * The name is the current time in milliseconds, so two calls within the same millisecond return
 * the same path.
 */
fun createVideoFilePath(): String {
    val fileName = "${System.currentTimeMillis()}.mp4"

    FileUtils.createOrExistsDir(PATH_VIDEO)

    return "$PATH_VIDEO/$fileName"
}
