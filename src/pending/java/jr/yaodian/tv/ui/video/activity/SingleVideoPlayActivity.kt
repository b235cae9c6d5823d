/*
 * Plays a single video, identified by an id passed in the launch extras, on a player created in
 * this activity and shown inside a fragment. initView reads the id, builds the player and its
 * surface listener, then adds the fragment under a tag. Each value from the view model's
 * singleVideoInfo goes through setDataSource, which puts the player view into that fragment, shows
 * the cover and prepares the URL. The prepared callback starts playback, and the first rendered
 * frame hides the cover. Activity lifecycle callbacks resume, pause and finally stop and release
 * the player.
 */
package jr.yaodian.tv.ui.video.activity

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.text.TextUtils
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.source.UrlSource
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.telbevex.common.extension.getStatusBarHeight
import com.telbevex.common.extension.observe
import com.telbevex.common.extension.showToast
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.databinding.ActivitySingleVideoPlayBinding
import jr.yaodian.tv.databinding.ViewAliPlayerBinding
import jr.yaodian.tv.ui.video.fragment.AliVideoPlayFragment
import jr.yaodian.tv.ui.video.vm.AliYunPlayerViewModel

@AndroidEntryPoint
class SingleVideoPlayActivity : BaseActivity<ActivitySingleVideoPlayBinding, AliYunPlayerViewModel>() {

    companion object {
        private const val KEY_VIDEO_ID = "video_id"
        private const val TAG_SINGLE_VIDE = "single_video"
        /**
         * Builds the extras that initView reads back under KEY_VIDEO_ID.
         */
        fun createBundle(videoId: String): Bundle {
            return Bundle().apply {
                putString(KEY_VIDEO_ID, videoId)
            }
        }

    }

    /**
     * Created without a parent. setDataSource hands its root to the fragment, and it holds the
     * texture view and cover image the player callbacks touch.
     */
    private val playerBinding: ViewAliPlayerBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.view_ali_player, null, false)
    }
    /**
     * Stays null when the id is empty, so the lifecycle calls below do nothing in that case.
     */
    private var aliPlayer: AliPlayer? = null
    /**
     * Wraps the current SurfaceTexture. It is released whenever it is replaced or its texture is
     * destroyed.
     */
    private var playerSurface: Surface? = null


    override fun initContentView(): Int = R.layout.activity_single_video_play
    override fun initViewModelId(): Int = 1

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        val statusHeight = getStatusBarHeight(this)
        // Pushes the back button below the status bar. For example, a 16px margin with a 24px
        // status bar becomes 40px.
        binding.ivBack.layoutParams = (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin += statusHeight
        }

        val videoId = intent.extras?.getString(KEY_VIDEO_ID)
        // A missing or empty id shows a toast and returns before the player or the fragment is
        // created.
        if (TextUtils.isEmpty(videoId)) {
            showToast(R.string.txt_video_id_empty)
            return
        }
        initListPlayer()
        initListPlayerView()
        // The tag is how setDataSource finds this fragment again.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, AliVideoPlayFragment(videoId!!, true), TAG_SINGLE_VIDE)
            .commit()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every emission swaps in a new source and prepares it again.
        observe(viewModel.singleVideoInfo) {
            setDataSource(it)
        }
    }

    private fun initListPlayer() {
        aliPlayer = AliPlayerFactory.createAliPlayer(this).apply {
            config = config.apply {
                mClearFrameWhenStop = true
            }
            // Starts playback as soon as the prepare() from setDataSource completes.
            setOnPreparedListener {
                start()
            }
            // Hides the cover made visible in setDataSource once the first frame draws.
            setOnRenderingStartListener {
                playerBinding.ivCover.visibility = View.GONE
                viewModel.onStartPlayVideo()
            }
            setOnCompletionListener {
                viewModel.onCompletePlayVideo()
                showToast(R.string.txt_video_play_done)
            }
            setOnInfoListener {}
            setOnErrorListener {
                // Only these two error codes show a toast, but every error is logged.
                when (it.code) {
                    ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT, ErrorCode.ERROR_NETWORK_HTTP_403 -> {
                        showToast(R.string.empty_not)
                    }
                    else -> {}
                }
                Logger.e("setOnErrorListener: ${it.code.name} ${it.msg}")
            }
            setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {

                override fun onLoadingBegin() {
                    // Shown when buffering begins and dismissed in onLoadingEnd.
                    showDialog()
                }

                override fun onLoadingProgress(progress: Int, speed: Float) {}
                override fun onLoadingEnd() {
                    dismissDialog()
                }
            })
            setOnStateChangedListener { state ->
                Logger.e("setOnStateChangedListener: state:$state")
            }

        }

    }

    private fun initListPlayerView() {
        playerBinding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                // Releases the old wrapper before wrapping the new texture. redraw repaints the
                // current frame onto it.
                playerSurface?.release()
                playerSurface = Surface(surfaceTexture)
                aliPlayer?.apply {
                    setSurface(playerSurface)
                    redraw()
                }
            }

            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                aliPlayer?.redraw()
            }

            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                // Detaches the player before releasing the surface it draws into.
                aliPlayer?.setSurface(null)
                playerSurface?.release()
                playerSurface = null
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }
            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
        }
    }

    private fun setDataSource(videoEntity: VideoEntity) {
        // The cast relies on the fragment committed in initView being present under this tag.
        val fragment = supportFragmentManager.findFragmentByTag(TAG_SINGLE_VIDE) as AliVideoPlayFragment
        fragment.addPlayerView(playerBinding.root)

        playerBinding.ivCover.visibility = View.VISIBLE
        val urlSource = UrlSource().apply {
            uri = videoEntity.videoUrl
            setCacheFilePath("")
            coverPath = videoEntity.coverUrl
            title = videoEntity.title
        }
        // The source must be set before prepare(), whose completion triggers start() in the
        // prepared listener.
        aliPlayer?.setDataSource(urlSource)
        aliPlayer?.prepare()
    }


    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, before any source has been set.
        aliPlayer?.start()
    }

    override fun onPause() {
        // Pauses before the superclass callback runs.
        aliPlayer?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Unbinds the view, then stops and releases the player before the superclass teardown.
        playerBinding.unbind()
        aliPlayer?.apply {
            stop()
            release()
        }
        super.onDestroy()
    }
}
