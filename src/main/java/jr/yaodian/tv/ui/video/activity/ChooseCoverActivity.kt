/*
 * Lets the user pick a cover frame from a video and returns it to the caller as a saved JPEG path.
 * A strip of eight thumbnails is filled from one fetcher, and a draggable indicator sits over the
 * strip. The indicator's position maps proportionally onto the video's duration, and every drag or
 * tap seeks a player that renders on a TextureView. seekTo records the last position in
 * currentPosition, which exportCover later reads to fetch the full-size frame from a second
 * fetcher. The player only exists while the TextureView's surface does: a pre-draw listener
 * installs the surface listener, and surface destruction tears the player down.
 */
package jr.yaodian.tv.ui.video.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.player.AliyunISVideoPlayer
import com.aliyun.svideosdk.player.PlayerCallback
import com.aliyun.svideosdk.player.impl.AliyunSVideoPlayerCreator
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.databinding3.CutVideoBinding
import app.image.matrix.VideoFiles
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import java.lang.ref.SoftReference
import jr.yaodian.tv.R
import jr.yaodian.shortvideo.activity.Hilt_ChooseCoverActivity
import jr.yaodian.tv.base.LoadingDialogActivity
import jr.yaodian.tv.ui.video.adapter.EditCutAdapter
import util.ToastUtil

/**
 * Hosts the indicator, thumbnail strip and preview player; on confirm it shows a loading dialog
 * that every export path dismisses.
 */
@AndroidEntryPoint(LoadingDialogActivity::class)
class ChooseCoverActivity : Hilt_ChooseCoverActivity<CutVideoBinding, BaseViewModel>()
    , TextureView.SurfaceTextureListener {

    /**
     * Read from the extras built by newVideoBundle; a missing extra leaves it null.
     */
    private val videoPath: String? by lazy { intent.extras?.getString(KEY_VIDEO_PATH) }
    /**
     * Feeds only the eight-slot thumbnail strip and supplies totalDuration for all position
     * mapping.
     */
    val thumbnailFetcher: AliyunIThumbnailFetcher by lazy {
        AliyunThumbnailFetcherFactory.createThumbnailFetcher().also {
            it.addVideoSource(videoPath, 0, Int.MAX_VALUE.toLong(), 0)
        }
    }
    /**
     * Kept separate so exportCover can set its own frame size without overwriting the strip's
     * square thumbnail parameters.
     */
    private val coverThumbnailFetcher: AliyunIThumbnailFetcher by lazy {
        AliyunThumbnailFetcherFactory.createThumbnailFetcher().also {
            it.addVideoSource(videoPath, 0, Int.MAX_VALUE.toLong(), 0)
        }
    }
    /**
     * Bitmaps are appended in whatever order their callbacks arrive, wrapped in SoftReference;
     * nothing ties them to slot indices.
     */
    private val adapter by lazy { EditCutAdapter(ArrayList()) }

    private var touchRawX: Float = 0f
    /**
     * Horizontal distance between the finger and the indicator's x at ACTION_DOWN, so a drag keeps
     * the grab point under the finger.
     */
    @JvmField
    var touchOffsetX: Float = 0f

    private var player: AliyunISVideoPlayer? = null
    private var surface: Surface? = null
    /**
     * Last sought position, written even while no player exists; exportCover captures the frame
     * here.
     */
    private var currentPosition: Long = 0L

    override fun getLayoutId(): Int = R.layout.activity_choose_cover

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // Listeners are attached here; thumbnails wait for initData's posted call because they
        // need the recycler's width.
        setupViews()
    }

    private fun setupViews() = binding.run {
        ivClose.setOnClickListener(::onBackClicked)
        ivChoose.setOnClickListener(::onConfirmClicked)

        ivIndicator.setOnTouchListener(indicatorTouchListener)

        recycler.adapter = adapter
        recycler.setOnTouchListener(recyclerTouchListener)

        textureView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun initData() {
        super.initData()
        // Posted so it runs after layout, when recycler.width is known; layoutThumbnails would
        // otherwise size thumbnails from zero.
        binding.recycler.post { alignIndicator() }
    }

    fun layoutThumbnails() {
        // Eight square thumbnails span the strip, e.g. a width of 800 gives 100 by 100.
        val size = binding.recycler.width / 8

        thumbnailFetcher.setParameters(
            size,
            size,
            AliyunIThumbnailFetcher.CropMode.Mediate,
            VideoDisplayMode.SCALE,
            8
        )

        // Despite its name, this is one eighth of the duration, the span covered by each slot.
        val totalDuration = thumbnailFetcher.totalDuration / 8

        fun loadThumbnail(position: Long, index: Int) {
            thumbnailFetcher.requestThumbnailImage(longArrayOf(position), object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
                // Each request owns its own direction and slot index, and retries pass this same
                // object back, so a slot's retry state persists across attempts.
                private var direction = 1
                private var p = index
                override fun onThumbnailReady(bmp: Bitmap?, time: Long, p0: Int) {
                    if (bmp == null || bmp.isRecycled) {
                        // Retry with a neighbouring frame, turning back at the last slot
                        if (p == 8) {
                            direction = -1
                        }
                        // A failed frame moves to the next slot, or to the previous one once it
                        // came from slot 8. Retries stop once they leave slots 1 to 8.
                        p += direction

                        if (p in 1..8) {
                            thumbnailFetcher.requestThumbnailImage(longArrayOf(totalDuration * (p - 1) + totalDuration / 2), this)
                        }
                    } else {
                        adapter.addBitmap(SoftReference(bmp))
                    }
                }

                override fun onError(p0: Int) {
                }

            })
        }

        for (i in 1..8) {
            // Requests the midpoint of each slot: with a total of 16000, slots sit 2000 apart and
            // ask for 1000, 3000, up to 15000.
            loadThumbnail(totalDuration * (i - 1) + totalDuration / 2, i)
        }
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun onConfirmClicked(v: View) {
        confirmCover()
    }

    private fun confirmCover() {
        showLoading()

        exportCover()
    }

    override fun onDestroy() {
        // Both fetchers are lazy, so touching them here creates any that were never used before
        // releasing them.
        thumbnailFetcher.release()
        coverThumbnailFetcher.release()

        super.onDestroy()
    }

    private fun onRecyclerTouch(view: View, event: MotionEvent): Boolean {
        val ivIndicator = binding.ivIndicator
        val recyclerView = binding.recycler
        // Same bounds as onIndicatorTouch: left is the lowest x, right the indicator's content
        // width, limit the highest x.
        val left = ivIndicator.left - ivIndicator.paddingLeft
        val right = ivIndicator.width - ivIndicator.paddingRight - ivIndicator.paddingLeft
        val limit = ivIndicator.left + recyclerView.width - right - ivIndicator.paddingLeft
        when(event.action) {
            MotionEvent.ACTION_UP -> {
                // event.x is relative to the recycler; adding the offset puts x in the indicator's
                // coordinate space, so x - left equals the touch's recycler x.
                var x = event.x + ivIndicator.left - ivIndicator.paddingLeft
                if (x >= limit) {
                    x = limit.toFloat()
                }
                if (x <= left) {
                    x = left.toFloat()
                }
                // The clamped x, measured from left, maps proportionally onto the video. For a
                // width of 1000, an x of 250 past left and a total of 20000, the seek goes to 5000.
                val position = thumbnailFetcher.totalDuration * (x - left) / recyclerView.width.toFloat()
                seekTo(position.toLong())
                // After seeking, the indicator jumps to the tapped spot.
                ivIndicator.x = x
            }
        }
        // Consuming every event keeps the recycler from scrolling, so the strip stays aligned with
        // the position mapping.
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    private val recyclerTouchListener = View.OnTouchListener(::onRecyclerTouch)

    @SuppressLint("ClickableViewAccessibility")
    private val indicatorTouchListener = View.OnTouchListener { v, event ->
        onIndicatorTouch(v, event)
    }

    private fun onIndicatorTouch(view: View, event: MotionEvent): Boolean {
        // With view.left 40, padding 10 each side and width 60: left 30, right 40, and for a
        // recycler 800 wide, limit 790.
        val left = view.left - view.paddingLeft
        val right = view.width - view.paddingRight - view.paddingLeft
        val limit = view.left + binding.recycler.width - right - view.paddingLeft

        when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                // Drags were already clamped during ACTION_MOVE, so the release only seeks to the
                // indicator's current spot.
                val x = view.x - left
                val position = thumbnailFetcher.totalDuration * x / binding.recycler.width.toFloat()
                seekTo(position.toLong())
            }
            MotionEvent.ACTION_DOWN -> {
                touchRawX = event.rawX
                touchOffsetX = touchRawX - view.x
            }
            MotionEvent.ACTION_MOVE -> {
                touchRawX = event.rawX
                // Raw coordinates keep the drag steady while the view itself moves under the
                // finger.
                var newX = touchRawX - touchOffsetX
                if (newX >= limit) {
                    newX = limit.toFloat()
                }
                if (newX <= left) {
                    newX = left.toFloat()
                }

                view.x = newX

                val position = thumbnailFetcher.totalDuration * (newX - left) / binding.recycler.width.toFloat()

                // Seeking on every move updates the preview continuously while dragging.
                seekTo(position.toLong())
            }
        }
        return true
    }

    private fun alignIndicator() {
        val ivIndicator = binding.ivIndicator
        // Shifts the view left by its padding so its content starts where its bounds did, matching
        // left = view.left - paddingLeft in the touch handlers.
        ivIndicator.x = ivIndicator.x - ivIndicator.paddingLeft

        layoutThumbnails()
    }

    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Installs the surface listener on the first pre-draw, then removes itself so this
            // only happens once; returning true lets the frame draw.
            binding.textureView.surfaceTextureListener = this@ChooseCoverActivity
            val observer = binding.textureView.viewTreeObserver
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(this)
            }
            return true
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Guards against a second player while one is still bound to a surface.
        if (player != null) {
            return
        }

        this.surface = Surface(surface)

        player = AliyunSVideoPlayerCreator.createPlayer().also {
            it?.init(this)
            it?.setPlayerCallback(object : PlayerCallback {
                override fun onPlayComplete() {
                }

                override fun onError(errorCode: Int) {
                    AppLogger.error("ChooseCoverActivity  video error $errorCode")
                }

                override fun onDataSize(videoWidth: Int, videoHeight: Int) {
                    if (videoWidth == 0 || videoHeight == 0) {
                        AppLogger.error("ChooseCoverActivity video player onDataSize width = 0 or height = 0")
                        return
                    }

                    // Fit the video into the surface size while keeping its aspect ratio
                    val textureView = binding.textureView
                    val params = textureView.layoutParams as ConstraintLayout.LayoutParams
                    val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
                    // width and height are the surface size captured when it became available. For
                    // a 1080x1920 surface and a 1920x1080 video, 1.78 ≥ 0.56, so the view becomes
                    // 1080 wide and 607 high.
                    val parentRatio = width.toFloat() / height.toFloat()
                    if (videoRatio >= parentRatio) {
                        params.width = width
                        params.height = (width.toFloat() / videoRatio).toInt()
                    } else {
                        params.height = height
                        params.width = (height.toFloat() * videoRatio).toInt()
                    }

                    textureView.layoutParams = params
                    // The player is told the same size the view was given, so rendering matches
                    // the resized view.
                    player?.setDisplaySize(params.width, params.height)
                }

            })
            it?.setDisplay(this.surface)
            it?.setSource(videoPath)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player?.run {
            stop()
            release()
        }
        // Nulling the player reopens the guard in onSurfaceTextureAvailable, so a new surface gets
        // a fresh player.
        player = null

        this.surface?.release()
        this.surface = null
        // Returning true lets the view release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    fun seekTo(position: Long) {
        // Without a player, only currentPosition changes, and the next export still uses it.
        player?.seek(position)
        currentPosition = position
    }

    fun exportCover() {
        // Asks for a frame at the TextureView's current size, so the cover matches the displayed
        // video.
        coverThumbnailFetcher.setParameters(
            binding.textureView.width,
            binding.textureView.height,
            AliyunIThumbnailFetcher.CropMode.Mediate,
            VideoDisplayMode.SCALE,
            2
        )

        coverThumbnailFetcher.requestThumbnailImage(longArrayOf(currentPosition), object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
            override fun onError(p0: Int) {
                dismissDialog()
                ToastUtil.showToast("error: $p0")
            }

            override fun onThumbnailReady(bmp: Bitmap?, p1: Long, p2: Int) {
                if (bmp == null || bmp.isRecycled) {
                    // No usable frame: the dialog is dismissed, as on an error
                    dismissDialog()
                    ToastUtil.showToast("封面获取失败")
                } else {
                    FileUtils.createOrExistsDir(VideoFiles.coverPath)
                    // The timestamp makes each cover file name distinct within the cover
                    // directory.
                    val path = VideoFiles.coverPath + "/" + System.currentTimeMillis() + "_cover.jpg"
                    if (!ImageUtils.save(bmp, path, Bitmap.CompressFormat.JPEG)) {
                        dismissDialog()
                        ToastUtil.showToast("封面保存失败")
                        return
                    }
                    dismissDialog()
                    // On success, the caller receives the saved path under RESULT_COVER_PATH
                    // before the activity closes.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(RESULT_COVER_PATH, path)
                    })
                    finish()
                }
            }

        })
    }

    companion object {
        private const val KEY_VIDEO_PATH = "video_path"
        /**
         * Builds the extras that videoPath reads under KEY_VIDEO_PATH.
         */
        fun newVideoBundle(
            videoPath: String
        ): Bundle = Bundle().apply {
            putString(KEY_VIDEO_PATH, videoPath)
        }

        private const val RESULT_COVER_PATH = "cover_path"
    }
}
