package jr.yaodian.shortvideo.dialog

import android.graphics.Bitmap
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import java.lang.ref.SoftReference

class ThumbnailCallback(
    private val index: Int,
    private val dialog: EditOverlyDialog,
    private val count: Int,
    private val duration: Long
) : AliyunIThumbnailFetcher.OnThumbnailCompletion {
    /**
     * A null or recycled bitmap makes it retry the next slot, while that stays within 1..count.
     */
    override fun onThumbnailReady(bitmap: Bitmap?, timestamp: Long, status: Int) {
        if (bitmap != null && !bitmap.isRecycled) {
            // Bitmaps are appended in completion order, not slot order.
            dialog.cutAdapter!!.addBitmap(SoftReference(bitmap))
        } else {
            if (index < count) dialog.requestThumbnail(duration, index + 1, count)
        }
    }

    override fun onError(errorCode: Int) {
    }
}
