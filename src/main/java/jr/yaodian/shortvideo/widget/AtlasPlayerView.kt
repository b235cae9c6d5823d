/*
 * Plays a list of pictures as a timed slideshow: a non-swipeable pager shows one picture at a
 * time, and a row of progress bars holds one segment per picture. loadEntity reads a JSON file
 * into an AtlasPlayerEntity, and setData builds the pager adapter and the bars from it.
 * playCurrentPage shows the page at currentIndex and starts its bar. When the bar reaches its end,
 * its callback increments currentIndex and calls playCurrentPage again, until the last page wraps
 * to the start and the listener gets onClosed. pause only pauses the running animator, so the next
 * playCurrentPage resumes it instead of restarting it.
 */
package jr.yaodian.shortvideo.widget

import app.pager.ImagePagerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.FileUtils
import com.squareup.moshi.Moshi
import app.databinding3.PagerBinding
import jr.yaodian.repository.model.video.AtlasPlayerEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import app.image.matrix.VideoFiles
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class AtlasPlayerView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleRes: Int) : super(
        context,
        attributeSet,
        defStyleRes
    ) {
        // Reading playerBinding here runs its lazy inflation, which attaches the layout to this
        // view before the pager is configured.
        playerBinding.apply {
            pager.run {
                // Keeps up to three pages on each side of the current one alive, so upcoming
                // pictures are already loaded when the slideshow jumps to them.
                offscreenPageLimit = 3
                // Swiping is off, so pages change only through setCurrentItem in playCurrentPage.
                isUserInputEnabled = false
                (getChildAt(INITIAL_INDEX) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            }
            // The root's touches go to the gesture detector, and its result decides whether the
            // touch is consumed.
            root.setOnTouchListener { v, event -> gestureDetector.onTouchEvent(event) }
        }
    }

    val directory = VideoFiles.gwu8Path
    private val moshi by lazy { Moshi.Builder().build() }
    var playerEntity: AtlasPlayerEntity? = null
    var data = ""
    private var isPrepared = false
    /**
     * Index of both the shown page and its bar in `bar`; setData resets it, and so does running
     * past the last page.
     */
    var currentIndex = INITIAL_INDEX
    /**
     * True while pages advance on their own; pause, setData and reaching the end clear it.
     */
    var autoPlaying = false
    /** Set by a double tap; AtlasGestureListener then swallows single taps. */
    var started = false
    var playerListener: AliSinglePlayerView.AliSinglePlayerListener? = null
    /**
     * Wraps playCurrentPage so it can be posted or removed as one Runnable object.
     */
    val pageRunnable = Runnable { playCurrentPage() }
    /**
     * attachToParent is true, so the first access adds the inflated layout as a child of this
     * view.
     */
    private val playerBinding by lazy {
        DataBindingUtil.inflate<PagerBinding>(
            LayoutInflater.from(context),
            R.layout.view_atlas_player,
            this,
            true
        )
    }
    private val gestureDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(context, AtlasGestureListener(this))
    }

    /** The root's touch handling: the gesture detector decides whether the touch is consumed. */
    fun onIndicatorTouch(view: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    /**
     * The bar's animator is only paused, and its animating flag stays true, so the next
     * playCurrentPage takes the resume branch and continues from the same progress.
     */
    fun pause() {
        autoPlaying = false
        playerBinding.run {
            icon.visibility = View.VISIBLE
            // Expects setData to have created a bar at currentIndex; with no bars the cast fails.
            val pagerView = bar.getChildAt(currentIndex) as AtlasProgressBar
            pagerView.animator?.pause()
        }
    }

    /**
     * Returns null when the file does not exist or cannot be read; Moshi parse errors are not
     * caught here and reach the caller.
     */
    fun loadEntity(path: String): AtlasPlayerEntity? {
        val file = FileUtils.getFileByPath(path)
        var json: String? = null
        if (FileUtils.isFileExists(file)) {
            var bytes: ByteArray? = null
            try {
                // Kotlin's DEFAULT_BUFFER_SIZE is 8192, so both this buffer and the chunk array
                // below hold 8192 × 64 = 524288 bytes.
                val bufferedInputStream = BufferedInputStream(
                    FileInputStream(file),
                    DEFAULT_BUFFER_SIZE * 64
                )
                var byteArrayOutputStream: ByteArrayOutputStream? = null
                try {
                    byteArrayOutputStream = ByteArrayOutputStream()
                    val b = ByteArray(DEFAULT_BUFFER_SIZE * 64)
                    var n: Int
                    // Copies chunk by chunk until read returns -1, writing only the n bytes
                    // actually filled in each pass.
                    while (bufferedInputStream.read(b, 0, b.size).also { n = it } != -1) {
                        byteArrayOutputStream.write(b, 0, n)
                    }
                    bytes = byteArrayOutputStream.toByteArray()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // Close failures are only logged, the bytes already read are kept
                    try {
                        bufferedInputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        byteArrayOutputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            if (bytes != null) {
                json = if (StringUtils.isSpace(null)) String(bytes) else try {
                    String(bytes, Charset.forName(null))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    ""
                }
            }
        }
        // A null json skips Moshi and returns null.
        return json?.let { moshi.adapter(AtlasPlayerEntity::class.java).fromJson(it) }
    }


    /**
     * Replaces any earlier slideshow: old bars are removed, the index and autoplay flag go back to
     * the start, and one bar is added per picture URL.
     */
    fun setData(
        entity: AtlasPlayerEntity,
        manager: FragmentManager,
        lifecycle: Lifecycle,
        autoPlay: Boolean
    ) {
        playerBinding.apply {
            bar.removeAllViews()
            currentIndex = INITIAL_INDEX
            autoPlaying = false
            playerEntity = entity
            val list = entity.pics.map { it.url }
            pager.adapter =
                ImagePagerAdapter(list, manager, lifecycle, false)
            repeat(list.size) {
                val progressBar = AtlasProgressBar(context)
                val height = resources.getDimensionPixelOffset(R.dimen.dp_2)
                // Zero width with weight 1 gives every bar an equal share of the row; with 4
                // pictures each gets a quarter, minus the gaps.
                val layoutParams = LinearLayout.LayoutParams(0, height, 1f)
                layoutParams.marginStart =
                    if (it == 0) 0 else resources.getDimensionPixelOffset(R.dimen.dp_3)
                progressBar.layoutParams = layoutParams
                bar.addView(progressBar)
            }
            // With autoPlay false, nothing moves until playCurrentPage is called.
            if (autoPlay) playCurrentPage()
        }
    }

    fun setAliSinglePlayerListener(listener: AliSinglePlayerView.AliSinglePlayerListener) {
        this.playerListener = listener
    }

    fun playCurrentPage() {
        // Until an entity is set, the method retries itself every 1000 ms.
        if (playerEntity == null) {
            postDelayed({ playCurrentPage() }, 1000)
        } else {
            autoPlaying = true
            playerBinding.apply {
                // Past the last page, for example an index of 3 with 3 pictures, the slideshow
                // rewinds to the first page, stops, and reports onClosed.
                if (currentIndex >= (pager.adapter?.itemCount ?: 0)) {
                    currentIndex = INITIAL_INDEX
                    autoPlaying = false
                    icon.visibility = View.VISIBLE
                    playerListener?.onClosed()
                } else {
                    // Starting over from the first page: notify and clear all progress bars
                    if (currentIndex == INITIAL_INDEX) {
                        val view = bar.getChildAt(INITIAL_INDEX)
                        // A first bar that is still animating means a paused start is being
                        // resumed, so the start callbacks fire and all bars are cleared only on a
                        // fresh run.
                        if (view == null || (view is AtlasProgressBar && !view.animating)) {
                            playerListener?.onStartPlayVideo(this@AtlasPlayerView)
                            playerListener?.onPlayStart()
                            repeat(bar.childCount) {
                                (bar.getChildAt(it) as AtlasProgressBar).reset()
                            }
                        }
                    }
                    icon.visibility = View.GONE
                    val currentBar = bar.getChildAt(currentIndex) as AtlasProgressBar
                    // Jumps to the page without a smooth scroll.
                    pager.setCurrentItem(currentIndex, false)
                    if (currentBar.animating) {
                        currentBar.animator?.resume()
                    } else {
                        // intervalTime is in seconds and defaults to 3; an intervalTime of 5 gives
                        // a 5000 ms bar.
                        val interval = if (playerEntity?.setting != null) {
                            playerEntity?.setting!!.intervalTime
                        } else {
                            3
                        }
                        // Each bar's completion triggers the next page, so the chain of bars
                        // drives the slideshow without a separate timer.
                        val next = {
                            currentIndex++
                            playCurrentPage()
                        }
                        currentBar.start(interval * 1000L, next)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the data binding when the view leaves the window.
        playerBinding.unbind()
    }

    companion object {

        /**
         * Serves as both the first page index and the first bar's child index.
         */
        const val INITIAL_INDEX = 0
    }
}
