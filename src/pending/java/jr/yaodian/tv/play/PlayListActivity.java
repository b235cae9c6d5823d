/*
 * A full-screen vertical feed player in which a ViewPager2 pages through feed items while two
 * IjkVideoView players take turns: one is visible and plays the selected item, and the hidden one
 * is given the next item's URL in advance. initParam reads the start position and paging options
 * from the intent extras and takes the shared feed list from PlayListCache. initView builds the
 * refresh layout, players and adapter, and initData registers the page callback, hands the data to
 * the view model and plays the start item; initData needs the adapter from initView. On each page
 * change the callback suspends the old player, posts a POResetPageItem event, swaps which player
 * is visible and asks the view model for more feeds near the end. The visibility of firstVideoView
 * is the state that every play, pause, completion and error path checks to pick the active player,
 * and EventBus delivers play and pause commands on the main thread.
 */
package jr.yaodian.tv.play;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.torlavex.tv.data.FeedsEntity;
import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.StringUtils;

import java.util.ArrayList;

import jr.yaodian.tv.R;
import jr.yaodian.tv.cache.PlayListCache;
import jr.yaodian.tv.databinding.ActivityVideolistPlayBinding;
import jr.yaodian.tv.play.adapter.PlayListAdapter;
import jr.yaodian.tv.play.viewModel.PlayListViewModel;
import jr.yaodian.tv.po.event.POResetPageItem;
import jr.yaodian.tv.po.event.POVideoControll;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;
import jr.yaodian.tv.widget.ijkplayer.IjkVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 点击一个视频之后到的视频播放view页面
 */
public class PlayListActivity extends BaseActivity<ActivityVideolistPlayBinding, PlayListViewModel> {
    /**
     * Last y value animated onto titleLayout; each new animation starts from it, and it returns to
     * 0 when a page is selected.
     */
    public int titleTranslationY;
    /**
     * Read from the "targetID" extra and passed to the view model as its category, while
     * categoryId (from "categoryID") is passed as the feed type.
     */
    public int targetId;
    public String categoryId;
    /**
     * From the "enable_refresh" extra; gates pull-to-refresh, load-more and the automatic load
     * near the end of the list.
     */
    public boolean refreshEnabled;
    public PlayListAdapter adapter;
    public String lastOffset;
    /**
     * Page whose video is active. It starts equal to startPosition, so the first onPageSelected
     * call takes its same-position branch, and the error retry reads the URL for this index.
     */
    public int currentPosition;
    /**
     * The same list object is given to the adapter and the view model, so pages they append are
     * visible here too.
     */
    public ArrayList<FeedsEntity> feedList;
    /**
     * Feed of the selected page; startPlayback reads its width and height to choose the aspect
     * ratio.
     */
    public FeedsEntity currentFeed;
    public int startPosition;
    /**
     * Last positionOffsetPixels handled by animateTitleOffset, used to skip repeated callbacks
     * with the same offset.
     */
    public int lastScrollOffset;
    /**
     * ViewPager height measured once before its first draw; 0 until then.
     */
    public int pagerHeight;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public IMediaPlayer.OnPreparedListener preparedListener;
    public IMediaPlayer.OnInfoListener infoListener;
    public IMediaPlayer.OnCompletionListener completionListener;
    public IMediaPlayer.OnErrorListener errorListener;
    /**
     * Page that has already had its one reload after an error; -1 means none. Cleared when a frame
     * starts rendering.
     */
    private int errorRetryPosition = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_videolist_play;
    }

    /**
     * 初始化变量
     *
     * @return 变量id
     */
    @Override public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Moves the title bar with the drag on every scroll callback.
                animateTitleOffset(position, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                resetTitleTranslation();//相当于重置
                // The visible player still shows the page being left, so it is the one suspended.
                if (binding.firstVideoView.getVisibility() == View.VISIBLE) {
                    binding.firstVideoView.suspend();
                } else {
                    binding.secondVideoView.suspend();
                }
                //切换视频的渲染器
                binding.secondVideoView.setRender(0);
                binding.firstVideoView.setRender(0);
                //重置page回调
                POResetPageItem resetPageItem = new POResetPageItem();
                // Status 1 marks a selection; onResume and the first rendered frame post status 2
                // for the current item.
                resetPageItem.currentItemNum = position;
                resetPageItem.status = 1;
                EventBus.getDefault().post(resetPageItem);
                FeedsEntity feed = adapter.getFeed(position);
                currentFeed = feed;
                String url = feed.getFeed().getMp4();
                //预加载下一个播放源
                String nextUrl = null;
                // For the last item nextUrl stays null, so showVideoView preloads nothing into the
                // hidden player.
                if (position >= adapter.getItemCount() - 1) {
                    //the last one, don't pre load any more playUrl
                } else {
                    nextUrl = adapter.getFeed(position + 1).getFeed().getMp4();
                }
                // Equal positions only happen on the initial manual call, which loads the URL
                // straight into firstVideoView. Otherwise the hidden player becomes visible; it
                // already holds the URL preloaded for currentPosition + 1, so the URL is set again
                // only when moving backward. Example: at page 3, page 4 was preloaded; swiping to
                // 4 gives isAnim false and plays the preloaded URL, while swiping to 2 gives
                // isAnim true and loads page 2's URL.
                if (currentPosition == position) {
                    binding.firstVideoView.setVideoURI(Uri.parse(url));
                    showVideoView(url, nextUrl, binding.firstVideoView, false);
                } else if (binding.firstVideoView.getVisibility() == View.VISIBLE) {
                    showVideoView(url, nextUrl, binding.secondVideoView, position < currentPosition);
                } else {
                    showVideoView(url, nextUrl, binding.firstVideoView, position < currentPosition);
                }
                // Updated only after the branch, which compares against the previous position.
                currentPosition = position;
                Logger.e("PlayListActivity", "onPageSelected");
                //距离末尾不足5个item时加载下一页数据
                if (position + 5 >= adapter.getItemCount() && refreshEnabled) {
                    viewModel.loadFeeds();
                }
            }
        };
        //处理翻页的动画效果
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        //这里将关键的数据交给viewModel处理
        viewModel.setCategory(targetId);
        viewModel.setFeedType(categoryId);
        viewModel.setOffsetValue(lastOffset);
        viewModel.setAdapter(adapter);
        viewModel.setFeeds(feedList);
        // initParam set currentPosition to startPosition, so this manual call takes the first
        // branch in onPageSelected. It loads the start video into firstVideoView directly, after
        // the view model has received its data.
        if (feedList != null && startPosition < feedList.size()) {
            pageChangeCallback.onPageSelected(startPosition);
        }
    }

    /**
     * 初始化参数，获取启动意图带过来的数据
     */
    @Override public void initParam() {
        super.initParam();
        //注册事件总线
        EventBus.getDefault().register(this);
        Bundle intent = getIntent().getExtras();
        // The list comes from a process-wide cache rather than the intent; it can be null, which
        // the later size checks guard against.
        feedList = PlayListCache.getInstance().getFeedList();
        // Defaults to 0 when the extra is absent.
        startPosition = intent.getInt("videoListStartPosition", 0);
        refreshEnabled = intent.getBoolean("enable_refresh");
        //下拉刷新和上拉加载更多的数据
        lastOffset = intent.getString("last_offset");
        categoryId = intent.getString("categoryID");
        targetId = intent.getInt("targetID");
        // Keeping this equal to startPosition is what steers the initial onPageSelected call into
        // its same-position branch.
        currentPosition = startPosition;
    }

    /**
     * 初始化其他View的设置
     */
    @Override public void initView() {
        super.initView();
        //下拉刷新
        binding.refreshLayout.setRefreshHeader(new MRefreshHeader(this));
        //加载更多
        binding.refreshLayout.setRefreshFooter(new MRefreshFooter(this));
        // Both start from the extra; a finished refresh switches refresh back on regardless.
        binding.refreshLayout.setEnableRefresh(refreshEnabled);
        binding.refreshLayout.setEnableLoadMore(refreshEnabled);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refreshFeeds();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadFeeds();
            }
        });
        // Must run before configureVideoViews, which copies these listener fields into both
        // players; in the other order they would be null.
        createPlayerListeners();//创建播放监听器
        configureVideoViews();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Visibility is the marker for the active player, so firstVideoView starts as the active
        // one.
        binding.firstVideoView.setVisibility(View.VISIBLE);
        binding.secondVideoView.setVisibility(View.GONE);
        //获取ViewPager的高度
        binding.viewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Measured once, for animateTitleOffset's backward-drag case.
                pagerHeight = binding.viewPager.getMeasuredHeight();
                binding.viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this one drawing pass; the listener is already removed,
                // so later frames draw normally.
                return false;
            }
        });
        // The adapter reads the same feedList reference that the error retry reads.
        adapter = new PlayListAdapter(this, feedList);
        binding.viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one built.
        binding.viewPager.setOffscreenPageLimit(1);
        if (feedList != null && startPosition < feedList.size()) {
            // Jumps without smooth scrolling; out-of-range or missing lists keep the pager at its
            // first item.
            binding.viewPager.setCurrentItem(startPosition, false);
        }
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        viewModel.getDataEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean stillMore) {
                // The boolean is passed as the refresh result, and refresh is enabled afterwards
                // even if refreshEnabled was false at start.
                binding.refreshLayout.finishRefresh(stillMore);
                binding.refreshLayout.setEnableRefresh(true);
            }
        });
        viewModel.getLoadErrorEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasError) {
                binding.refreshLayout.finishLoadMore();
                // A false value marks the list as having no more data; true leaves load-more
                // possible.
                binding.refreshLayout.setNoMoreData(!hasError);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both players are stopped and released, including the hidden one holding a preloaded URL.
        releaseVideoViews();
        // This matches the EventBus.getDefault().register(this) call in initParam.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 处理视频播放事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoControl(POVideoControll event) {
        if (event == null) {
            return;
        }
        int playStatus = event.playStatus;
        // Status 2 pauses and 1 starts; any other value is ignored.
        if (playStatus == 2) {
            Logger.e("PlayListActivity", "onEventVideoControl, pausePlay");
            pauseVideo();
        } else if (playStatus == 1) {
            //播放
            startPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("PlayListActivity", "onPause");
        pauseVideo();
    }

    @Override public void onResume() {
        super.onResume();
        Logger.e("PlayListActivity", "onResume");
        POResetPageItem resetPageItem = new POResetPageItem();
        // Posts status 2 for the pager's current item, the same status used when a first frame
        // renders.
        resetPageItem.currentItemNum = binding.viewPager.getCurrentItem();
        resetPageItem.status = 2;
        EventBus.getDefault().post(resetPageItem);
        // Resumes whichever player is visible, only if it is not already playing.
        if (binding.firstVideoView.getVisibility() == View.VISIBLE) {
            if (binding.firstVideoView != null && !binding.firstVideoView.isPlaying()) {
                binding.firstVideoView.start();
            }
        } else {
            if (binding.secondVideoView != null && !binding.secondVideoView.isPlaying()) {
                binding.secondVideoView.start();
            }
        }
    }

    @Override public void onStop() {
        super.onStop();
        Logger.e("PlayListActivity", "onStop");
    }

    /**
     * 初始化视频播控器
     */
    public final void configureVideoViews() {
        binding.firstVideoView.setIsLive(false);
        // Initial ratio 1; startPlayback sets it again from the current feed's orientation before
        // each start.
        binding.firstVideoView.setAspectRatio(1);
        binding.firstVideoView.setOnInfoListener(infoListener);
        binding.firstVideoView.setOnPreparedListener(preparedListener);
        binding.firstVideoView.setOnCompletionListener(completionListener);
        // Each player gets its own wrapper so errors can be filtered by that player's visibility.
        binding.firstVideoView.setOnErrorListener(errorListenerFor(binding.firstVideoView));
        binding.secondVideoView.setIsLive(false);
        binding.secondVideoView.setAspectRatio(1);
        binding.secondVideoView.setOnInfoListener(infoListener);
        binding.secondVideoView.setOnPreparedListener(preparedListener);
        binding.secondVideoView.setOnCompletionListener(completionListener);
        binding.secondVideoView.setOnErrorListener(errorListenerFor(binding.secondVideoView));
    }

    /**
     * Errors from a hidden player, which only holds a preloaded URL, are reported as handled and
     * dropped; only the visible player's errors reach the retry in errorListener.
     */
    private IMediaPlayer.OnErrorListener errorListenerFor(final IjkVideoView view) {
        return new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int errorCode, int extra) {
                if (view.getVisibility() != View.VISIBLE) {
                    return true;
                }
                return errorListener.onError(mp, errorCode, extra);
            }
        };
    }

    public final void createPlayerListeners() {
        preparedListener = new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {

            }
        };
        infoListener = new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                // A first rendered frame means the current page loaded, so the retry mark is
                // cleared to allow one new retry after later failures.
                if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    errorRetryPosition = -1;
                    POResetPageItem resetPageItem = new POResetPageItem();
                    resetPageItem.currentItemNum = currentPosition;
                    resetPageItem.status = 2;
                    EventBus.getDefault().post(resetPageItem);
                }
                // Returning false leaves the info event unhandled by this listener.
                return false;
            }
        };
        completionListener = new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // Loops the active video by seeking to 0 and starting again.
                if (binding.firstVideoView.getVisibility() == View.VISIBLE) {
                    binding.firstVideoView.seekTo(0);
                    binding.firstVideoView.start();
                } else {
                    binding.secondVideoView.seekTo(0);
                    binding.secondVideoView.start();
                }
            }
        };

        errorListener = new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int errorCode, int extra) {
                Logger.e("player", "error code: " + errorCode);
                // Allows a single reload per page. Example: an error on page 4 sets the mark to 4
                // and reloads; a second error on page 4 before any frame renders returns here
                // without reloading.
                if (errorRetryPosition == currentPosition) {
                    return true;
                }
                errorRetryPosition = currentPosition;
                if (binding.firstVideoView.getVisibility() == View.VISIBLE) {
                    // The URL is read from feedList at currentPosition, the same list the adapter
                    // pages through.
                    binding.firstVideoView.setVideoURI(Uri.parse(feedList.get(currentPosition).getFeed().getMp4()));
                    binding.firstVideoView.start();
                } else {
                    binding.secondVideoView.setVideoURI(Uri.parse(feedList.get(currentPosition).getFeed().getMp4()));
                    binding.secondVideoView.start();
                }
                return true;//if return false, onComplete will be called
            }
        };
    }

    public final void pauseVideo() {
        if (binding.firstVideoView.getVisibility() == View.VISIBLE) {
            binding.firstVideoView.pause();
        } else {
            binding.secondVideoView.pause();
        }
    }

    /**
     * 释放视频播放器
     */
    public final void releaseVideoViews() {
        // Both players are stopped and released whether or not they were visible.
        if (binding.firstVideoView != null) {
            binding.firstVideoView.stopPlayback();
            binding.firstVideoView.release(true);
        }
        if (binding.secondVideoView != null) {
            binding.secondVideoView.stopPlayback();
            binding.secondVideoView.release(true);
        }
    }

    /**
     * 这里无需PlayList，而是直接传下一个的播放地址就行了
     *
     * @param position0 当前视频的地址
     * @param position1 下一个视频
     * @param videoView 播放器
     * @param isAnim 是否需要重新设置当前视频的地址
     */
    public final void showVideoView(String position0, String position1, IjkVideoView videoView, boolean isAnim) {
        // position0 and position1 are the current and next URLs; the chosen player is shown, the
        // other is hidden and given position1 as a preload, then the visible one starts.
        if (videoView == binding.firstVideoView) {
            binding.secondVideoView.setVisibility(View.GONE);
            binding.firstVideoView.setVisibility(View.VISIBLE);
            if (isAnim) {
                binding.firstVideoView.setVideoURI(Uri.parse(position0));
            }
            // A null or empty next URL leaves the hidden player with whatever URL it had.
            if (StringUtils.isNotEmpty(position1)) {
                setVideoUri(position1, binding.secondVideoView);
            }
            startPlayback();
        } else {
            binding.firstVideoView.setVisibility(View.GONE);
            binding.secondVideoView.setVisibility(View.VISIBLE);
            if (isAnim) {
                binding.secondVideoView.setVideoURI(Uri.parse(position0));
            }
            if (StringUtils.isNotEmpty(position1)) {
                setVideoUri(position1, binding.firstVideoView);
            }
            startPlayback();
        }
    }

    public final void setVideoUri(String uri, IjkVideoView videoView) {
        // Any view other than firstVideoView is treated as secondVideoView.
        if (videoView == binding.firstVideoView) {
            binding.firstVideoView.setVideoURI(Uri.parse(uri));
        } else {
            binding.secondVideoView.setVideoURI(Uri.parse(uri));
        }
    }

    /**
     * 播放当前的视频
     */
    public final void startPlayback() {
        // Ratio 1 is used unless the current feed is wider than tall. Example: 1920x1080 gives 0,
        // 720x1280 gives 1, and no current feed gives 1.
        int render = 1;
        if (currentFeed != null && currentFeed.getFeed().getWidth() > currentFeed.getFeed().getHeight()) {
            render = 0;
        }
        if (binding.firstVideoView.getVisibility() == View.VISIBLE) {
            // The isPlaying check keeps repeated calls from restarting a playing video or changing
            // its ratio or render mid-play.
            if (binding.firstVideoView != null && !binding.firstVideoView.isPlaying()) {
                binding.firstVideoView.setAspectRatio(render);
                binding.firstVideoView.setRender(2);
                binding.firstVideoView.start();
            }
        } else {
            if (binding.secondVideoView != null && !binding.secondVideoView.isPlaying()) {
                binding.secondVideoView.setAspectRatio(render);
                binding.secondVideoView.setRender(2);
                binding.secondVideoView.start();
            }
        }
    }

    /**
     * 恢复视频总的位移
     */
    public final void resetTitleTranslation() {
        // Clearing the offset stops the next scroll's first callback from being skipped as
        // unchanged.
        lastScrollOffset = 0;
        // Animates the title from its last offset back to 0.
        ObjectAnimator animation = ObjectAnimator.ofFloat(binding.titleLayout, "y", titleTranslationY, 0f);
        animation.setRepeatCount(0);
        animation.setRepeatMode(ValueAnimator.REVERSE);
        animation.start();
        titleTranslationY = 0;
    }

    /**
     * pageSelect和Scroll之间有过渡动画
     */
    public final void animateTitleOffset(int position, int positionOffsetPixels) {
        // Consecutive callbacks with the same pixel offset produce no animation.
        if (lastScrollOffset - positionOffsetPixels == 0) {
            return;
        }
        lastScrollOffset = positionOffsetPixels;
        int y;
        // When position equals the current item the drag goes forward and the title rises with the
        // offset; otherwise position is the previous page and the title sits pagerHeight minus the
        // offset. Example: pagerHeight 2000, dragging back with offset 1500 gives y 500; dragging
        // forward with offset 300 gives y -300.
        if (position == binding.viewPager.getCurrentItem()) {
            y = 0 - positionOffsetPixels;
        } else {
            y = pagerHeight - positionOffsetPixels;
        }
        ObjectAnimator animation = ObjectAnimator.ofFloat(binding.titleLayout, "y", titleTranslationY, y);
        animation.setRepeatCount(0);
        animation.setRepeatMode(ValueAnimator.REVERSE);
        animation.start();
        // Stored so the next animation starts where this one ends.
        titleTranslationY = y;
    }
}
