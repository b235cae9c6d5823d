/*
 * Runs a vertical swipe video feed: a ViewPager2 pages through videoList, and three reusable
 * AliSinglePlayerView instances rotate between the current, next and previous positions so
 * neighbouring videos are already playing muted. On each page change, the page callback asks
 * MediaLoader to preload the video two positions ahead or behind, tracking in-flight URLs in
 * cachingVideoIds, which MediaLoadStatusListener clears when a load completes. When the user comes
 * within five items of the end, an event requests more items, and the videoListData observer
 * appends them or marks the list as exhausted. Player callbacks go to the PlayerFragment found by
 * the tag "f" + videoId. initData must fill videoList before setupViewPager, because the touch
 * handling is chosen by list size.
 */
package jr.yaodian.tv.ui.video.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aliyun.loader.MediaLoader
import com.blankj.utilcode.util.EncryptUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import java.io.File
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.video.fragment.AliVideoPlayFragment
import jr.yaodian.tv.ui.widget.CollectLoveView
import jr.yaodian.tv.ui.widget.ali.AliSinglePlayerView
import ka.AppPaths
import ka.NavigationUtils
import ka.ViewPagerUtils
import kotlin.math.abs
import mb.VideoPagerAdapter
import p6.EventDispatcher
import pb.PlayerFragment
import pb.PlayerPage
import q6.DisplayMetricsHelper
import com.telbevex.common.extension.LifecycleExt
import util.ToastUtil
import z9.ScrollableFragment

/**
 * 列表播放器
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class AliYunListPlayerActivity : Hilt_AliYunListPlayerActivity(), AliSinglePlayerView.Listener,
    PlayerPage {
    /**
     * The same list instance is handed to VideoPagerAdapter, so appending to it only needs
     * notifyDataSetChanged.
     */
    private val videoList: ArrayList<VideoEntity> = arrayListOf()
    /**
     * Index of the playing page. onPageSelected changes it only after the preload and prepareVideo
     * steps that still need the old index.
     */
    private var currentPlayerPosition = 0
    /**
     * Last non-zero positionOffsetPixels seen while dragging; -1 until the first one arrives.
     */
    private var preloadPosition = -1
    /**
     * Previous drag offset minus current drag offset; its sign picks the edge tip. Example: 300
     * then 250 gives 50, which is not negative, so the swipe-down tip shows.
     */
    private var scrollOffsetPosition = 0
    private var pageScrollState = 0
    /**
     * Last reported playback position. playVideo resets it to 0, and onStart resumes only when it
     * is non-zero.
     */
    private var playbackProgress = 0L
    private var hasNoMoreData = false // 服务端没有数据标识
    /**
     * Cleared in the videoListData observer, which prevents duplicate page requests.
     */
    private var isLoadingMore = false // 是否正在加载分页数据
    /**
     * "-1" disables checkLoadMore; initData replaces it with the intent extra, which defaults to
     * "0".
     */
    private var videoType: String = "-1"
    private var videoTypeId: String = ""
    private var isFirstPlay = true
    /**
     * Fragment hosting the playing video, set through the addPlayerView callback in playVideo;
     * touch, seek and info callbacks are forwarded to it.
     */
    private var currentFragment: PlayerFragment? = null
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            pageScrollState = state
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Only user drags are considered; settling and idle scroll states are ignored.
            if (pageScrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                // A zero pixel offset during a drag means the pager has not moved, treated as
                // reaching an edge; the sign of the last delta chooses which tip to show.
                if (positionOffsetPixels == 0) {
                    if (scrollOffsetPosition < 0) {
                        ToastUtil.showToastRes(R.string.video_swipe_up_tips)
                    } else {
                        ToastUtil.showToastRes(R.string.video_swipe_down_tips)
                    }
                } else {
                    if (preloadPosition != -1) {
                        scrollOffsetPosition = preloadPosition - positionOffsetPixels
                    }
                    preloadPosition = positionOffsetPixels
                }
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Runs before currentPlayerPosition is updated, so preloadVideos gets the old index as
            // localPosition to infer the direction.
            preloadVideos(currentPlayerPosition, position)
            handleBack()
            // getCurrentVideoEntity still returns the previous video here; only after the next
            // line does it return the newly selected one.
            viewModel.prepareVideo(getCurrentVideoEntity(), false)
            currentPlayerPosition = position
            viewModel.onVideoSelected(getCurrentVideoEntity())
            checkLoadMore(position)
            updatePlayers(position)
        }
    }
    /**
     * Page index reported through PlayerPage.onPageSelected (0 = video, 1 = the other page);
     * unrelated to the pager position.
     */
    private var selectedPage = 0

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewPager() {
        binding.apply {
            viewPager.apply {
                ViewPagerUtils.setupDefault(this)
                // Keeps three pages on each side alive, so addPlayerView can find their fragments
                // by tag for the current and neighbouring positions.
                offscreenPageLimit = 3
                // ViewPager2's only child is its internal RecyclerView; touch listening and
                // overscroll are set on it.
                val recyclerView = viewPager.getChildAt(0) as RecyclerView
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                // 单个视频时判断是否为上拉或者下拉事件
                if (videoList.size == 1) {
                    val touchSlop = ViewConfiguration.get(this@AliYunListPlayerActivity).scaledTouchSlop
                    var downY = 0f
                    // Returning true consumes every touch, so the RecyclerView never scrolls; this
                    // is registered only when the list has one item at setup time.
                    recyclerView.setOnTouchListener { v, event ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                downY = event.y
                            }
                            MotionEvent.ACTION_UP -> {
                                val offsetY = event.y - downY
                                // The threshold is ten times the system touch slop; for example, a
                                // slop of 24 px needs a 240 px vertical move.
                                if (abs(offsetY) >= touchSlop * 10) {
                                    // A positive offset means the finger moved down the screen.
                                    if (offsetY > 0) {
                                        ToastUtil.showToastRes(R.string.video_swipe_down_tips)
                                    } else {
                                        ToastUtil.showToastRes(R.string.video_swipe_up_tips)
                                    }
                                }
                            }
                        }
                        true
                    }
                }
                // 滑动切换视频时 上一个视频和下一个视频的预加载
                registerOnPageChangeCallback(pageChangeCallback)
                // The adapter receives videoType along with the shared list.
                adapter = VideoPagerAdapter(videoList, supportFragmentManager, lifecycle, videoType)
            }
        }
    }

    /**
     * The first four codes match isSpecialType, plus "3" and "26"; onVideoInfo uses this to decide
     * whether to close the screen.
     */
    private fun isShortVideoType(type: String): Boolean {
        if (TextUtils.equals(type, "20")
            || TextUtils.equals(type, "24")
            || TextUtils.equals(type, "25")
            || TextUtils.equals(type, "27")
            || TextUtils.equals(type, "3")
            || TextUtils.equals(type, "26")
        ) {
            return true
        }
        return false
    }

    /**
     * Whichever of the three players already holds position becomes current; the other two are
     * rebound to the pages after and before it.
     */
    private fun updatePlayers(position: Int) {
        // 页面切换后，暂停之前的播放器
        currentPlayerView?.apply {
            // The outgoing player is paused and seekTo() is called with no argument before the
            // players are rotated.
            pausePlayer()
            seekTo()
        }

        val nextPosition = position + 1
        // Position 0 has no previous page, so the spare player takes position + 2. Example:
        // position 0 gives 1 and 2; position 5 gives 6 and 4.
        val prevPosition = if (position == 0) position + 2 else position - 1

        // If no player holds position, currentPlayer is null and the playVideo call below does
        // nothing.
        val currentPlayer = when {
            playerView.isCurrentVideo(position) -> {
                bindPlayerToPosition(
                    playerViewTwo, nextPosition
                )
                bindPlayerToPosition(
                    playerViewThree, prevPosition
                )
                playerView
            }

            playerViewTwo.isCurrentVideo(position) -> {
                bindPlayerToPosition(
                    playerViewThree, nextPosition
                )
                bindPlayerToPosition(
                    playerView, prevPosition
                )
                playerViewTwo
            }

            playerViewThree.isCurrentVideo(position) -> {
                bindPlayerToPosition(
                    playerView, nextPosition
                )
                bindPlayerToPosition(
                    playerViewTwo, prevPosition
                )
                playerViewThree
            }

            else -> null
        }
        currentPlayerView = currentPlayer
        val video = getCurrentVideoEntity()
        if (isFirstPlay) {
            isFirstPlay = false
            // 首次播放延迟执行
            binding.viewPager.postDelayed({
                playVideo(video)
            }, 100)
        } else {
            playVideo(video)
        }
    }

    /**
     * Player currently shown and unmuted; onRenderingReady pauses every other player.
     */
    private var currentPlayerView: AliSinglePlayerView? = null
    /**
     * Lazily created on first access, whether by initData, updatePlayers or onDestroy.
     */
    private val playerView by lazy {
        createPlayerView()
    }
    private val playerViewTwo by lazy {
        createPlayerView()
    }
    private val playerViewThree by lazy {
        createPlayerView()
    }


    /**
     * Attaches the current player to its page fragment and records that fragment. It unmutes
     * because neighbours were muted in bindPlayerToPosition, then resets progress and resumes.
     */
    private fun playVideo(video: VideoEntity) {
        currentPlayerView?.apply {
            addPlayerView(this, video.videoId) {
                currentFragment = it
                it.onPlayStart()
            }
            if (isMuted) setMute(false)
            playbackProgress = 0L
            seekTo()
            resume()
        }
    }

    /**
     * localPosition is the previous index; moving forward preloads two ahead and moving back
     * preloads two behind. Example: 3 to 4 loads index 6; 4 to 3 loads index 1. Returns at once
     * for position 0.
     */
    private fun preloadVideos(localPosition: Int, position: Int) {
        val loader = mediaLoader
        if (position == 0) return
        if (cachingVideoIds.isNotEmpty()) {
            // Pauses the most recently added in-flight load before choosing a new one.
            loader.pause(cachingVideoIds[cachingVideoIds.size - 1])
        }
        val pos = if (position > localPosition) position + 2 else position - 2
        if (pos < 0 || pos >= videoList.size) return

        val video = videoList[pos]

        val path = video.videoUrl
        // 正在缓存的继续加载，否则在本地无缓存文件时开始加载
        if (cachingVideoIds.contains(path)) {
            loader.resume(path)
        } else {
            // The cache file name is the MD5 of the URL plus ".cidat"; if that file exists, the
            // video is treated as cached and no load starts.
            val videoFile = File(AppPaths.videoCacheDir(), EncryptUtils.encryptMD5ToString(path) + ".cidat")
            if (!videoFile.exists()) {
                cachingVideoIds.add(path)
                // Duration in seconds is converted to milliseconds; for example, 15 s is passed as
                // 15000.
                loader.load(path, video.durationSec * 1000)
            }
        }
    }

    private fun pauseCurrentPlayer() {
        // Despite the method name, this calls replay() on the current player.
        currentPlayerView?.replay()
    }

    /**
     * With autoPlay, the video starts at once without attaching to a fragment. Otherwise, after
     * 100 ms the player is attached to the page fragment and plays muted with autoplay on.
     * Out-of-range positions are ignored.
     */
    private fun bindPlayerToPosition(player: AliSinglePlayerView, position: Int, autoPlay: Boolean = false) {
        if (position >= 0 && position < videoList.size) {
            val video = videoList[position]
            if (autoPlay){
                player.playVideo(video, position)
            } else {
                // 延迟切换播放
                binding.viewPager.postDelayed({
                    addPlayerView(player, video.videoId)
                    player.apply {
                        player.setAutoPlay(true)
                        setMute(true)
                        playVideo(video, position)
                    }
                }, 100)
            }
        }
    }

    /**
     * An out-of-range position does not scroll; it only logs and calls pauseCurrentPlayer.
     * Example: the last index + 1 from withCurrentFragment.
     */
    private fun switchPage(position: Int, smoothScroll: Boolean = true) {
        if (position in 0 until videoList.size) {
            binding.viewPager.setCurrentItem(position, smoothScroll)
        } else {
            pauseCurrentPlayer()
            AppLogger.log("switchPage position: $position error")
        }
    }

    private fun createPlayerView (): AliSinglePlayerView {
        return AliSinglePlayerView(this).apply {
            setAliSinglePlayerListener(this@AliYunListPlayerActivity)
        }
    }
    companion object {
        const val EXTRA_POSITION = "video_position"
        const val EXTRA_TYPE = "video_type"
        const val EXTRA_TYPE_ID = "video_type_id"

        fun buildArguments(type: String, position: Int, typeId: String): Bundle {
            return Bundle().apply {
                putString(EXTRA_TYPE, type)
                putInt(EXTRA_POSITION, position)
                // Special types store the current user id as the type id, ignoring the typeId
                // argument.
                if (isSpecialType(type)) {
                    putString(EXTRA_TYPE_ID, UserInfoManager.getUserId())
                } else {
                    putString(EXTRA_TYPE_ID, typeId)
                }
            }
        }

        fun isSpecialType(type: String?): Boolean {
            return TextUtils.equals(type, "20")
                    || TextUtils.equals(type, "24")
                    || TextUtils.equals(type, "25")
                    || TextUtils.equals(type, "27")
        }
    }

    /**
     * Indexes videoList directly, so it throws when the list is empty or the index is out of
     * range; onDestroy checks this first.
     */
    private fun getCurrentVideoEntity() = videoList[currentPlayerPosition]

    /**
     * Internal so that MediaLoadStatusListener can remove finished URLs.
     */
    internal val cachingVideoIds = mutableListOf<String>()

    /**
     * Shared MediaLoader instance; its status listener is set on first access and cleared in
     * onDestroy.
     */
    private val mediaLoader by lazy {
        MediaLoader.getInstance().apply {
            setOnLoadStatusListener(MediaLoadStatusListener(this@AliYunListPlayerActivity))
        }
    }

    private fun addPlayerView(player: AliSinglePlayerView, videoId: String, cb: ((PlayerFragment) -> Unit)? = null) {
        // When no fragment has the tag, this only logs: the player is not attached and cb is not
        // called.
        val fragment = supportFragmentManager.findFragmentByTag("f$videoId") as? PlayerFragment
        if (fragment != null) {
            cb?.invoke(fragment)
            fragment.attachPlayer(player)
        } else {
            AppLogger.log("addPlayerView  videoId:$videoId fragment==null")
        }
    }

    /**
     * Runs action only if the current page's fragment exists; otherwise it advances to the next
     * page.
     */
    private fun withCurrentFragment(action: (fragment: PlayerFragment) -> Unit) {
        val videoId = getCurrentVideoEntity().videoId
        val currentFragment =
            supportFragmentManager.findFragmentByTag("f$videoId") as? PlayerFragment
        if (currentFragment == null) {
            switchPage(currentPlayerPosition + 1)
        } else {
            action(currentFragment)
        }
    }

    private fun checkLoadMore(position: Int) {
        // Example with 20 items: position 15 leaves 5, so more items are requested with event code
        // 18; position 14 leaves 6 and does nothing.
        if (videoType != "-1" && videoList.size - position <= 5 && !hasNoMoreData && !isLoadingMore) {
            AppLogger.debug("checkLoadMore position:$position  videoType:$videoType")
            isLoadingMore = true
            EventDispatcher.post(18, videoType)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            // An empty result marks the list as exhausted and stops checkLoadMore; a non-empty one
            // is appended and the adapter refreshed.
            LifecycleExt.observe(this@AliYunListPlayerActivity, videoListData) {
                isLoadingMore = false
                // 更新视频列表分页加载的数据
                if (it.isEmpty()) {
                    hasNoMoreData = true
                } else {
                    videoList.addAll(it)
                    binding.viewPager.adapter?.notifyDataSetChanged()
                }
            }
            // A null task hides and disables the collect view; a task with state > 0 sets view
            // state 1, otherwise the view state is left unchanged.
            LifecycleExt.observe(this@AliYunListPlayerActivity, taskData){
                binding.collectLove.apply {
                    if (it == null) {
                        available = false
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        available = true
                        maxProgress = it.duration
                        addLoveTips = it.tips
                        if (it.state > 0){
                            state = 1
                        }
                    }
                }
            }
            LifecycleExt.observe(this@AliYunListPlayerActivity, loveState){
                binding.collectLove.cancelAddLove(it)
            }
        }

    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(false)
            .init()
        // Adds the status bar height to the existing top margin so the controls sit below the bar;
        // a repeated call would add it again.
        val marginTop = DisplayMetricsHelper.getStatusBarHeight(this)
        val layoutParams = binding.controlsLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = marginTop + layoutParams.topMargin
        binding.controlsLayout.layoutParams = layoutParams
        binding.collectLove.setCollectLoveListener(object : CollectLoveView.CollectLoveListener{
            override fun onAddLove() {
                viewModel.addLoveTask()
            }

            override fun onLoginRequired() {
                // Opens the task's link only if task data has already loaded.
                viewModel.taskData.value?.apply {
                    NavigationUtils.openLink(this@AliYunListPlayerActivity, this.link)
                }
            }

        })
    }

    override fun initData() {
        super.initData()
        // Without intent extras, no list is loaded and the screen stays empty.
        val bundle = intent.extras ?: return

        UserInfoManager.loadList { list ->
            if (list.isEmpty()) {
                finish()
            } else {
                // A first batch smaller than 5 is taken to mean the server has no more items.
                hasNoMoreData = list.size < 5
                videoType = bundle.getString(EXTRA_TYPE, "0")
                videoTypeId = bundle.getString(EXTRA_TYPE_ID, "")
                val videoPosition = bundle.getInt(EXTRA_POSITION, 0)
                videoList.addAll(list)
                setupViewPager()
                // Position 0 uses playerView, other positions playerViewTwo; updatePlayers later
                // finds it through isCurrentVideo.
                val player = if (videoPosition == 0) playerView else playerViewTwo
                bindPlayerToPosition(player, videoPosition, true)
                switchPage(videoPosition,false)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_discover_v3

    override fun getPlayerMode(): Int {
        return 1
    }

    override fun onDoubleTap(event: MotionEvent?) {
        currentFragment?.dispatchTouch(event)
    }

    override fun onRenderingReady(player: AliSinglePlayerView) {
        // A player that finishes rendering while not current is paused and seekTo() is called, so
        // only the current video plays.
        if (currentPlayerView != player) {
            player.apply {
                pausePlayer()
                seekTo()
            }
        }
    }

    override fun onStateChanged(state: Int) {
    }

    override fun onSeekProgress(position: Long) {
        currentFragment?.onSeekProgress()
    }

    override fun onPositionChanged(position: Long, duration: Long) {
        // Reports past the duration are dropped.
        if (position > duration) return
        playbackProgress = position
        // The progress view is updated only when the view model returns a result for this
        // position.
        viewModel.getVideoAtProgress(position, duration)?.let {
            binding.collectLove.updateProgress(it, position)
        }
    }

    override fun onError() {

    }

    /**
     * Prepares the finished video, then calls replay on the current player if its fragment exists;
     * otherwise moves to the next page.
     */
    override fun onCompletion() {
        viewModel.prepareVideo(getCurrentVideoEntity())
        withCurrentFragment {
            pauseCurrentPlayer()
        }
    }


    override fun onSingleTap() {
    }

    override fun onSeekStop(position: Long) {
        binding.collectLove.setStopDragProgress(position)
        currentFragment?.onSeekStop()
    }

    override fun onPrepared() {
    }

    override fun onPageChange(page: Int) {
        currentFragment?.onPageChange(page)
    }

    override fun onVideoInfo(videoInfo: VideoEntity) {
        // For short-video types, info whose typeId matches the opening type id closes the activity
        // when the current fragment is an AliVideoPlayFragment.
        if (isShortVideoType(videoType) && videoInfo.typeId == videoTypeId) {
            val fragment = currentFragment
            if (fragment is AliVideoPlayFragment) {
                finish()
                return
            }
        }
        currentFragment?.onVideoInfo(videoInfo)
    }

    override fun handleBack(): Boolean {
        (currentFragment as? ScrollableFragment)?.handleBack()
        // Always reports the back press as handled.
        return true
    }

    override fun onBackPressed() {
        // The default back action runs only when a current fragment exists and reports it is not
        // blocking back; with a null fragment the check is false too.
        if (currentFragment?.isBlockingBack() == false) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Progress is saved only when the index is valid for the list.
        if (videoList.isNotEmpty() && currentPlayerPosition >= 0 && currentPlayerPosition < videoList.size) {
            viewModel.saveProgress(getCurrentVideoEntity())
        }
        mediaLoader.apply {
            setOnLoadStatusListener(null)
            cancel("")
        }
        // Accessing these lazy players here creates any that were never used, just to release
        // them.
        playerView.release()
        playerViewTwo.release()
        playerViewThree.release()
        currentPlayerView = null
        super.onDestroy()
    }


    // 加载超时后处理当前播放器
    private val loadingTimeoutTask = Runnable {
        // Runs when loading has not ended within 6 s; onLoadingEnd removes it first if loading
        // finishes in time.
        pauseCurrentPlayer()
    }


    override fun onLoadingBegin() {
        binding.controlsLayout.postDelayed(loadingTimeoutTask, 6000)
    }

    override fun onLoadingEnd() {
        binding.controlsLayout.removeCallbacks(loadingTimeoutTask)
    }

    /**
     * Page 0 re-enables swiping, shows the controls and resumes; the collect view reappears only
     * when the task state is 0. Page 1 disables swiping, hides both views and pauses with
     * controls. Repeated values are ignored.
     */
    override fun onPageSelected(position: Int) {
        if (selectedPage == position) return
        selectedPage = position
        when (position) {
            0 -> {
                binding.viewPager.isUserInputEnabled = true
                binding.controlsLayout.visibility = View.VISIBLE
                viewModel.taskData.value?.let {
                    if (it.state == 0){
                        binding.collectLove.visibility = View.VISIBLE
                    }
                }
                currentPlayerView?.resume()
            }

            1 -> {
                binding.viewPager.isUserInputEnabled = false
                binding.controlsLayout.visibility = View.GONE
                binding.collectLove.visibility = View.GONE
                currentPlayerView?.pauseWithControls()
            }
        }
    }

    override fun onPause() {
        currentPlayerView?.pauseWithControls()
        // Forwards handleBack to a scrollable fragment before pausing completes.
        handleBack()
        super.onPause()
    }

    override fun onStart() {
        // Resumes only on the video page, and only if progress has been reported since the last
        // playVideo.
        if (selectedPage == 0 && playbackProgress != 0L) {
            currentPlayerView?.resume()
        }
        super.onStart()
    }

}
