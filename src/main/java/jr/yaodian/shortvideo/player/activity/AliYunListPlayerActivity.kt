/*
 * Shows a vertically swiped list of short videos in a ViewPager2, reusing three MediaPlayerView
 * instances that rotate among the current, next and previous pages. The list comes either from a
 * shared list in UserInfoManager or, for type "28", from the view model through videoListLiveData.
 * setupPager copies the list, installs the adapter and the page callback. onPageSelected then
 * drives everything: it pre-caches with MediaLoader, tells the view model which video is current,
 * asks for more items near the end, stops the old view, rebinds the other two views and plays.
 * Player events are forwarded to the page fragment found by tag and remembered in currentFragment.
 */
package jr.yaodian.shortvideo.player.activity

import shortvideo.adapter.VideoPagerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.PlayerCallback
import com.aliyun.loader.MediaLoader
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.PathUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.AbstractPlayerBinding
import dispatch.BindPlayerViewRunnable
import app.dispatch.DispatchRunnable
import app.dispatch.DispatchTask
import event.EventPoster
import java.io.File
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.video.PlayEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment
import jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.shortvideo.player.widget.CollectLoveView
import jr.yaodian.shortvideo.player.widget.MediaPlayerView
import listener.StartPlayListener
import logging.Logs
import app.image.matrix.openRoute
import app.ui2.DeviceUtils
import com.telbevex.common.extension.observe
import jr.yaodian.tv.extension.setTouchSlop
import app.ui2.showToastRes

@AndroidEntryPoint(BaseActivity::class)
@SuppressLint("NotifyDataSetChanged")
class AliYunListPlayerActivity : Hilt_AliYunListPlayerActivity<AbstractPlayerBinding, AliYunPlayerViewModel>(),
    AliSinglePlayerView.AliSinglePlayerListener, StartPlayListener {

    /**
     * The three views are created on first use and all report to this activity. onPageSelected
     * picks whichever one is already bound to the selected position and rebinds the other two.
     */
    private val playerView by lazy { MediaPlayerView(this).apply { setAliSinglePlayerListener(this@AliYunListPlayerActivity) } }

    private val playerViewTwo by lazy { MediaPlayerView(this).apply { setAliSinglePlayerListener(this@AliYunListPlayerActivity) } }
    private val playerViewThree by lazy { MediaPlayerView(this).apply { setAliSinglePlayerListener(this@AliYunListPlayerActivity) } }

    /**
     * Null until a page is selected whose position matches one of the three views. Every playback
     * call goes through it.
     */
    private var currentPlayerView: MediaPlayerView? = null

    /**
     * Set in playVideo when the fragment for the playing video is found. Back, touch, seek and
     * item-click events are forwarded to it.
     */
    private var currentFragment: PlayerCallback? = null

    override fun getPlayerType(): Int = 4

    companion object {

        /**
         * Companion fields are shared by all instances of the activity. They are written only in
         * the type "28" path of initData and passed to every adapter that setupPager creates.
         */
        private var channelCode: String? = null
        private var cid: String? = null
        private var titleCid: String? = null
        private var extendsInfo: String? = null

        /**
         * Called both from initData with the shared list and from the videoListLiveData observer.
         * Each call registers the page callback again and replaces the adapter.
         */
        private fun setupPager(
            activity: AliYunListPlayerActivity,
            videoList: List<VideoEntity>,
            position: Int
        ) {
            activity.apply {
                // A first batch of fewer than five items is taken to mean there is nothing more to
                // load. For example, 3 items sets noMoreData and load-more is never requested.
                noMoreData = videoList.size < 5
                // Copies into the activity's own list, so initData can clear the shared source
                // list afterwards without emptying the pager.
                this.videoList.addAll(videoList)

                val pager = binding.videoPager
                pager.setTouchSlop()
                // Keeps three neighbouring page fragments alive, so the fragments that
                // addPlayerView looks up by tag still exist for nearby pages.
                pager.offscreenPageLimit = 3
                val reConstPager = pager.getChildAt(0) as RecyclerView
                reConstPager.run {
                    overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                }
                pager.registerOnPageChangeCallback(pageChangeCallback)
                pager.adapter = VideoPagerAdapter(
                    this.videoList,
                    supportFragmentManager,
                    lifecycle,
                    videoType,
                    channelCode,
                    cid,
                    titleCid,
                    extendsInfo
                )
                // Binds the starting video on the main thread before the page switch. This lets
                // onPageSelected find a view whose currentPosition matches: playerView for
                // position 0, playerViewTwo otherwise.
                bindVideoToView(if (position == 0) playerView else playerViewTwo, position, true)
                switchToPage(position, false)
            }
        }

        /**
         * Builds the extras that initData reads back under the same keys.
         */
        fun buildArguments(
            videoType: String = "-1",
            currIndex: Int = 0,
            typeId: String = "",
            playEntity: PlayEntity? = null
        ): Bundle {
            return Bundle().apply {
                putString("video_type", videoType)
                putInt("video_position", currIndex)
                putParcelable("comprehensive_playlist", playEntity)
                // For these four types the passed typeId is ignored and the logged-in user's id is
                // stored. onItemClick compares it with the clicked entity's uid.
                if (videoType.equals("20")
                    || videoType.equals("24")
                    || videoType.equals("25")
                    || videoType.equals("27")) {

                    putString("video_type_id", UserInfoManager.getUserId())
                } else {
                    putString("video_type_id", typeId)
                }
            }
        }
    }


    private var currentPosition = 0

    /**
     * Last reported playback position. playVideo resets it to 0, and onResume reads it to decide
     * whether to resume.
     */
    private var playPosition = 0L
    private var noMoreData = false
    private var isLoadingMore = false
    private val videoList = ArrayList<VideoEntity>()
    private var videoType = "-1"
    private var videoTypeId = ""
    private var isFirstLoad = true
    /**
     * Hides the navigation bar, then pushes the cover image down by the status bar height so it is
     * not drawn under the status bar.
     */
    override fun initView() {

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).statusBarDarkFont(false).init()
        val margin = DeviceUtils.getStatusBarHeight(this)
        (binding.coverImage.layoutParams as ConstraintLayout.LayoutParams).run {
            topMargin = topMargin + margin
            binding.coverImage.layoutParams = this
        }

        binding.loveView.setCollectLoveListener(object : CollectLoveView.CollectLoveListener {
            override fun onLoveAdded() {
                viewModel?.run {
                    postLoveTaskAction()
                }
            }

            // Cancelling opens the link of the current task-client entry, if there is one.
            override fun onLoveCancelled() {
                viewModel?.run {
                    taskClientViewLiveData.value?.apply {
                        openRoute(link)
                    }
                }
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_aliyun_single_player
    }

    override fun getVariableId(): Int = 4

    override fun onBackPressed() {
        //首先判断当前Fragment是否已经处理了返回事件
        if (currentFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun initData() {
        intent.extras?.let {
            // Locks on UserInfoManager while the shared upload list is read, copied and cleared,
            // so the read-copy-clear sequence runs as one block against other code that
            // synchronizes on the same object.
            synchronized(UserInfoManager) {
                //共享的视频列表用完后清空
                val feedList = UserInfoManager.uploadVideoList
                videoType = it.getString("video_type", "0")
                videoTypeId = it.getString("video_type_id") ?: ""
                // With no shared list, only type "28" with a playlist continues. It stores the
                // playlist fields and asks the view model to load, and the result arrives later
                // through videoListLiveData. Every other case closes the activity.
                if (feedList.isEmpty()) {
                    if (videoType == "28") {
                        val playlist = it.getParcelable<PlayEntity>("comprehensive_playlist")
                        playlist?.let { playEntity ->
                            channelCode = playEntity.channelCode
                            cid = playEntity.cid
                            titleCid = playEntity.titleCid
                            extendsInfo = playEntity.extends
                            viewModel?.pushPlayerView(playEntity)
                        } ?: finish()
                    } else {
                        finish()
                    }
                } else {
                    setupPager(this, feedList, intent.extras?.getInt("video_position", 0) ?: 0)
                }

                feedList.clear()
            }


        }
    }

    /**
     * Posted by onLoadingBegin with a 6000 ms delay and removed by onLoadingEnd, so it runs only
     * if loading lasts that long.
     */
    private val loadTimeoutRunnable = DispatchRunnable(this)


    private val mediaLoader by lazy {
        return@lazy MediaLoader.getInstance().apply {
            setOnLoadStatusListener(LoadStatusListener(this@AliYunListPlayerActivity))
        }
    }

    /**
     * URLs handed to the media loader for pre-caching. The last entry is treated as the download
     * in progress.
     */
    val cachingUrls = mutableListOf<String>()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        private var lastPage = -1
        private var scrollDistance = 0
        private var scrollState = 0
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            scrollState = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // State 1 is dragging. Offsets are only tracked while the user's finger moves the
            // pager.
            if (scrollState == 1) {
                // A drag that produces a zero pixel offset means the pager cannot move further.
                // The sign of the last measured delta then decides whether the end-of-list or
                // start-of-list tip is shown.
                if (positionOffsetPixels == 0) {
                    if (scrollDistance < 0) {
                        showToastRes(R.string.txt_video_list_end_tip)
                    } else {
                        showToastRes(R.string.txt_video_list_start_tip)
                    }
                } else if (lastPage != -1) {
                    //该回调会连续回调，需要计算两次相邻回调的差值，若为正值则为上滑，若为负值则为下滑
                    scrollDistance = lastPage - positionOffsetPixels
                    lastPage = positionOffsetPixels
                } else {
                    lastPage = positionOffsetPixels
                }
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val lastPosition = currentPosition
            mediaLoader.apply {
                if (position == 0) {
                    //首屏，什么都不做
                } else {
                    //如果有当前正在下载的一个视频，那么先暂停这个下载，提升首屏播放效率
                    if (cachingUrls.isNotEmpty()) {
                        pause(cachingUrls[cachingUrls.size - 1])
                    }
                    //预缓存当前播放视频的前后两个视频
                    val cachePosition = if (position > lastPosition) position + 2 else position - 2
                    if (cachePosition in 0 until videoList.size) {
                        val videoEntity = videoList[cachePosition]
                        val videoUrl = videoEntity.videoUrl
                        if (cachingUrls.contains(videoUrl)) {
                            resume(videoUrl)
                        } else {
                            // A download starts only if no cache file named by the URL's MD5
                            // exists in the videoLocalCache folder. The duration value is
                            // multiplied by 1000 before it is passed to load.
                            if (!File("${PathUtils.getInternalAppCachePath()}/videoLocalCache", "${EncryptUtils.encryptMD5ToString(videoUrl)}.cidat").exists()) {
                                cachingUrls.add(videoUrl)
                                load(videoUrl, videoEntity.duration * 1000L)
                            }
                        }
                    }
                }
            }
            //通知VM当前视频id
            viewModel?.updateCurrentVideo(getCurrentVideo())
            // The view model is told about the previous video first, because currentPosition still
            // holds the old index here. It is then updated before startVideo, which receives the
            // new video.
            currentPosition = position

            viewModel?.startVideo(getCurrentVideo())
            // Asks for more once five or fewer items remain from the selected page. For example,
            // with 20 items it triggers at position 15. isLoadingMore blocks repeat requests until
            // the moreVideosLiveData observer clears it.
            if (!TextUtils.equals(videoType, "-1")
                && videoList.size - position <= 5
                && !noMoreData && !isLoadingMore
            ) {
                Logs.info("checkLoadMore position:$position  videoType:$videoType")
                isLoadingMore = true
                if (TextUtils.equals(videoType, "28")) {
                    viewModel?.loadMorePlayers()
                } else {
                    EventPoster.post(10039, videoType)
                }
            }

            //暂停和重置老的view
            currentPlayerView?.run {
                stop()
                seekPlayer()
            }
            //绑定新的数据到view
            val nextPosition = position + 1
            // Page 0 has no previous page, so the third view is bound to index 2 instead. At
            // position 0 the two spare views get 1 and 2; at position 5 they get 6 and 4.
            val previousPosition = if (position == 0) 2 else position - 1
            // The rotation works because one of the three views was bound to the selected position
            // earlier, as next or previous. If none matches, currentPlayerView becomes null and
            // playVideo does nothing.
            currentPlayerView = when {
                playerView.currentPosition == position -> {
                    bindVideoToView(playerViewTwo, nextPosition, false)
                    bindVideoToView(playerViewThree, previousPosition, false)
                    playerView
                }

                playerViewTwo.currentPosition == position -> {
                    bindVideoToView(playerViewThree, nextPosition, false)
                    bindVideoToView(playerView, previousPosition, false)
                    playerViewTwo
                }

                playerViewThree.currentPosition == position -> {
                    bindVideoToView(playerView, nextPosition, false)
                    bindVideoToView(playerViewTwo, previousPosition, false)
                    playerViewThree
                }

                else -> {
                    null
                }
            }
            val video = getCurrentVideo()
            //播放新的地址
            if (isFirstLoad) {
                isFirstLoad = false
                //做一个短暂的延时
                binding.videoPager.postDelayed(DispatchTask(this@AliYunListPlayerActivity, video), 100)
            } else {
                playVideo(video)
            }
        }

    }

    private fun getCurrentVideo(): VideoEntity {
        return videoList[currentPosition]
    }

    /**
     * Finds the page fragment tagged "f" plus the given id. The action runs before the view is
     * handed over with onViewClick. If no fragment is found, only an error is logged and
     * currentFragment is left unchanged.
     */
    fun addPlayerView(view: MediaPlayerView, videoId: String?, action: ((PlayerCallback) -> Unit)?) {
        val fragment = supportFragmentManager.findFragmentByTag("f$videoId") as? PlayerCallback
        if (fragment != null) {
            action?.invoke(fragment)
            fragment.onViewClick(view)
        } else {
            Logs.error("addPlayerView  videoId:$videoId fragment==null")
        }
    }

    /**
     * Attaches the view to its fragment and makes that fragment current. If the player is already
     * playing it is unmuted. The position is then reset to 0, the player is re-seeked and playback
     * starts.
     */
    fun playVideo(video: VideoEntity) {
        currentPlayerView?.apply {
            addPlayerView(this, video.realVideoId) {
                it.onLinkOpened(video.appId, video.bizId)
                currentFragment = it
                it.onShow()
            }
            if (isPlayerPlaying()) {
                setMute(false)
            }
            playPosition = 0L
            seekPlayer()
            play()
        }
    }

    /**
     * 停止播放
     */
    fun stopPlayback() {
        currentPlayerView?.restart()
    }

    /**
     * Indexes outside the list are ignored. When not on the main path, binding is posted with a
     * 100 ms delay, the same delay used for the first play.
     */
    private fun bindVideoToView(playerView: MediaPlayerView, position: Int, doInMainThread: Boolean) {
        if (position in 0 until videoList.size) {
            val video = videoList[position]
            if (doInMainThread) {
                playerView.bindEntity(video, position)
            } else {
                binding.videoPager.postDelayed(BindPlayerViewRunnable(this, playerView, video, position), 100)
            }
        }
    }


    /**
     * 切换到当前要播放的视频
     */
    fun switchToPage(position: Int, smoothScroll: Boolean) {
        // An index past either end stops the current player instead of scrolling.
        // onCompletePlayVideo on the last video ends up here.
        if (position in 0 until videoList.size) {
            binding.videoPager.setCurrentItem(position, smoothScroll)
        } else {
            stopPlayback()
            Logs.error("switchPage position: $position error")
        }
    }

    override fun onItemClick(entity: VideoEntity) {
        // For these list types, clicking a video whose uid equals the stored type id while an
        // AliVideoPlayFragment is current closes the screen instead of selecting the video.
        if (listOfNotNull(
                "20",
                "24",
                "25",
                "27",
                "3",
                "26",
            ).any { TextUtils.equals(videoType, it) } && TextUtils.equals(entity.uid, videoTypeId) && currentFragment is AliVideoPlayFragment
        ) {
            finish()
            return
        }

        currentFragment?.onVideoSelected(entity)
    }

    override fun onPositionChanged(position: Long, duration: Long) {
        // Reports beyond the duration are dropped, so neither playPosition nor the love view
        // progress moves past the end.
        if (position > duration) return

        playPosition = position
        viewModel?.currentVideo?.let { videoEntity ->
            binding.loveView.updateProgress(videoEntity, position)
        }
    }

    override fun onTouch(event: MotionEvent?) {
        currentFragment?.handleTouch(event)
    }

    override fun onSeekStop(progress: Long) {
        binding.loveView.setStopDragProgress(progress)
        currentFragment?.onCloseClick()
    }

    override fun onCompletePlayVideo() {
        viewModel?.updateCurrentVideo(getCurrentVideo())

        //当前视频的Fragment不存在时直接切到下一个
        val fragmentManager = supportFragmentManager
        // Looks the fragment up by videoId, while playVideo uses realVideoId. Without a
        // PlayerCallback fragment the pager advances one page; otherwise the current player is
        // restarted through stopPlayback.
        val findFragmentByTag = fragmentManager.findFragmentByTag(StringBuilder().append("f").append(getCurrentVideo().videoId).toString())
        if (findFragmentByTag !is PlayerCallback) {
            switchToPage(currentPosition + 1, true)
        } else {
            stopPlayback()
        }
    }

    override fun onCompletion() {

    }

    override fun onRenderingStart() {
    }

    override fun onStateChanged(newState: Int) {

    }

    override fun onPlayStart() {
    }

    override fun onPrepared() {
    }

    override fun onError() {

    }

    /**
     * Passes the view that started playing to the current player view, whose pauseOthers receives
     * it.
     */
    override fun onStartPlayVideo(videoView: View) {
        currentPlayerView?.pauseOthers(videoView)
    }

    override fun onClosed() {
    }

    override fun onSeekProgressChanged(progress: Long) {
        currentFragment?.onRefresh()
    }

    override fun initEvent() {
        viewModel?.run {
            // Clears the loading flag on every result. An empty batch marks the end of the list; a
            // non-empty one is appended, and the adapter is refreshed as a whole.
            observe(moreVideosLiveData) {
                isLoadingMore = false
                if (it.isEmpty()) {
                    noMoreData = true
                } else {
                    videoList.addAll(it)
                    binding.videoPager.adapter?.notifyDataSetChanged()
                }
            }
            // A null entry hides and disables the love view. Otherwise it takes the entry's
            // duration as its maximum and its tips, and a state above 0 is shown as state 1.
            observe(taskClientViewLiveData) {
                binding.loveView.run {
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
            observe(loveStateLiveData) {
                binding.loveView.undoAddLove(it)
            }

            // The type "28" list arrives here and builds the pager, starting at the selected index
            // or 0 if none is set.
            observe(videoListLiveData) {
                val index = selectedIndexLiveData.value ?: 0
                setupPager(this@AliYunListPlayerActivity, it, index)
            }
        }
    }

    /**
     * Detaches the loader listener before the three player views are reset, so no load status
     * reaches the activity while it is torn down.
     */
    override fun onDestroy() {
        mediaLoader.setOnLoadStatusListener(null)
        mediaLoader.cancel("")
        playerView.reset()
        playerViewTwo.reset()
        playerViewThree.reset()
        currentPlayerView = null
        super.onDestroy()
    }

    override fun onLoadingBegin() {
        binding.coverImage.postDelayed(loadTimeoutRunnable, 6000)
    }

    override fun onLoadingEnd() {
        binding.coverImage.removeCallbacks(loadTimeoutRunnable)
    }

    override fun onPause() {
        currentPlayerView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // A shown single player that has not reported any position since playVideo is left
            // alone. Any other current view resumes, and exceptions are logged rather than thrown.
            if (currentPlayerView?.isSinglePlayerShown() == true && playPosition == 0L) {
                return
            }
            currentPlayerView?.play()
        } catch (e: Exception) {
            Logs.error(e.toString())
        }
    }
}
