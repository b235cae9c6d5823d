/*
 * Holds one video's duration, size, paths, upload fields and location as a Parcelable value so it
 * can be passed between Android components; applyMediaVideo records the source flag and, when that
 * flag is false, swaps the width and height strings.
 */
package jr.yaodian.shortvideo.ext

import android.os.Parcelable
import jr.yaodian.repository.model.home.NearLocationEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoInfo(
    var duration: Long = 0,
    var width: String = "",//视频宽
    var height: String = "",//视频高
    var picturePath: String = "",
    var videoPath: String = "",
    var fileLength: Float = 0.00f,
    var bitrate: String = "0",
    var title: String = "",
    var ruralId: Long = 0,
    var videoFileName: String? = null,
    var picFileName: String? = null,
    var uploadCount: Int = 0,
    var saveToMediaStore: Boolean = false,
    var isMediaVideo: Boolean = false,
    var activityId: String? = "",
    var lightTown: String? = "",
    var location: NearLocationEntity? = null,
    var visible: Int = 0,
    var contentPath: String? = ""
) : Parcelable {

    fun applyMediaVideo(mediaVideo: Boolean) {
        isMediaVideo = mediaVideo
        // The swap runs on every call with false, so two calls undo each other: width "720",
        // height "1280" becomes 1280/720, then 720/1280.
        if (!mediaVideo) {
            val temp = width
            width = height
            height = temp
        }
    }
}
