/*
 * Shows a paged list of short videos inside a WXPageActivity, using a ViewPager2 inside a refresh
 * layout, with its data coming from an activity-scoped AliYunPlayerViewModel. The full list
 * arrives through videoListLiveData and further pages through moreVideosLiveData. Each page
 * selection updates the view model, may request more data and preloads a video two pages ahead. It
 * then rotates three reusable MediaPlayerView instances so one holds the selected page and the
 * others hold its neighbours. Each page's fragment is found by the tag "f" plus a video id and
 * driven through PlayerCallback, host lifecycle events pause and resume the current player, and
 * release() detaches everything.
 */
package jr.yaodian.tv.weex

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.PathUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding3.RefreshPagerBaseBinding
import app.ui.PlayerCallback
import app.ui2.ViewPagerUtils
import app.ui2.getActivityViewModel
import com.telbevex.common.extension.LifecycleExt.observe
import app.ui2.showToastRes
import app.video.listener.RefreshListener
import com.aliyun.loader.MediaLoader
import com.squareup.moshi.Moshi
import java.io.File
import jr.yaodian.repository.model.video.PlayEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.shortvideo.player.widget.MediaPlayerView
import jr.yaodian.tv.R
import logging.Logs
import shortvideo.adapter.VideoPagerAdapter

/**
 * The companion functions hold most of the paging logic and take the view as a parameter, reading
 * and writing its private state directly.
 */
@SuppressLint("NotifyDataSetChanged")
class WxPlayerListView(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Callbacks for the embedder; both receive the entity at currentPosition at the moment the
     * player reports the event.
     */
    interface WxPlayerListListener{
        fun onPlayStart(videoEntity: VideoEntity)
        fun onClosed(videoEntity: VideoEntity)
    }

    /**
     * Change in pixel offset between the last two drag callbacks; a negative value when the drag
     * hits the edge triggers the history toast.
     */
    private var scrollDelta: Int = 0
    /**
     * Index into videoList of the selected page; onPageSelected updates it only after preloading
     * and after the view model has been told about the old video.
     */
    private var currentPosition: Int = INITIAL_POSITION
    /**
     * Throws if videoList does not contain currentPosition, so every caller relies on a list
     * having been loaded.
     */
    private val currentVideoEntity: VideoEntity
        get() = videoList[currentPosition]
    /**
     * Last reported playback position; playVideo resets it to 0, and a 0 here while the single
     * player is shown stops onResume from resuming playback.
     */
    private var playProgress = 0L
    /**
     * Set when a load returns fewer than 5 videos or when an extra page comes back empty; after
     * that checkLoadMore stops asking.
     */
    private var noMoreData = false
    /**
     * Prevents overlapping load-more requests; cleared when moreVideosLiveData emits.
     */
    private var loadingMore = false
    /**
     * Fragment of the playing page, set in playVideo; seek, touch and close events from the
     * players are forwarded to it.
     */
    private var currentFragment: PlayerCallback? = null
    /**
     * These four values are passed to VideoPagerAdapter when the list loads, so they must be set,
     * for example through parsePlayEntity, before that happens.
     */
    var channelCode:String?=null
    var cid:String?=null
    var titleCid:String?=null
    var extendsInfo:String?=null

    /**
     * Null when the view's context is not a WXPageActivity; the value is fixed the first time it
     * is read.
     */
    private val playerViewModel: AliYunPlayerViewModel? by lazy {
        wxPageActivity?.let {
            it.getActivityViewModel(AliYunPlayerViewModel::class.java)
        }
    }
    private val playerViewModelOrNull: AliYunPlayerViewModel?
        get() = playerViewModel

    companion object {
        const val INITIAL_POSITION = 0

        @JvmStatic
        fun parsePlayEntity(playEntityString: String, view: WxPlayerListView){
            try {
                val adapter = Moshi.Builder().build().adapter(PlayEntity::class.java)
                val playEntity = adapter.fromJson(playEntityString)
                if (playEntity != null) {
                    view.channelCode = playEntity.channelCode
                    view.cid = playEntity.cid
                    view.titleCid = playEntity.titleCid
                    view.extendsInfo = playEntity.extends
                    view.playerViewModel?.pushPlayerView(playEntity)
                }
            }catch (e:Exception){
                Logs.error(e.toString())
            }
        }

        private fun checkLoadMore(view: WxPlayerListView,position: Int) {
            // Example: with 20 videos, selecting position 15 leaves 5, so more are requested;
            // position 14 leaves 6 and does not. Video type "-1" never loads more.
            if (!TextUtils.equals(view.videoType,"-1") && view.videoList.size-position<=5  && !view.noMoreData && !view.loadingMore) {
                Logs.info("checkLoadMore position:$position  videoType:${view.videoType}")
                // Set before the request so that further page selections made while it is pending
                // do not send another one.
                view.loadingMore = true
                view.playerViewModelOrNull?.loadMorePlayers()
            }
        }

        private fun currentVideoOf(view: WxPlayerListView) = view.currentVideoEntity

        fun playerViewModelOf(view: WxPlayerListView) = view.playerViewModelOrNull

        private fun singlePlayerListenerOf(view: WxPlayerListView) = view.singlePlayerListener

        private fun activityOf(view: WxPlayerListView) = view.wxPageActivity

        /**
         * Runs block on the current video's fragment. When no fragment is found, it moves smoothly
         * to the next page instead; on the last page that target is out of range, so switchPage
         * restarts the current player.
         */
        private fun resumeCurrentFragment(view: WxPlayerListView, block: (fragment: PlayerCallback) -> Unit) {
            val fragment = activityOf(view)?.supportFragmentManager?.findFragmentByTag(
                "f"+currentVideoOf(view).videoId) as? PlayerCallback
            if (fragment == null) {
                view.switchPage(view.currentPosition + 1, true)
            } else {
                block.invoke(fragment)
            }
        }

        private fun onVideosLoaded(view: WxPlayerListView,videos:List<VideoEntity>,selected:Int) {
                // An empty result, or one arriving after release, is ignored and the existing
                // list and adapter stay as they were.
                if(videos.isNotEmpty() && view.wxPageActivity != null){
                    // A result of fewer than 5 videos is treated as the last page of data.
                    view.noMoreData = videos.size < 5
                    view.videoList.clear()
                    view.videoList.addAll(videos)
                    val viewPager = view.playerBinding.pager
                    // The adapter is null only before the first load, so the pager tuning and the
                    // page callback are registered once; later loads only replace the adapter.
                    if (viewPager.adapter == null) {
                        ViewPagerUtils.setTouchSlop(viewPager)
                        viewPager.offscreenPageLimit = 3
                        val recyclerView = viewPager.getChildAt(0) as RecyclerView
                        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                        viewPager.registerOnPageChangeCallback(view.pageChangeListener)
                    }
                    // A new adapter is built on every load, using the current list and the values
                    // set by parsePlayEntity.
                    val pagerAdapter = VideoPagerAdapter(
                        view.videoList,
                        view.wxPageActivity?.supportFragmentManager!!,
                        view.wxPageActivity?.lifecycle!!,
                        view.videoType,
                        view.channelCode,
                        view.cid,
                        view.titleCid,
                        view.extendsInfo
                    )
                    viewPager.adapter = pagerAdapter
                    // Binds immediately (play = true) so the selected page already has a player
                    // when onPageChanged looks for one; page 0 uses playerView and any other
                    // selection uses playerViewTwo.
                    view.bindPlayerToPage(if(selected==0) view.playerView else view.playerViewTwo,selected,true)
                    view.switchPage(selected,false)
                }
        }

        /**
         * Whichever of the three players already holds position becomes current, and the other two
         * are rebound around it. If none holds it, currentPlayerView becomes null and playVideo
         * does nothing.
         */
        private fun onPageChanged(view: WxPlayerListView,position: Int) {
            view.currentPlayerView?.let { playerView ->
                playerView.stop()
                playerView.seekPlayer()
            }
            val nextPosition = position + 1
            // Example: position 5 binds pages 6 and 4; position 0 has no previous page, so the
            // third player takes page 2.
            val nextNextPosition = if (position == 0) 2 else position -1
            view.currentPlayerView = when (view.playerView.currentPosition) {
                position -> {
                    view.bindPlayerToPage(view.playerViewTwo,nextPosition,false)
                    view.bindPlayerToPage(view.playerViewThree,nextNextPosition,false)
                    view.playerView
                }
                else -> {
                    if (view.playerViewTwo.currentPosition == position) {
                        view.bindPlayerToPage(view.playerViewThree,nextPosition,false)
                        view.bindPlayerToPage(view.playerView,nextNextPosition, false)
                        view.playerViewTwo
                    } else {
                        if (view.playerViewThree.currentPosition == position) {
                            view.bindPlayerToPage(view.playerView,nextPosition,false)
                            view.bindPlayerToPage(view.playerViewTwo,nextNextPosition,false)
                            view.playerViewThree
                        } else {
                            null
                        }
                    }
                }
            }
            val videoEntity = view.currentVideoEntity
            // Only the first play after creation is posted 100 ms later; every later selection
            // plays at once.
            if (view.firstLoad) {
                view.firstLoad = false
                view.playerBinding.pager.postDelayed({ view.playVideo(videoEntity) }, 100)
            } else {
                view.playVideo(videoEntity)
            }
        }

        /**
         * Called with the old and new selected positions before currentPosition changes, which
         * gives the direction of travel. Selecting page 0 does nothing.
         */
        private fun preloadAdjacent(view: WxPlayerListView,currentPosition: Int,nextPosition: Int) {
            val mediaLoader = view.mediaLoader
            if (nextPosition != 0) {
                if (view.cachedUrls.isNotEmpty()) {
                    // Pauses the most recently requested preload before another one starts.
                    val last = view.cachedUrls.last()
                    mediaLoader.pause(last)
                }
                // Example: moving from 3 to 4 preloads 6; moving from 4 to 3 preloads 1.
                val preloadPosition = if (nextPosition > currentPosition) {
                    nextPosition + 2
                } else {
                    nextPosition - 2
                }

                if (preloadPosition in 0 until view.videoList.size) {
                    val videoEntity = view.videoList[preloadPosition]
                    val videoUrl = videoEntity.videoUrl
                    // A URL that was already requested is resumed rather than loaded again.
                    if (view.cachedUrls.contains(videoUrl)) {
                        mediaLoader.resume(videoUrl)
                    } else {
                        // The cache file name is the MD5 hex of the URL with a .cidat suffix; if
                        // that file already exists, the URL is not loaded.
                        val url = EncryptUtils.encryptMD5ToString(videoUrl)
                        val localCacheDir =
                            File(PathUtils.getInternalAppCachePath() + "/videoLocalCache", url + ".cidat")
                        if (!localCacheDir.exists()) {
                            view.cachedUrls.add(videoUrl)
                            // The entity's duration multiplied by 1000 is passed to the loader as
                            // the load duration.
                            mediaLoader.load(videoUrl, (videoEntity.duration * 1000).toLong())
                        }
                    }
                }
            }
        }
    }

    val videoList = ArrayList<VideoEntity>()
    /**
     * The value "-1" turns off load-more in checkLoadMore; the type is also passed to every
     * adapter.
     */
    var videoType = "28"
    private var firstLoad = true

    private lateinit var playerBinding: RefreshPagerBaseBinding

    /**
     * All three players share one listener, so its callbacks act on currentPlayerView and
     * currentVideoEntity rather than on the player that raised them.
     */
    private val playerView by lazy {
        MediaPlayerView(context).also {
            it.setAliSinglePlayerListener(singlePlayerListener)
        }
    }

    private val singlePlayerListener: AliSinglePlayerView.AliSinglePlayerListenerAdapter by lazy {
        object : AliSinglePlayerView.AliSinglePlayerListenerAdapter() {
            override fun onSeekStop(duration: Long) {
                currentFragment?.onCloseClick()
            }

            override fun onPositionChanged(position: Long, duration: Long) {
                // Positions past the duration are ignored and leave playProgress unchanged.
                if (position > duration) return
                playProgress = position
                playerViewModelOf(this@WxPlayerListView)
            }

            override fun onTouch(event: MotionEvent?) {
                currentFragment?.handleTouch(event)
            }

            override fun onPlayStart() {
                wxPlayerListListener?.onPlayStart(currentVideoEntity)
            }

            override fun onStartPlayVideo(view: View) {
                currentPlayerView?.pauseOthers(view)
            }

            override fun onSeekProgressChanged(duration: Long) {
                currentFragment?.onRefresh()
            }

            /**
             * After notifying the listener and the view model, it either restarts the player
             * (rePlay) or rewinds it to 0 and leaves it paused. If the current fragment is
             * missing, it moves to the next page instead.
             */
            override fun onClosed() {
                wxPlayerListListener?.onClosed(currentVideoEntity)
                playerViewModelOrNull?.apply {
                    updateCurrentVideo(currentVideoEntity)
                }
                resumeCurrentFragment(this@WxPlayerListView){ _ ->
                    if (rePlay) {
                        pausePlayer()
                    } else {
                        currentPlayerView?.seekPlayer(0)
                        currentPlayerView?.pause()
                    }
                }
            }
        }
    }

    private val playerViewTwo by lazy {
        MediaPlayerView(context).also {
            it.setAliSinglePlayerListener(singlePlayerListener)
        }
    }

    private val playerViewThree by lazy {
        MediaPlayerView(context).also {
            it.setAliSinglePlayerListener(singlePlayerListener)
        }
    }

    /**
     * Player bound to the selected page; null before the first page change, after release, or when
     * no player holds the selected page.
     */
    var currentPlayerView: MediaPlayerView? = null

    /**
     * The embedder must set this to true before a host onResume will resume playback.
     */
    var viewResume = false

    private var scrollState = ViewPager2.SCROLL_STATE_IDLE
    /**
     * Last drag offset in pixels; -1 until the first drag callback that is not at the edge, and
     * never reset after that.
     */
    private var lastPosition = -1

    private val pageChangeListener: WxPlayerPageChangeListener = WxPlayerPageChangeListener(this)

    /**
     * Holds the view strongly; onVideosLoaded registers it on the pager only once.
     */
    private class WxPlayerPageChangeListener(private val view: WxPlayerListView) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            view.scrollState = state
        }
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Only user drags count; settling and idle scroll callbacks are ignored.
            if (view.scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                if (positionOffsetPixels == 0) {
                    // 到头了，不能再滑动
                    if (view.scrollDelta < 0) {
                        showToastRes(R.string.video_scroll_to_history)
                    }
                } else {
                    // 没到头之前滑动，记录滑动的偏移变化量
                    if (view.lastPosition != -1) {
                        // Example: offsets of 120 and then 150 give a delta of -30.
                        view.scrollDelta = view.lastPosition - positionOffsetPixels
                    }
                    view.lastPosition = positionOffsetPixels
                }
            }
        }
        // The order matters: preloading and updateCurrentVideo need the old currentPosition, while
        // startVideo, load-more and player rotation need the new one.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            WxPlayerListView.preloadAdjacent(view,view.currentPosition,position)
            WxPlayerListView.playerViewModelOf(view)?.apply {
                updateCurrentVideo(WxPlayerListView.currentVideoOf(view))
            }
            view.currentPosition = position
            WxPlayerListView.playerViewModelOf(view)?.apply {
                startVideo(WxPlayerListView.currentVideoOf(view))
            }
            WxPlayerListView.checkLoadMore(view,position)
            WxPlayerListView.onPageChanged(view,position)
        }
    }

    /**
     * When true, closing a video restarts it; otherwise the video is rewound to 0 and paused.
     */
    var rePlay = true

    private val lifecycleObserver: DefaultLifecycleObserver by lazy {
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (!viewResume) {
                    return
                }
                // Skips resuming when the single player view is shown and nothing has played since
                // the last playVideo.
                if (currentPlayerView?.isSinglePlayerShown() == true && playProgress == 0L) return
                currentPlayerView?.play()
            }

            override fun onPause(owner: LifecycleOwner) {
                currentPlayerView?.pause()
            }

        }
    }

    private var wxPageActivity: WXPageActivity? = null
    private var wxPlayerListListener: WxPlayerListListener? = null

    fun setWxPlayerListListener(listener: WxPlayerListListener) {
        wxPlayerListListener = listener
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context) : this(context,null)

    /**
     * The MediaLoader singleton gets this view's load listener the first time it is used; release
     * removes the listener.
     */
    private val mediaLoader by lazy {
        MediaLoader.getInstance().apply {
            setOnLoadStatusListener(WxMediaLoadListener(this@WxPlayerListView))
        }
    }

    /**
     * Video URLs given to the MediaLoader, in the order they were requested; the last one is
     * paused before the next preload, and nothing in this class removes entries.
     */
    val cachedUrls = mutableListOf<String>()

    init {
        // Any other context leaves wxPageActivity and the view model null, so no observers are
        // registered and no list is ever loaded.
        wxPageActivity = context as? WXPageActivity
        playerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_wx_player_list,
            this, true
        )
        playerBinding.refreshLayout.apply {
            // Pull-to-refresh and load-more start disabled; setEnableRefresh can turn refresh back
            // on.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
            setOnRefreshListener(RefreshListener(this@WxPlayerListView))
        }
        wxPageActivity?.let { activity ->
            activity.lifecycle.addObserver(lifecycleObserver)
            playerViewModelOrNull?.bindLifecycle(activity)
            playerViewModelOrNull?.apply {
                observe(activity,dialogEvent) { show ->
                    if (show) {
                        activity.showLoading()
                    }else {
                        activity.dismissDialog()
                    }
                }
                observe(activity,startActivityEvent) { params ->
                    val clazz = params["CLASS"] as Class<*>
                    val bundle = params["BUNDLE"] as Bundle
                    val intent = Intent()
                    intent.setClass(activity, clazz)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
                observe(activity,startActivityForResultEvent) { params ->
                    activity.startActivityWithExtras(
                        params["CLASS"] as Class<*>, params["BUNDLE"] as Bundle
                    )
                }
                observe(activity,finishEvent) {
                    activity.finish()
                }
                observe(activity,onBackPressedEvent) {
                    activity.onBackPressed()
                }

                // Appends extra pages to videoList and refreshes the adapter; an empty page marks
                // the end of the data instead.
                observe(activity,moreVideosLiveData) {
                    loadingMore = false
                    if (it.isEmpty()) {
                        noMoreData = true
                    } else {
                        videoList.addAll(it)
                        playerBinding.pager.adapter?.notifyDataSetChanged()
                    }
                }

                // Ends any refresh in progress and rebuilds the pager at the view model's selected
                // index, or at 0 when none is set.
                observe(activity,videoListLiveData) { videos ->
                    playerBinding.refreshLayout.finishRefresh()
                    val selectedIndex = selectedIndexLiveData.value
                    onVideosLoaded(this@WxPlayerListView, videos, selectedIndex ?: 0)
                }
            }
        }
    }

    /**
     * Links the current video's fragment to the current player, unmutes the player if it is
     * already playing, resets playProgress and starts playback. The fragment lookup uses
     * realVideoId.
     */
    fun playVideo(videoEntity: VideoEntity) {
        currentPlayerView?.let {
            addPlayerView(it,videoEntity.realVideoId) { handler ->
                handler.onLinkOpened(videoEntity.appId,videoEntity.bizId)
                currentFragment = handler
                handler.onShow()
            }
            if (it.isPlayerPlaying()){
                it.setMute(false)
            }
            playProgress = 0L
            it.seekPlayer()
            it.play()
        }
    }

    /**
     * Calls restart on the current player; used for replay and for page switches that are out of
     * range.
     */
    fun pausePlayer() {
        currentPlayerView?.restart()
    }

    /**
     * Out-of-range positions, such as the page after the last, are ignored. Bindings that do not
     * play are posted 100 ms later on the pager.
     */
    private fun bindPlayerToPage(playView:MediaPlayerView, position: Int, play: Boolean) {
        if (position in 0 until videoList.size) {
            val nextPlay = videoList[position]
            if (play ) {
                playView.bindEntity(nextPlay,position)
            } else {
                playerBinding.pager.postDelayed({ playView.bindEntity(nextPlay, position) }, 100)
            }
        }
    }

    /**
     * Out-of-range targets restart the current player and log an error instead of moving the
     * pager.
     */
    internal fun switchPage(position: Int,smooth: Boolean) {
        if (position in 0 until videoList.size) {
            playerBinding.pager.setCurrentItem(position, smooth)
        } else {
            pausePlayer()
            Logs.error("switchPage position: $position error")
        }
    }

    fun setEnableRefresh(enabled:Boolean) {
        // Does nothing until playerBinding has been inflated.
        if(this::playerBinding.isInitialized) playerBinding.refreshLayout.setEnableRefresh(enabled)
    }

    fun setNeedSeekBar(need:Boolean) {
        currentPlayerView?.setNeedSeekBar(need)
    }

    fun setUserInputEnabled(enabled: Boolean){
        playerBinding.pager.isUserInputEnabled = enabled
    }

    /**
     * Detaches from the host lifecycle and clears the activity so that later list emissions are
     * ignored. It then stops the media loader and resets all three players.
     */
    fun release() {
        wxPageActivity?.lifecycle?.removeObserver(lifecycleObserver)
        wxPageActivity = null
        mediaLoader.also {
            it.setOnLoadStatusListener(null)
            it.cancel("")
        }
        playerView.reset()
        playerViewTwo.reset()
        playerViewThree.reset()
        currentPlayerView = null
    }

    /**
     * Looks up the fragment tagged "f" plus videoId. When it is found, block runs first and
     * onViewClick then receives the player; otherwise the lookup is only logged.
     */
    fun addPlayerView(view: MediaPlayerView, videoId: String?, block: ((PlayerCallback) -> Unit)?) {
        val callback = wxPageActivity?.supportFragmentManager?.findFragmentByTag("f"+videoId) as? PlayerCallback
        if(callback!=null){
            block?.invoke(callback)
            callback.onViewClick(view)
        }else Logs.error("addPlayerView  videoId:$videoId fragment==null")

    }


}
