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
    private var step = 1

    /**
     * A null or recycled bitmap makes it retry the neighbouring slot. Step turns forward at index
     * 0 and backward at count + 1; a retry is made only while the new index stays within 1..count.
     */
    override fun onThumbnailReady(bitmap: Bitmap?, timestamp: Long, status: Int) {
        if (bitmap != null && !bitmap.isRecycled) {
            val time = (timestamp / 1000)
            // Bitmaps are appended in completion order, not slot order.
            dialog.cutAdapter!!.addBitmap(SoftReference(bitmap))
        } else {
            if (index == 0) {
                step = 1
            } else if (index == count + 1) {
                step = -1
            }
            if (index + step in 1..count) dialog.requestThumbnail(duration, index + step, count)
        }
    }

    override fun onError(i: Int) {
    }
}
