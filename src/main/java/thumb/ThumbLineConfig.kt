package thumb

import android.graphics.Point
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher

/**
 * What the editor's thumbnail strip shows: where its frames come from, the screen width whose
 * middle is the playhead, each frame's size in px and how many frames span the video.
 */
class ThumbLineConfig {
    var thumbnailFetcher: AliyunIThumbnailFetcher? = null
    var screenWidth = 0
    var thumbnailPoint = Point(64, 64)
    var thumbnailCount = 10
}
