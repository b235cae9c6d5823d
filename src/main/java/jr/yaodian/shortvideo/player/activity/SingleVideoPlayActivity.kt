/*
 * Shows one video. initView reads the video id from the intent extras, adds an
 * AliVideoPlayFragment to the container and, after a short delay, passes it the app and biz ids.
 * The lazily built AliSinglePlayerView follows the activity lifecycle: it starts on resume and on
 * prepare, pauses on pause and is released on destroy. It reports its events back here, and most
 * of them go on to the fragment or the view model. View model LiveData sets which video the player
 * shows and drives the collect-love progress view. buildArguments builds the extras this activity
 * reads.
 */
package jr.yaodian.shortvideo.player.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ActivitySingleVideoPlayBinding
import select.VideoSelectListener
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment
import jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.shortvideo.player.widget.CollectLoveView
import kotlinx.coroutines.delay
import app.ui.PlayerCallback
import app.image.matrix.openRoute
import app.ui2.DeviceUtils
import app.ui2.observeLiveData
import app.ui2.showToastRes

@AndroidEntryPoint(BaseActivity::class)
class SingleVideoPlayActivity :
    Hilt_SingleVideoPlayActivity<ActivitySingleVideoPlayBinding, AliYunPlayerViewModel>(),
    AliSinglePlayerView.AliSinglePlayerListener, VideoSelectListener {

    /**
     * Assigned in initView only when the intent carries a non-empty video id. onBackPressed checks
     * isInitialized before using it.
     */
    lateinit var aliVideoPlayFragment: PlayerCallback

    /**
     * Built on first access. It loops playback, clears the frame when stopped and sends its
     * callbacks to this activity.
     */
    val playerView by lazy {
        AliSinglePlayerView(this).apply {
            setLoop(true)
            // The config lambda must return the config object, which is why it ends with it.
            setConfig {
                it.mClearFrameWhenStop = true
                it
            }
            setAliSinglePlayerListener(this@SingleVideoPlayActivity)
        }
    }


    override fun initData() {
    }

    override fun initView() {
        //状态栏
        ImmersionBar.with(this).hideBar(
            BarHide.FLAG_HIDE_NAVIGATION_BAR
        )
            .statusBarDarkFont(false)
            .init()
        val statusHeight = DeviceUtils.getStatusBarHeight(this)
        // Moves the top bar below the status bar by adding the status bar height to the existing
        // top margin, so each run adds the height again.
        binding.topBar.layoutParams = (binding.topBar.layoutParams as ConstraintLayout.LayoutParams).run {
            topMargin += statusHeight
            this
        }

        val videoId = intent?.extras?.getString("video_id")
        // isEmpty is true for both a missing extra and an empty value, so the !! below only runs
        // on a non-empty id.
        if (TextUtils.isEmpty(videoId)) {
            showToastRes(R.string.txt_video_id_empty)
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment =
                AliVideoPlayFragment.newInstance(
                    videoId!!,
                    true,
                    videoShareChannelCode = intent?.extras?.getString("video_share_channel_code")
                )
            aliVideoPlayFragment = fragment
            transaction.add(R.id.container, fragment, "single_video")
            transaction.commit()
            // commit only schedules the transaction. The 50 ms delay lets it run before
            // onLinkOpened gets the app and biz ids, which may be null if the extras lack them.
            launch(this) {
                delay(50)
                aliVideoPlayFragment.onLinkOpened(
                    intent?.extras?.getString("app_id"),
                    intent?.extras?.getString("biz_id")
                )
            }
        }

        // Adding a love reports the task action to the view model. Cancelling opens the link of
        // the current task client view, and does nothing when there is none.
        binding.collectLoveView.setCollectLoveListener(object :CollectLoveView.CollectLoveListener{
            override fun onLoveAdded() {
                viewModel?.postLoveTaskAction()
            }

            override fun onLoveCancelled() {
                viewModel?.taskClientViewLiveData?.value?.let { openRoute(it.link) }
            }

        })
    }


    override fun getLayoutId() = R.layout.activity_single_video_play

    override fun getVariableId(): Int = 4

    fun getVideoType() = 4

    override fun onBackPressed() {
        // The fragment handles back first, and a true result consumes the press. Otherwise, or
        // before the fragment is assigned, the default back handling runs.
        if (::aliVideoPlayFragment.isInitialized && aliVideoPlayFragment.onBackPressed()) {
        } else super.onBackPressed()
    }

    override fun onDestroy() {
        playerView.releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        playerView.pausePlayback()
        super.onPause()
    }

    override fun onResume() {
        // Playback resumes each time the activity comes to the foreground. onPause stops it.
        playerView.startPlayback()
        super.onResume()
    }


    override fun onStartPlayVideo(view: View) {
        viewModel?.startVideo(null)
    }

    override fun onCompletion() {
    }

    override fun onRenderingStart() {
    }

    override fun onStateChanged(playerState: Int) {
    }

    override fun onPlayStart() {
    }


    /**
     * Playback starts as soon as the player is prepared, in addition to the start in onResume.
     */
    override fun onPrepared() {
        playerView.startPlayback()
    }

    /**
     * When dragging ends, the love view gets the final position and the fragment is notified
     * through onCloseClick.
     */
    override fun onSeekStop(seekBar: Long) {
        binding.collectLoveView.setStopDragProgress(seekBar)
        aliVideoPlayFragment.onCloseClick()
    }

    override fun onSeekProgressChanged(seekBar: Long) {
        aliVideoPlayFragment.onRefresh()
    }


    override fun onClosed() {
        viewModel?.updateCurrentVideo(null)
    }

    override fun onVideoSelected(video: VideoEntity) {
        aliVideoPlayFragment.onVideoSelected(video)
    }

    override fun onPositionChanged(pos: Long, nowTime: Long) {
        // With no current video, progress is dropped. Otherwise the love view tracks the player
        // position for that video.
        viewModel?.run {
            val video = currentVideo ?: return
            binding.collectLoveView.updateProgress(
                video,
                pos
            )
        }
    }

    override fun onError() {
    }

    override fun onLoadingBegin() {
    }

    override fun onLoadingEnd() {
    }

    override fun onTouch(ev: MotionEvent?) {
        aliVideoPlayFragment.handleTouch(ev)
    }

    override fun initEvent() {
        viewModel?.apply {
            // For each new current video, the player view is first handed to the fragment through
            // onViewClick, then the video is set on the player with 0 as the second argument.
            observeLiveData(currentVideoLiveData) {
                aliVideoPlayFragment.onViewClick(playerView)
                playerView.setVideoData(it, 0)
            }
            observeLiveData(taskClientViewLiveData) {
                // A null task hides and disables the love view. Otherwise the view is shown and
                // enabled, and it gets the duration as its max progress and the tips. A positive
                // state sets state 1, while zero or less leaves the view's state unchanged.
                binding.collectLoveView.run {
                    if (it == null) {
                        setAvailable(false)
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        setAvailable(true)
                        setMaxProgress(it.duration)
                        setAddLoveTips(it.tips)
                        if (it.state > 0) {
                            setState(1)
                        }
                    }
                }
            }

            observeLiveData(loveStateLiveData) {
                binding.collectLoveView.undoAddLove(it)
            }
        }
    }

    /**
     * Builds the extras that initView reads. For videoId "v1" with default arguments, app_id
     * becomes "100" and biz_id becomes "v1", because a null or empty id is replaced. channelCode
     * is stored as given, even when null.
     */
    companion object ArgsFactory {
        fun buildArguments(
            videoId: String,
            appId: String? = "",
            bizId: String? = "",
            channelCode: String? = ""
        ): Bundle {
            return Bundle().apply {
                putString("video_id", videoId)
                putString("app_id", if (TextUtils.isEmpty(appId)) "100" else appId)
                putString("biz_id", if (TextUtils.isEmpty(bizId)) videoId else bizId)
                putString("video_share_channel_code", channelCode)
            }
        }
    }

}
