package jr.yaodian.shortvideo.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import jr.yaodian.shortvideo.activity.EditVideoActivity
import thumb.ThumbLineConfig

/**
 * The editor's thumbnail strip: the video's frames side by side, scrolled so that the middle of
 * the screen is the playhead. A drag reports the time under the playhead (onThumbLineBarSeek while
 * moving, onThumbLineBarSeekFinish when it stops); refresh moves the strip to the player's time.
 */
open class ThumbLineBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnBarSeekListener {
        fun onThumbLineBarSeek(time: Long)
        fun onThumbLineBarSeekFinish(time: Long)
    }

    private val recycler = RecyclerView(context)
    private var config = ThumbLineConfig()
    private var seekListener: OnBarSeekListener? = null
    private var player: EditVideoActivity.PlaybackCallback? = null
    private var frames = arrayOfNulls<Bitmap>(0)
    private var dragging = false

    init {
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recycler.clipToPadding = false
        addView(recycler, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dragging = true
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && dragging) {
                    dragging = false
                    seekListener?.onThumbLineBarSeekFinish(timeAtPlayhead())
                }
            }

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (dragging) seekListener?.onThumbLineBarSeek(timeAtPlayhead())
            }
        })
    }

    fun setup(config: ThumbLineConfig, listener: OnBarSeekListener?, player: EditVideoActivity.PlaybackCallback?) {
        this.config = config
        this.seekListener = listener
        this.player = player
        val half = config.screenWidth / 2
        recycler.setPadding(half, 0, half, 0)
        frames = arrayOfNulls(config.thumbnailCount)
        recycler.adapter = FrameAdapter()
        val fetcher = config.thumbnailFetcher ?: return
        fetcher.setParameters(
            config.thumbnailPoint.x, config.thumbnailPoint.y,
            AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, config.thumbnailCount
        )
        // Each frame is taken from the middle of its share of the video.
        val step = fetcher.totalDuration / config.thumbnailCount.coerceAtLeast(1)
        for (i in frames.indices) {
            fetcher.requestThumbnailImage(longArrayOf(step * i + step / 2), object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
                override fun onThumbnailReady(bitmap: Bitmap?, time: Long, index: Int) {
                    frames[i] = bitmap
                    post { recycler.adapter?.notifyItemChanged(i) }
                }

                override fun onError(errorCode: Int) {}
            })
        }
    }

    /** Scrolls the strip to the player's position, unless the user is dragging it. */
    fun refresh() {
        val duration = duration()
        if (dragging || duration <= 0) return
        val position = player?.getCurrentPosition() ?: return
        val target = (stripWidth() * position / duration).toInt()
        recycler.scrollBy(target - recycler.computeHorizontalScrollOffset(), 0)
    }

    private fun stripWidth(): Long = config.thumbnailCount.toLong() * config.thumbnailPoint.x

    private fun duration(): Long = player?.getDuration() ?: config.thumbnailFetcher?.totalDuration ?: 0L

    private fun timeAtPlayhead(): Long {
        val width = stripWidth()
        if (width <= 0) return 0L
        return (recycler.computeHorizontalScrollOffset() * duration() / width).coerceIn(0L, duration())
    }

    private inner class FrameAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = RecyclerView.LayoutParams(config.thumbnailPoint.x, config.thumbnailPoint.y)
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).setImageBitmap(frames[position])
        }

        override fun getItemCount(): Int = frames.size
    }
}
