/*
 * Shows one ad, read from the arguments under "entity", either as an image or as a looping
 * full-screen video, with a skip countdown that ends in navigateToMain. initView records the
 * showing on the entity, hands it to AdsViewModel to save, picks the view and takes the countdown
 * length from the ad. The lifecycle drives both timer and player: onStart posts countdownTask and
 * starts playback, onPause removes the task and pauses, and onDestroy releases the player and
 * clears the handler.
 */
package jr.yaodian.tv.ui.login.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.aliyun.player.IPlayer
import com.common.extension.loadImage
import app.databinding2.FrameImageTextBinding
import app.dialogs.DialogClickListener
import app.file.LoginRedirectUtils
import onboarding.AdsClickListener
import com.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.home.AdsEntity
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.activity.MainActivity
import jr.yaodian.tv.ui.login.vm.AdsViewModel

@AndroidEntryPoint(BaseFragment::class)
class AdsFragment : Hilt_AdsFragment<FrameImageTextBinding, AdsViewModel>(),
    AliSinglePlayerView.AliSinglePlayerListener {
    private var adsEntity: AdsEntity? = null
    private var playerView: AliSinglePlayerView? = null

    /**
     * Bound to the main looper, so countdownTask can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Shows the remaining seconds once per second and leaves when it reaches zero
    @SuppressLint("SetTextI18n")
    private val countdownTask = object : Runnable {
        override fun run() {
            binding.textView.visibility = View.VISIBLE
            if (skipSeconds == INITIAL_COUNTDOWN) {
                navigateToMain()
            } else {
                binding.textView.text = "$skipSeconds 跳过"
                // Decrementing after drawing means a skip of 3 shows 3, 2 and 1 one second apart,
                // and the fourth run, at 0, navigates.
                skipSeconds--
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * If no entity is supplied, this stays at INITIAL_COUNTDOWN and the first run of the task
     * navigates at once.
     */
    private var skipSeconds = INITIAL_COUNTDOWN

    override fun getLayoutId(): Int {
        return R.layout.fragment_ads
    }

    fun navigateToMain(jumpUrl: String = "") {
        // Removing the task first stops a tick that is already queued from calling this again
        // after another caller has begun leaving.
        handler.removeCallbacks(countdownTask)
        // MainActivity is started only when redirectIfLoggedIn returns false, and jumpUrl is
        // passed to it as routeUri.
        if (!LoginRedirectUtils.redirectIfLoggedIn(requireContext())) {
            startActivity(
                Intent(requireContext(), MainActivity::class.java)
                    .putExtras(MainActivity.buildArguments(routeUri = jumpUrl))
            )
        }
        // The host activity finishes in both branches.
        requireActivity().finish()
    }

    /**
     * The video ad's first frame: the ad stays on; a tap on it reaches frameContainer's
     * AdsClickListener.
     */
    override fun onRenderingStart() {

    }

    /**
     * The player callbacks below are all empty. Playback is driven by autoplay, loop and the
     * lifecycle methods.
     */
    override fun onClosed() {

    }

    override fun onSeekStop(position: Long) {

    }

    override fun onSeekProgressChanged(progress: Long) {

    }

    override fun onPositionChanged(extra: Long, duration: Long) {

    }

    override fun onStateChanged(state: Int) {

    }

    override fun onCompletion() {

    }

    override fun onError() {

    }

    override fun onLoadingBegin() {

    }

    override fun onLoadingEnd() {

    }

    override fun onTouch(event: MotionEvent?) {

    }

    override fun onStartPlayVideo(view: View) {

    }

    override fun onPlayStart() {

    }

    override fun onPrepared() {

    }

    override fun initView() {
        arguments?.let {
            val adsData = it.getParcelable<AdsEntity>("entity")
            adsData?.let { ads ->
                adsEntity = ads
                // A num of 0 means the ad was never shown, so the first showing stamps firstTime
                // in Unix seconds. Every showing then adds one, and the changed entity is saved.
                if (ads.num == 0) {
                    ads.firstTime = System.currentTimeMillis() / 1000
                }
                ads.num += 1
                viewModel?.updateCacheList(ads)
                binding.run {
                    // A materialType of 1 is shown as an image, and any other value is played as
                    // video. Both paths prefer localPath over the remote URL.
                    if (ads.materialType == 1) {
                        imageView.visibility = View.VISIBLE
                        frameContainer.visibility = View.GONE
                        imageView.loadImage(ads.localPath ?: ads.imageInfo?.url)
                    } else {
                        imageView.visibility = View.GONE
                        frameContainer.visibility = View.VISIBLE
                        val view = AliSinglePlayerView(requireContext()).apply {
                            setLoop(true)
                            setAutoPlay(true)
                            setCacheConfig {
                                // 关闭播放缓存
                                it.mEnable = false
                            }
                            setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                            setAliSinglePlayerListener(this@AdsFragment)
                            enterFullScreen()
                        }
                        // Kept so that onStart, onPause and onDestroy can control this player.
                        playerView = view
                        frameContainer.addView(view)
                        view.setDataSource(ads.localPath ?: ads.videoUrl)
                    }
                    textView.setOnClickListener(DialogClickListener(this@AdsFragment))
                    // The video container and the image each get their own AdsClickListener, told
                    // apart by 0 and 1.
                    frameContainer.setOnClickListener(
                        AdsClickListener(
                            this@AdsFragment,
                            ads,
                            0
                        )
                    )
                    imageView.setOnClickListener(AdsClickListener(this@AdsFragment, ads, 1))
                    // The task reads this field on every run, so the ad's value takes effect from
                    // the next tick.
                    skipSeconds = ads.skip
                }
            }
        }
    }

    override fun onDestroy() {
        playerView?.releasePlayer()
        // A null token removes every pending callback and message, not only countdownTask.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(countdownTask)
        playerView?.pausePlayback()
    }

    override fun onStart() {
        super.onStart()
        // skipSeconds is not reset, so after onPause the count resumes from where it stopped,
        // redrawing the current number first.
        handler.post(countdownTask)
        playerView?.startPlayback()
    }

    companion object {
        /**
         * Serves both as the default start value and as the value at which the countdown leaves.
         */
        const val INITIAL_COUNTDOWN = 0
    }
}
