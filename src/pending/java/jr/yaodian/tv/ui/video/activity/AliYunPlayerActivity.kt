/*
 * Plays a vertically paged list of short videos through one shared list player and one shared
 * player view. Intent extras supply the videos, and each URL is registered with the player under
 * its videoId. A ViewPager2 page selection calls playVideo, which moves the shared view into that
 * page's fragment and moves the player to that id. Playback completion and some network errors
 * advance the pager, which goes back through the same page-change path. Near the end of the list,
 * a message requests more items, and the observer appends them to both the player and the list,
 * sharing videoList, currentPlayerPosition and the two loading flags.
 */
package jr.yaodian.tv.ui.video.activity

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.nativeclass.CacheConfig
import com.blankj.utilcode.util.PathUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.telbevex.common.base.BaseActivity
import com.telbevex.common.event.sendMessage
import com.telbevex.common.extension.getStatusBarHeight
import com.telbevex.common.extension.observe
import com.telbevex.common.extension.showToast
import com.common.extension.loadImage
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.databinding.ActivityAliyunSinglePlayerBinding
import jr.yaodian.tv.databinding.ViewAliPlayerBinding
import jr.yaodian.tv.extension.setTouchSlop
import jr.yaodian.tv.ui.video.adapter.AliVideoPlayAdapter
import jr.yaodian.tv.ui.video.fragment.AliVideoPlayFragment
import jr.yaodian.tv.ui.video.vm.AliYunPlayerViewModel
import kotlinx.coroutines.delay

/**
 * description   :阿里云播放器-短视频
 */
@AndroidEntryPoint
class AliYunPlayerActivity : BaseActivity<ActivityAliyunSinglePlayerBinding, AliYunPlayerViewModel>() {

    /**
     * The list type constants are passed as the type extra and sent along with each load-more
     * request.
     */
    companion object {
        /**我的村播*/
        const val TYPE_VIDEO_LIST_MY_RURAL = "1"

        /**关注*/
        const val TYPE_VIDEO_LIST_FOLLOW = "2"

        /**某个用户的短视频列表*/
        const val TYPE_VIDEO_LIST_USER = "3"

        /**村播*/
        const val TYPE_VIDEO_LIST_RURAL = "4"

        /**全部*/
        const val TYPE_VIDEO_LIST_ALL = "0"
        /**个人中心列表*/
        const val TYPE_VIDEO_LIST_PERSONAL_CENTER = "20"
        /**首页推荐视频列表*/
        const val TYPE_VIDEO_LIST_HOME_RECOMMEND = "21"


        /**
         * Extra keys written by createBundle and read back in initData.
         */
        private const val VIDEO_LIST = "video_list"

        private const val VIDEO_LIST_TYPE = "video_type" //视频列表类型

        private const val VIDEO_POSITION = "video_position" //视频列表起始位置

        /**
         * Serves as the load-more threshold in two places: an initial list with fewer than 5 items
         * counts as complete, and a request fires once 5 or fewer items remain from the selected
         * page.
         */
        private const val LOAD_MORE_OFFSET = 5 //加载更多偏移量

        /**
         * Builds the extras that initData expects. By default it uses the "all" type and starts at
         * position 0.
         */
        fun createBundle(
            videoList: ArrayList<VideoEntity>,
            videoType: String = TYPE_VIDEO_LIST_ALL,
            position: Int = 0
        ) = Bundle().apply {
            putParcelableArrayList(VIDEO_LIST, videoList)
            putString(VIDEO_LIST_TYPE, videoType)
            putInt(VIDEO_POSITION, position)
        }
    }


    //播放器
    private var aliListPlayer: AliListPlayer? = null

    //播放器渲染Surface
    private var playerSurface: Surface? = null

    /**
     * A single player view is inflated with no parent, because playVideo re-attaches it to
     * whichever page fragment is selected.
     */
    private val playerBinding: ViewAliPlayerBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.view_ali_player, null, false)
    }

    /**
     * The adapter receives this same instance, so appended items appear after
     * notifyDataSetChanged. Its indices match pager positions and currentPlayerPosition.
     */
    private val videoList = ArrayList<VideoEntity>()

    private var videoType: String = TYPE_VIDEO_LIST_ALL

    //当前播放器位置
    private var currentPlayerPosition = 0

    //是否正在加载更多
    private var isLoadingMore = false

    //是否没有更多数据
    private var noMoreData = false


    /**
     * Hides the navigation bar and pushes the back button down by the status bar height so it sits
     * below the status bar.
     */
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        val statusBarHeight = getStatusBarHeight()
        val marginParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        marginParams.topMargin += statusBarHeight
        binding.ivBack.layoutParams = marginParams

    }


    override fun initData() {
        super.initData()
        // If the list extra is missing or empty, a toast is shown, the activity finishes, and the
        // return leaves initData before any player is created.
        intent.extras?.apply {
            getParcelableArrayList<VideoEntity>(VIDEO_LIST).let {
                if (it.isNullOrEmpty()) {
                    showToast(R.string.txt_video_list_empty)
                    finish()
                    return
                }
                // For example, an initial list of 3 items sets noMoreData, so checkLoadMore never
                // requests more.
                noMoreData = it.size < LOAD_MORE_OFFSET
                videoList.addAll(it)
                // Order matters here. addUrl does nothing while aliListPlayer is null, so the
                // player must exist before the URLs are added.
                initViewPager()
                initListPlayer()
                //初始化播放器渲染View
                initListPlayerView()
                videoList.forEach { entity -> addUrl(entity.videoUrl, entity.videoId) }
                videoType = getString(VIDEO_LIST_TYPE, TYPE_VIDEO_LIST_ALL)
                val position = getInt(VIDEO_POSITION, 0)
                // Jumps without animation. An out-of-range position is only logged, and the pager
                // stays on page 0.
                switchPage(position, false)
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        //加载更多视频列表
        observe(viewModel.loadMoreVideoList) { list ->
            isLoadingMore = false
            // An empty result marks the end of the data, so no further requests are made. In both
            // branches isLoadingMore is cleared first.
            if (list.isEmpty()) {
                noMoreData = true
            } else {
                // URLs are registered with the player before the list grows and the adapter is
                // notified, so the new pages have sources when they are selected.
                list.forEach { entity -> addUrl(entity.videoUrl, entity.videoId) }
                videoList.addAll(list)
                binding.viewPageVideo.adapter?.notifyDataSetChanged()
            }
        }
    }




    private fun initViewPager() {
        binding.viewPageVideo.apply {
            setTouchSlop()
            // Keeps up to three pages on each side alive beyond the visible one.
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(pageChangeCallBack)
            adapter = AliVideoPlayAdapter(videoList, supportFragmentManager, lifecycle)
        }
    }

    /**
     * 初始化视频流播放器
     */
    private fun initListPlayer() {
        // Autoplay means each moveTo in playVideo starts playback without an explicit start call.
        aliListPlayer = AliPlayerFactory.createAliListPlayer(this)
            .apply {
                setAutoPlay(true)
                //缓存配置
                setCacheConfig(CacheConfig().apply {
                    // Caches to a videoCache folder in the app's internal data path, with 100 s
                    // and 700 MB limits.
                    mEnable = true
                    mMaxDurationS = 100
                    mDir = PathUtils.getInternalAppDataPath() + "/videoCache"
                    mMaxSizeMB = 700
                })
                // Preloads one item, and the start buffer below is 200 ms.
                setPreloadCount(1)
                config = config.apply {
                    mStartBufferDuration = 200
                }
                //视频准备完成
                setOnPreparedListener {
                }
                //视频渲染开始
                setOnRenderingStartListener {
                    // The cover shown by playVideo stays up until the first frame renders. This
                    // listener also reports the current entity to the view model.
                    playerBinding.ivCover.isVisible = false
                    //发送开始播放消息
                    viewModel.onStartPlayVideo(currentVideoEntity)
                }
                //视频播放完成
                setOnCompletionListener {
                    // Looks up the page fragment by the tag "f" plus the videoId. When it is an
                    // AliVideoPlayFragment, its isAutoSwitch decides whether to advance. When it
                    // is not found, the pager always advances. On the last item, switchPage
                    // rejects the position, so playback just ends.
                    val fragment =
                        supportFragmentManager.findFragmentByTag("f" + currentVideoEntity.videoId)
                    if (fragment is AliVideoPlayFragment) {
                        if (fragment.isAutoSwitch()) {
                            switchPage(currentPlayerPosition + 1)
                        }
                    } else {
                        switchPage(currentPlayerPosition + 1)
                    }

                }
                //播放器件信息回调
                setOnInfoListener {
                }

                //视频播放发生错误
                setOnErrorListener { errorInfo ->
                    when (errorInfo.code) {
                        // Only a connect timeout or an HTTP 403 skips to the next video. Every
                        // error, including these two, is logged.
                        ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT, ErrorCode.ERROR_NETWORK_HTTP_403 -> {
                            switchPage(currentPlayerPosition + 1)
                        }
                    }
                    Logger.e("position:$currentPlayerPosition  setOnErrorListener: ${errorInfo.code.name} ${errorInfo.msg}")

                }

                //视频播放加载状态回调
                setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                    override fun onLoadingBegin() {
                    }

                    override fun onLoadingProgress(percent: Int, kbps: Float) {

                    }

                    override fun onLoadingEnd() {
                    }

                })

                //播放器状态
                setOnStateChangedListener {
                    Logger.e("position:$currentPlayerPosition setOnStateChangedListener: state:$it")
                }
            }

    }

    private fun initListPlayerView() {
        playerBinding.textureView.apply {
            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    aliListPlayer?.apply {
                        // The previous Surface is released before the new texture is wrapped, so
                        // only one Surface is held at a time.
                        playerSurface?.release()
                        playerSurface = Surface(surface)
                        setSurface(playerSurface)
                        redraw()
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    aliListPlayer?.apply {
                        redraw()
                    }
                }

                // The player is detached before the Surface is released so it stops drawing into
                // it. Returning true lets the TextureView release the SurfaceTexture.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    aliListPlayer?.setSurface(null)
                    playerSurface?.release()
                    playerSurface = null
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

                }
            }
        }
    }

    /**
     * 向播放器添加播放地址。
     * @param url 视频地址。
     * @param videoId 该地址所对应的唯一标识，用于listPlayer界面更新。
     */
    private fun addUrl(url: String, videoId: String) {
        aliListPlayer?.addUrl(url, videoId)
    }

    /**
     * 移出对应的videoId资源。
     * @param videoId 该资源的唯一标识。
     */
    private fun removeSource(videoId: String) {
        aliListPlayer?.removeSource(videoId)
    }

    /**
     * 切换界面
     */
    private fun switchPage(position: Int, smoothScroll: Boolean = true) {
        // For example, with 10 items, position 10 is rejected, so advancing past the last video is
        // a no-op.
        if (position !in videoList.indices) {
            Logger.e("switchPage position: $position error")
            return
        }
        // The page change runs 200 ms later on a coroutine. setCurrentItem then triggers
        // onPageSelected, which plays the video.
        launch {
            delay(200)
            binding.viewPageVideo.setCurrentItem(position, smoothScroll)
        }

    }

    /**
     * 判断是否能加载更多
     * @param position
     */
    private fun checkLoadMore(position: Int) {
        // With 20 items, selecting position 15 gives 20 - 15 = 5, which is at most 5, so a request
        // is sent. Position 14 gives 6, so nothing happens.
        if (videoList.size - position <= LOAD_MORE_OFFSET && !noMoreData && !isLoadingMore) {
            Logger.i("checkLoadMore position:$position  videoType:$videoType")
            // isLoadingMore stays true until loadMoreVideoList emits. This blocks duplicate
            // requests while the user keeps paging.
            isLoadingMore = true
            sendMessage(18, videoType)
        }
    }


    /**
     * 初始化监听播放器
     */
    private val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {

        // Completion is reported for the old entity before currentPlayerPosition changes. On the
        // first selection, this reports the item at index 0, because the position starts at 0.
        override fun onPageSelected(newPosition: Int) {
            super.onPageSelected(newPosition)
            viewModel.onCompletePlayVideo(currentVideoEntity)
            currentPlayerPosition = newPosition
            checkLoadMore(newPosition)
            //切换播放资源
            playVideo(newPosition)
        }
    }

    /**
     * 播放视频
     */
    private fun playVideo(position: Int) {
        // The player is paused at once, but the source switch waits for the posted block below.
        aliListPlayer?.pause()
        val entity = videoList[position]
        playerBinding.ivCover.loadImage(
            entity.coverUrl,
            R.drawable.ic_video_player_bg,
            R.drawable.ic_video_player_bg
        )
        val videoId = entity.videoId
        // Posting defers the fragment lookup until after the pager has laid out. If the selected
        // page's fragment is not found, the player stays paused on the old source.
        binding.viewPageVideo.post(Runnable {
            val fragment =
                supportFragmentManager.findFragmentByTag("f$videoId")
            if (fragment !is AliVideoPlayFragment) {
                Logger.e("playVideo  position:${position} fragment==null")
                return@Runnable
            }
            // Moves the shared player view into this page and shows the cover until the first
            // frame renders.
            fragment.addPlayerView(playerBinding.root)
            playerBinding.ivCover.isVisible = true


            //移动到指定视频url
            aliListPlayer?.apply {
                // moveTo needs the same videoId that was given to addUrl for this entity.
                moveTo(videoId)
            }
        })

    }


    /**
     * 获取当前播放视频信息
     */
    private val currentVideoEntity: VideoEntity
        get() = videoList[currentPlayerPosition]


    /**
     * 上一个视频
     */
    private fun playPrev() {
        aliListPlayer?.moveToPrev()
    }

    /**
     * 下一个视频
     */
    private fun playNext() {
        aliListPlayer?.moveToNext()
    }


    /**
     * The player resumes in onResume and is paused before the superclass onPause runs.
     */
    override fun onResume() {
        super.onResume()
        aliListPlayer?.start()
    }

    override fun onPause() {
        aliListPlayer?.pause()
        super.onPause()
    }

    /**
     * The page callback is unregistered before the player is stopped and released, so no page
     * change can reach a released player.
     */
    override fun onDestroy() {
        playerBinding.unbind()
        binding.viewPageVideo.unregisterOnPageChangeCallback(pageChangeCallBack)
        aliListPlayer?.apply {
            stop()
            release()
        }
        super.onDestroy()
    }


    override fun initContentView() = R.layout.activity_aliyun_single_player

    override fun initViewModelId() = 1


}
