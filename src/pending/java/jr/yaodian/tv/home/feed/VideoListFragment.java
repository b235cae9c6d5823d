/*
 * Runs a vertically paged short-video feed for one category, using two IjkVideoView players that
 * swap roles: the visible one plays the selected page, while the hidden one is given the next
 * page's mp4. A ViewPager2 page selection drives playback through onPageSelected, then
 * loadVideoForPage, then switchVideo, then resumePlayback. The retry button, the
 * network-available, replay and lifecycle events, and refresh results all re-enter the same path
 * by calling the callback directly. State such as currentPosition, currentFeed, networkChanged,
 * paused and hidden is shared by these entry points, and page status is reported to other
 * components over EventBus. Pull-to-refresh and load-more go through the view model, whose
 * LiveData results close the refresh layout and reselect page 0.
 */
package jr.yaodian.tv.home.feed;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import lib.common.base.core.event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.NetWorkUtils;
import com.calvafen.atlas.common.utils.StringUtils;

import core.app.base.util.UserManager;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentVideolistBinding;
import jr.yaodian.tv.home.adapter.FollowUserAdapter;
import jr.yaodian.tv.home.adapter.VideoItemPagerAdapter;
import jr.yaodian.tv.home.viewModel.VideoListViewModel;
import jr.yaodian.tv.live.home.fragment.BasePagerFragment;
import jr.yaodian.tv.po.event.FocusOnEventBean;
import jr.yaodian.tv.po.event.NetEvent;
import jr.yaodian.tv.po.event.POEventLifeCycle;
import jr.yaodian.tv.po.event.POFeedsEntityItemEvent;
import jr.yaodian.tv.po.event.PORePlayVideo;
import jr.yaodian.tv.po.event.POResetPageItem;
import jr.yaodian.tv.po.event.POShowFollowUserEvent;
import jr.yaodian.tv.po.event.POToUserInfoPage;
import jr.yaodian.tv.po.event.POVideoControll;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;
import jr.yaodian.tv.widget.ijkplayer.IjkVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Implements the SmartRefreshLayout refresh and load-more listeners so that pull gestures on
 * refreshLayout reach viewModel.reload and viewModel.loadMore.
 */
public class VideoListFragment extends BasePagerFragment<FragmentVideolistBinding, VideoListViewModel> implements OnRefreshListener,
        OnLoadMoreListener {

    /**
     * Supplies the feed for each page position; getFeedAt may return null, and getItemCount drives
     * both prefetching and next-page preloading.
     */
    public VideoItemPagerAdapter pagerAdapter;
    /**
     * Read from the "categoryID" argument. It is compared with "RECOMMEND", with "FOLLOW", with
     * the parent's currentTabKey to decide whether this is the active tab, and with
     * POVideoControll.categoryId.
     */
    public String categoryId;
    public FollowUserAdapter followUserAdapter;
    /**
     * Set by onPause. onResume only restarts playback while this is true and then clears it, so
     * repeated resume calls from visibility hints and lifecycle events do nothing extra.
     */
    public boolean paused;
    /**
     * The last page handled by onPageSelected. It is updated at the end of the callback, so during
     * the callback it still holds the previous page, which loadVideoForPage uses to detect the
     * swipe direction and a reselection of the same page.
     */
    public int currentPosition;

    /**
     * Lets onPageSelected reload the page it is already on; set by the retry button and the
     * network-available event, and cleared once that reload gets past the same-page guard.
     */
    public boolean networkChanged;

    /**
     * scrollOffset is the last pixel offset passed to animateScroll, yOffset is the title's last
     * animated y (the start of the next animation), and viewPagerHeight is measured once before
     * the first draw.
     */
    public int scrollOffset;
    public int yOffset;
    public int viewPagerHeight;

    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    public IMediaPlayer.OnPreparedListener preparedListener;

    public IMediaPlayer.OnCompletionListener completionListener;

    public IMediaPlayer.OnInfoListener infoListener;

    public IMediaPlayer.OnErrorListener errorListener;

    /**
     * Copied from each POEventLifeCycle; while it is true, onResume and resumePlayback return at
     * once.
     */
    public boolean hidden;

    /**
     * Feed of the selected page, or null. It sets the aspect ratio in resumePlayback and the
     * videoID in postPageStatus.
     */
    public FeedsEntity currentFeed;

    /**
     * Cleared on every page selection and set by the first retry in errorListener, which limits
     * retries to one per selected page.
     */
    private boolean errorRetried;

    @Override
    public int initVariableId() {
        return 108;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        Logger.e("VideoListFragment", "initView");
        return R.layout.fragment_videolist;
    }

    @Override
    public void initParam() {
        super.initParam();
        Logger.e("VideoListFragment", "initParam");
        // Registration lasts until onDestroy; every @Subscribe handler below is delivered on the
        // main thread.
        EventBus.getDefault().register(this);
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle.
        categoryId = getArguments().getString("categoryID");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.e("VideoListFragment", "initView");
        // The listeners must exist before setupPlayers, because setupPlayers hands over the
        // current field values; in the other order the info, prepared and completion listeners
        // would be null.
        initPlayerListeners();
        setupPlayers();
        // Visibility is the only marker of which player is current throughout this class, so
        // exactly one of the two starts out VISIBLE.
        binding.idkPlayerView.setVisibility(View.VISIBLE);
        binding.idkPlayerViewSecond.setVisibility(View.GONE);
        // Captures the pager height on the first pre-draw and then removes itself. Returning false
        // cancels that single draw pass. animateScroll needs this height for the incoming page.
        binding.viewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                viewPagerHeight = binding.viewPager.getMeasuredHeight();
                binding.viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });

        pagerAdapter = new VideoItemPagerAdapter(this, categoryId);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side attached to the view.
        binding.viewPager.setOffscreenPageLimit(1);
        // The view model fills this adapter with loaded feeds.
        viewModel.setVideoPagerAdapter(pagerAdapter);
        binding.refreshLayout.setRefreshHeader(new MRefreshHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new MRefreshFooter(getActivity()));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvFollowed.setLayoutManager(linearLayoutManager);
        followUserAdapter = new FollowUserAdapter();
        // The click is not handled here; it is posted as a POToUserInfoPage event carrying the
        // clicked user, and position is unused.
        followUserAdapter.setOnUserClickListener(new FollowUserAdapter.OnUserClickListener() {
            @Override
            public void onUserClick(UserInfoBeen infoBeen, int position) {
                POToUserInfoPage page = new POToUserInfoPage();
                page.userInfoBeen = infoBeen;
                EventBus.getDefault().post(page);
            }
        });
        binding.rvFollowed.setAdapter(followUserAdapter);
        viewModel.setFollowUserAdapter(followUserAdapter);
        viewModel.setCategory(categoryId);
        // A touch closes the follow panel only when it is lowered to at least 390 and is then
        // consumed; below that the touch passes through. For example, the panel at 440 after
        // animateFollowPanelIn closes, while at 0 the touch is ignored.
        binding.vMaskView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.llFollowList.getTranslationY() < 390) {
                    return false;
                }
                animateFollowPanelOut();
                return true;
            }
        });
        // Does nothing while APN type is 0. Otherwise it sets networkChanged so that reselecting
        // currentPosition gets past the same-page guard and reloads the video.
        binding.retryPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtils.getAPNType(getActivity()) == 0) {
                    return;
                }
                networkChanged = true;
                if (pageChangeCallback != null) {
                    Logger.e("VideoListFragment", "retryPlay.setOnClickListener onPageSelected");
                    pageChangeCallback.onPageSelected(currentPosition);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.e("VideoListFragment", "initData");

        // Created here rather than in initView, so it is null until initData runs; every direct
        // onPageSelected call elsewhere checks for null first.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Forwards the drag offset so the title bar moves with the page.
                animateScroll(position, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // On the recommend tab, arriving at page 0 also posts an EventMessage with code
                // 988.
                if (StringUtils.equals(categoryId, "RECOMMEND") && position == 0) {
                    EventBus.getDefault().post(new EventMessage(988, null));
                }
                // Prefetches the next batch when the selection comes within 5 pages of the end.
                // For example, with 20 items position 15 triggers it (15+5 >= 20) and position 14
                // does not.
                if (position + 5 >= pagerAdapter.getItemCount()) {
                    viewModel.loadMore();
                }
                // Without a network it shows the overlay, resets the visible player and records
                // the position without loading anything. A later retry or NetEvent reselects this
                // position with networkChanged set.
                if (NetWorkUtils.getAPNType(getActivity()) == 0) {
                    binding.noNetworkLayout.setVisibility(View.VISIBLE);
                    if (binding.idkPlayerView.getVisibility() == View.VISIBLE) {
                        binding.idkPlayerView.resetPlayer();
                    } else {
                        binding.idkPlayerViewSecond.resetPlayer();
                    }
                    currentPosition = position;
                    return;
                } else {
                    binding.noNetworkLayout.setVisibility(View.GONE);
                }
                // WiFi 或移动网络
                if (currentPosition != 0 && currentPosition == position) {
                    if (!networkChanged) {
                        return;
                    }
                    networkChanged = false;
                }
                // Snaps the title back to y 0 and clears the drag state before the new page plays.
                resetScrollAnimation();
                // Only the visible player is reset; the hidden one keeps the next page's preloaded
                // URI.
                if (binding.idkPlayerView.getVisibility() == View.VISIBLE) {
                    binding.idkPlayerView.resetPlayer();
                } else {
                    binding.idkPlayerViewSecond.resetPlayer();
                }
                // Both players get render 0 here, and resumePlayback installs render 2 on any
                // player whose render view is null before starting it.
                binding.idkPlayerViewSecond.setRender(0);
                binding.idkPlayerView.setRender(0);
                // data may be null. The item event is then skipped, but loadVideoForPage still
                // runs with null.
                FeedsEntity data = pagerAdapter.getFeedAt(position);
                currentFeed = data;
                errorRetried = false;
                if (data != null) {
                    POFeedsEntityItemEvent itemEvent = new POFeedsEntityItemEvent();
                    itemEvent.category = categoryId;
                    itemEvent.feedsEntity = data;
                    EventBus.getDefault().post(itemEvent);
                }
                // Posted after currentFeed already points at the new page.
                postPageStatus(1);
                // Network is checked again; if it was lost since the first check, both players are
                // hidden instead of loading.
                if (NetWorkUtils.getAPNType(getActivity()) != 0) {
                    loadVideoForPage(data, position);
                } else {
                    binding.idkPlayerView.setVisibility(View.GONE);
                    binding.idkPlayerViewSecond.setVisibility(View.GONE);
                }
                // Updated only after loadVideoForPage, which needs the previous value to compare
                // against.
                currentPosition = position;
                Logger.e("VideoListFragment", "category: " + categoryId + " onPageSelected");
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // finishRefresh receives the success flag, and refresh is re-enabled after onRefresh
        // disabled it. On success page 0 is reselected so its video loads; on failure the
        // placeholder is shown and both players are hidden.
        Observer<Boolean> refreshEvent = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean result) {
                binding.refreshLayout.finishRefresh(result);
                binding.refreshLayout.setEnableRefresh(true);
                if (result) {
                    if (pageChangeCallback != null) {
                        Logger.e("VideoListFragment", "refreshResult onPageSelected");
                        pageChangeCallback.onPageSelected(0);
                    }
                    hideLoadingView();
                } else {
                    showPlaceholder();
                    hideVideoViews();
                }
            }
        };
        viewModel.getRefreshEvent().observe(this, refreshEvent);

        // A false result marks the list as having no more data, which stops further load-more
        // pulls.
        Observer<Boolean> loadMoreEvent = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean result) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(!result);
            }
        };
        viewModel.getLoadMoreEvent().observe(this, loadMoreEvent);

        // Same as the refresh observer, except that finishRefresh is called without the flag and
        // load-more is re-enabled as well.
        Observer<Boolean> followRefreshEvent = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean result) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.setEnableRefresh(true);
                if (result) {
                    if (pageChangeCallback != null) {
                        Logger.e("VideoListFragment", "followRefreshResult onPageSelected");
                        pageChangeCallback.onPageSelected(0);
                    }
                    hideLoadingView();
                } else {
                    showPlaceholder();
                    hideVideoViews();
                }
            }
        };
        viewModel.getFollowRefreshEvent().observe(this, followRefreshEvent);

        Observer<Boolean> followLoadMoreEvent = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean result) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(!result);
            }
        };
        viewModel.getFollowLoadMoreEvent().observe(this, followLoadMoreEvent);

        // Slides the follow-user panel in or out; both animations return at once outside the
        // "FOLLOW" category.
        Observer<Boolean> showFriendsEvent = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean result) {
                if (result) {
                    animateFollowPanelIn();
                } else {
                    animateFollowPanelOut();
                }
            }
        };
        viewModel.getFriendsEvent().observe(this, showFriendsEvent);
    }

    /**
     * Only syncs the no-network overlay with the current connection; playback is handled by
     * onResume.
     */
    @Override
    public void onUserVisible() {
        if (binding == null) {
            return;
        }
        if (binding.noNetworkLayout == null) {
            return;
        }
        if (NetWorkUtils.getAPNType(getActivity()) == 0) {
            binding.noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noNetworkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Posts status 3 and sets render 0 on both players; playback itself is not paused here.
     */
    @Override
    public void onUserInvisible() {
        if (binding == null) {
            return;
        }
        postPageStatus(3);
        if (binding.idkPlayerViewSecond != null) {
            binding.idkPlayerViewSecond.setRender(0);
        }

        if (binding.idkPlayerView != null) {
            binding.idkPlayerView.setRender(0);
        }
    }

    /**
     * The guards below are ordered: skip while hidden, skip when not paused, and skip when this is
     * not the parent's current tab. paused is cleared only after all of them pass, so a resume
     * that is skipped still leaves a later resume able to restart.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.e("VideoListFragment", "onResume");

        if (hidden) {
            return;
        }
        if (!paused) {
            return;
        }

        if (getParentFragment() == null) {
            return;
        }
        if (!StringUtils.equals(categoryId,
                ((VideoPagerFragment) getParentFragment()).currentTabKey)) {
            return;
        }
        Logger.e("VideoListFragment", "onResume excute");
        if (binding == null) {
            return;
        }
        if (binding.idkPlayerView == null || binding.idkPlayerViewSecond == null) {
            return;
        }
        paused = false;
        // After a network change, a full reselect of the current page replaces a plain resume, so
        // the video reloads.
        if (networkChanged && pageChangeCallback != null) {
            Logger.e("VideoListFragment", "becauseNetworkChange onPageSelected");
            pageChangeCallback.onPageSelected(currentPosition);
            return;
        }
        // Restarts whichever player is visible by setting its existing URI again and starting it;
        // an empty URI posts status 2 instead.
        if (binding.idkPlayerView.getVisibility() == View.VISIBLE) {
            postPageStatus(1);
            if (binding.idkPlayerView == null || binding.idkPlayerView.isPlaying()) {
                return;
            }
            Uri uri = binding.idkPlayerView.getVideoUri();
            if (uri == null) {
                return;
            }
            if (StringUtils.isNotEmpty(uri.toString())) {
                binding.idkPlayerView.setVideoURI(uri);
                binding.idkPlayerView.start();
            } else {
                postPageStatus(2);
            }
            if (binding.idkPlayerView.getRenderView() == null) {
                binding.idkPlayerView.setRender(2);
            }
            binding.idkPlayerView.start();
        } else if (binding.idkPlayerViewSecond.getVisibility() == View.VISIBLE) {
            if (binding.idkPlayerViewSecond == null || binding.idkPlayerViewSecond.isPlaying()) {
                return;
            }
            postPageStatus(1);
            Uri uri = binding.idkPlayerViewSecond.getVideoUri();
            if (uri == null) {
                return;
            }
            if (StringUtils.isNotEmpty(uri.toString())) {
                binding.idkPlayerViewSecond.setVideoURI(uri);
                binding.idkPlayerViewSecond.start();
            } else {
                postPageStatus(2);
            }
            if (binding.idkPlayerViewSecond.getRenderView() == null) {
                binding.idkPlayerViewSecond.setRender(2);
            }
            binding.idkPlayerViewSecond.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("VideoListFragment", "onPause");
        // Set before pausing so that the next onResume knows it has to restart playback.
        paused = true;
        pausePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Players are released before unregistering, so no EventBus handler can drive a player
        // after this point.
        releasePlayers();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The first load goes through the view model refresh, and its result arrives through the
     * refreshEvent observer.
     */
    @Override
    public void loadData() {
        viewModel.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.e("VideoListFragment", "onStop");
        // Same status and render changes as onUserInvisible; playback was already paused by
        // onPause.
        postPageStatus(3);
        binding.idkPlayerViewSecond.setRender(0);
        binding.idkPlayerView.setRender(0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.e("VideoListFragment", "setUserVisibleHint");
        // Maps visibility hints straight onto onPause and onResume; the paused flag keeps repeated
        // visible hints from restarting playback twice.
        if (!isVisibleToUser) {
            onPause();
        } else {
            onResume();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh stays disabled until the refresh observer re-enables it, so a second pull cannot
        // start during the reload; the current video is paused meanwhile.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);
        pausePlayback();
        Logger.e("VideoListFragment", "onRefresh onPause");
        viewModel.reload();
    }

    /**
     * 加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Same view model call that onPageSelected makes when prefetching near the end.
        viewModel.loadMore();
    }

    /**
     * Reselects currentPosition. Without networkChanged set, the same-page guard returns early for
     * any page other than 0, so only page 0 actually reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReplayVideo(PORePlayVideo video) {
        if (video == null) {
            return;
        }
        if (pageChangeCallback != null) {
            Logger.e("VideoListFragment", "onEventReplayVideo onPageSelected");
            pageChangeCallback.onPageSelected(currentPosition);
        }
    }

    /**
     * Acts only on the "FOLLOW" tab and only when the event reports isFocuson. Friends and the
     * follow feed are reloaded only while the cached follow list is null or empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRequestFollowData(FocusOnEventBean eventBean) {
        if (eventBean == null) {
            return;
        }
        if (!StringUtils.equals(categoryId, "FOLLOW")) {
            return;
        }
        if (!eventBean.isFocuson()) {
            return;
        }
        List<UserInfoBeen> userInfoBeen = UserManager.getInstance().getFollowList();
        if (userInfoBeen == null || userInfoBeen.size() <= 0) {
            viewModel.loadFriends();
            viewModel.refreshFollow();
        }
    }

    /**
     * Reloads the followed-user strip, only on the "FOLLOW" tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollowUserList(POShowFollowUserEvent followUserEvent) {
        if (followUserEvent == null) {
            return;
        }
        if (StringUtils.equals(categoryId, "FOLLOW")) {
            viewModel.loadFriends();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoControl(POEventLifeCycle lifeCycle) {
        if (lifeCycle == null) {
            return;
        }
        // hidden is stored first so that the onResume call below already sees it. lifeCycle 1
        // resumes and 2 pauses, but only for the parent's current tab; other values only update
        // hidden.
        hidden = lifeCycle.isHidden;
        if (lifeCycle.lifeCycle == 1) {
            Logger.e("VideoListFragment", "onEventVideoControl, ON_RESUME");
            if (StringUtils.equals(categoryId,
                    ((VideoPagerFragment) getParentFragment()).currentTabKey)) {
                onResume();
                onUserVisible();
            }
        } else if (lifeCycle.lifeCycle == 2) {
            if (StringUtils.equals(categoryId,
                    ((VideoPagerFragment) getParentFragment()).currentTabKey)) {
                onPause();
                onUserInvisible();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoControl(POVideoControll videoControll) {
        if (videoControll == null) {
            return;
        }
        // Events for other categories are ignored; playStatus 2 pauses, 1 resumes, and any other
        // value does nothing.
        if (!StringUtils.equals(categoryId, videoControll.categoryId)) {
            return;
        }
        if (videoControll.playStatus == 2) {
            Logger.e("VideoListFragment", "onEventVideoControl, pausePlay");
            pausePlayback();
        } else if (videoControll.playStatus == 1) {
            resumePlayback();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetEvent(NetEvent netEvent) {
        if (netEvent == null) {
            return;
        }
        // Only the network coming back is handled; loss of network is detected by onPageSelected
        // itself. networkChanged is set only for the current tab, so that only this tab reloads
        // its page.
        if (netEvent.netAvailable) {
            if (binding == null) {
                return;
            }
            if (binding.noNetworkLayout != null) {
                binding.noNetworkLayout.setVisibility(View.GONE);
            }
            if (pageChangeCallback != null && StringUtils.equals(categoryId,
                    ((VideoPagerFragment) getParentFragment()).currentTabKey)) {
                networkChanged = true;
                Logger.e("VideoListFragment", "onNetEvent onPageSelected");
                pageChangeCallback.onPageSelected(currentPosition);
            }
        }
    }

    /**
     * current is the selected page's mp4, and next is the mp4 of position+1 when such a page
     * exists. On a reselection of the same page, the current mp4 is loaded into idkPlayerView only
     * if it is non-empty. Otherwise the hidden player becomes the shown one, forced when swiping
     * back. For example, going from page 4 to 5 with idkPlayerView visible shows
     * idkPlayerViewSecond unforced, while going from 5 to 4 forces a reload.
     */
    public final void loadVideoForPage(FeedsEntity feedsEntity, int position) {
        String current = feedsEntity != null ? feedsEntity.getFeed().getMp4() : null;
        String next = null;
        if (position < pagerAdapter.getItemCount() - 1) {
            FeedsEntity feedsEntity1 = pagerAdapter.getFeedAt(position + 1);
            next = feedsEntity1 != null ? feedsEntity1.getFeed().getMp4() : null;
        }
        if (currentPosition == position) {
            if (StringUtils.isNotEmpty(current)) {
                binding.idkPlayerView.setVideoURI(Uri.parse(current));
                switchVideo(current, next, binding.idkPlayerView, false);
            }
            return;
        }
        boolean swipeDown = position < currentPosition;
        if (binding.idkPlayerView.getVisibility() == View.VISIBLE) {
            switchVideo(current, next, binding.idkPlayerViewSecond, swipeDown);
        } else {
            switchVideo(current, next, binding.idkPlayerView, swipeDown);
        }
    }

    /**
     * The URI is set on idkPlayerView when that exact view is passed; any other view sets it on
     * idkPlayerViewSecond.
     */
    public final void applyVideoUri(String uri, IjkVideoView videoView) {
        if (videoView == binding.idkPlayerView) {
            binding.idkPlayerView.setVideoURI(Uri.parse(uri));
        } else {
            binding.idkPlayerViewSecond.setVideoURI(Uri.parse(uri));
        }
    }

    /**
     * Shows the target player and hides the other. When not forced, the URI is set only if the
     * target has none or a different one, so a matching preload is kept. Forced (a backward swipe)
     * always sets it, because the hidden player held the next page rather than the previous one.
     * The next URI then goes into the now-hidden player before playback resumes.
     */
    public final void switchVideo(String currentUri, String nextUri, IjkVideoView show, boolean forced) {
        if (show == binding.idkPlayerView) {
            binding.idkPlayerViewSecond.setVisibility(View.GONE);
            binding.idkPlayerView.setVisibility(View.VISIBLE);
            if (!forced) {
                Uri current = binding.idkPlayerView.getVideoUri();
                if (current == null) {
                    binding.idkPlayerView.setVideoURI(Uri.parse(currentUri));
                } else if (!StringUtils.equals(current.toString(), currentUri)) {
                    binding.idkPlayerView.setVideoURI(Uri.parse(currentUri));
                }
            } else {
                binding.idkPlayerView.setVideoURI(Uri.parse(currentUri));
            }

            if (StringUtils.isNotEmpty(nextUri)) {
                applyVideoUri(nextUri, binding.idkPlayerViewSecond);
            }
            resumePlayback();
        } else {
            binding.idkPlayerView.setVisibility(View.GONE);
            binding.idkPlayerViewSecond.setVisibility(View.VISIBLE);
            if (!forced) {
                Uri current = binding.idkPlayerViewSecond.getVideoUri();
                if (current == null) {
                    binding.idkPlayerViewSecond.setVideoURI(Uri.parse(currentUri));
                } else if (!StringUtils.equals(current.toString(), currentUri)) {
                    binding.idkPlayerViewSecond.setVideoURI(Uri.parse(currentUri));
                }
            } else {
                binding.idkPlayerViewSecond.setVideoURI(Uri.parse(currentUri));
            }
            if (StringUtils.isNotEmpty(nextUri)) {
                applyVideoUri(nextUri, binding.idkPlayerView);
            }
            resumePlayback();
        }
    }

    /**
     * Starts the visible player unless it is hidden, not the parent's current tab, or already
     * playing. The aspect ratio is 0 when the feed is wider than tall and 1 otherwise: 1920x1080
     * gives 0, while 720x1280 or a square video gives 1.
     */
    public final void resumePlayback() {
        if (hidden) {
            return;
        }
        if (!StringUtils.equals(categoryId, ((VideoPagerFragment) getParentFragment()).currentTabKey)) {
            return;
        }
        int aspectRatio = 1;
        if (currentFeed != null) {
            if (currentFeed.getFeed().getWidth() > currentFeed.getFeed().getHeight()) {
                aspectRatio = 0;
            }
        }
        if (binding.idkPlayerView.getVisibility() == View.VISIBLE) {
            if (binding.idkPlayerView == null || binding.idkPlayerView.isPlaying()) {
                return;
            }
            binding.idkPlayerView.setAspectRatio(aspectRatio);
            if (binding.idkPlayerView.getRenderView() == null) {
                binding.idkPlayerView.setRender(2);
            }
            binding.idkPlayerView.start();
        } else {
            if (binding.idkPlayerViewSecond == null || binding.idkPlayerViewSecond.isPlaying()) {
                return;
            }
            binding.idkPlayerViewSecond.setAspectRatio(aspectRatio);
            if (binding.idkPlayerViewSecond.getRenderView() == null) {
                binding.idkPlayerViewSecond.setRender(2);
            }
            binding.idkPlayerViewSecond.start();
        }
    }

    /**
     * Pauses only the visible player; returns when binding or either player is null.
     */
    public final void pausePlayback() {
        if (binding == null) {
            return;
        }
        if (binding.idkPlayerView == null || binding.idkPlayerViewSecond == null) {
            return;
        }
        if (binding.idkPlayerView.getVisibility() == View.VISIBLE) {
            binding.idkPlayerView.pause();
        } else {
            binding.idkPlayerViewSecond.pause();
        }
    }

    /**
     * Both players get identical settings except the error listener, which is wrapped per view so
     * it can check that view's own visibility.
     */
    public final void setupPlayers() {
        binding.idkPlayerView.setIsLive(false);
        binding.idkPlayerView.setAspectRatio(1);
        binding.idkPlayerView.setOnInfoListener(infoListener);
        binding.idkPlayerView.setOnPreparedListener(preparedListener);
        binding.idkPlayerView.setOnCompletionListener(completionListener);
        binding.idkPlayerView.setOnErrorListener(errorListenerFor(binding.idkPlayerView));

        binding.idkPlayerViewSecond.setIsLive(false);
        binding.idkPlayerViewSecond.setAspectRatio(1);
        binding.idkPlayerViewSecond.setOnInfoListener(infoListener);
        binding.idkPlayerViewSecond.setOnPreparedListener(preparedListener);
        binding.idkPlayerViewSecond.setOnCompletionListener(completionListener);
        binding.idkPlayerViewSecond.setOnErrorListener(errorListenerFor(binding.idkPlayerViewSecond));
    }

    // The hidden player only holds the next page's preload; its error must not restart the
    // visible one.
    private IMediaPlayer.OnErrorListener errorListenerFor(final IjkVideoView view) {
        return new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                if (view.getVisibility() != View.VISIBLE) {
                    return true;
                }
                return errorListener.onError(iMediaPlayer, what, extra);
            }
        };
    }

    public final void initPlayerListeners() {
        // The prepared listener does nothing; start is issued by resumePlayback instead.
        preparedListener = new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {

            }
        };
        infoListener = new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                // Status 2 is posted when the first video frame is rendered; returning false
                // leaves the info otherwise unhandled.
                if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    postPageStatus(2);
                }
                return false;
            }
        };
        completionListener = new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // Loops the video by seeking the visible player to 0 and starting it, whichever
                // player reported completion.
                if (binding.idkPlayerView.getVisibility() == View.VISIBLE) {
                    binding.idkPlayerView.seekTo(0);
                    binding.idkPlayerView.start();
                } else {
                    binding.idkPlayerViewSecond.seekTo(0);
                    binding.idkPlayerViewSecond.start();
                }
            }
        };
        // Reloads the current page's mp4 into the visible player and starts it again, once per
        // page selection. Returning true reports the error as handled.
        errorListener = new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                Logger.e("player", "error code: " + what);
                // Uses currentPosition, which after onPageSelected finishes is the page being
                // shown.
                FeedsEntity feed = pagerAdapter.getFeedAt(currentPosition);
                if (errorRetried || feed == null || feed.getFeed() == null
                        || !StringUtils.isNotEmpty(feed.getFeed().getMp4())) {
                    return true;
                }
                errorRetried = true;
                if (binding.idkPlayerView.getVisibility() == View.VISIBLE) {
                    binding.idkPlayerView.setVideoURI(Uri.parse(feed.getFeed().getMp4()));
                    binding.idkPlayerView.start();
                } else {
                    binding.idkPlayerViewSecond.setVideoURI(Uri.parse(feed.getFeed().getMp4()));
                    binding.idkPlayerViewSecond.start();
                }
                return true;
            }
        };
    }

    /**
     * Exceptions are printed and swallowed so that onDestroy still goes on to unregister from
     * EventBus.
     */
    public final void releasePlayers() {
        try {
            if (binding.idkPlayerView != null) {
                binding.idkPlayerView.stopPlayback();
                binding.idkPlayerView.release(true);
            }
            if (binding.idkPlayerViewSecond != null) {
                binding.idkPlayerViewSecond.stopPlayback();
                binding.idkPlayerViewSecond.release(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the title bar with the page drag and skips frames whose offset has not changed. When
     * pos is the current item (dragging toward the next page), y = -offset, so an offset of 300
     * moves it to -300. Otherwise y = viewPagerHeight - offset, so a height of 1920 with an offset
     * of 1500 gives 420. Each animation starts from the previous target.
     */
    public final void animateScroll(int pos, int offset) {
        if (scrollOffset - offset == 0) {
            return;
        }
        scrollOffset = offset;
        int y = 0;
        if (pos == binding.viewPager.getCurrentItem()) {
            y -= offset;
        } else {
            y = viewPagerHeight - offset;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llTitle, "y", yOffset, y);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
        yOffset = y;
    }

    /**
     * Clears scrollOffset so the next drag's first offset is compared against 0, and animates the
     * title from its last y back to 0.
     */
    public final void resetScrollAnimation() {
        scrollOffset = 0;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llTitle, "y", yOffset, 0);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
        yOffset = 0;
    }

    public void hideVideoViews() {
        binding.idkPlayerView.setVisibility(View.GONE);
        binding.idkPlayerViewSecond.setVisibility(View.GONE);
    }

    /**
     * Returns when binding or the progress view is null.
     */
    public final void hideLoadingView() {
        if (binding == null) {
            return;
        }
        if (binding.pbLoadding != null) {
            binding.pbLoadding.setVisibility(View.GONE);
        }
    }

    /**
     * Shows pbLoadding and fills the image and texts with the follow-specific placeholder on the
     * "FOLLOW" tab, or the generic one elsewhere.
     */
    public final void showPlaceholder() {
        if (binding == null) {
            return;
        }
        if (binding.pbLoadding != null) {
            binding.pbLoadding.setVisibility(View.VISIBLE);
        }
        if (StringUtils.equals(categoryId, "FOLLOW")) {
            binding.ivPlaceholder.setImageResource(R.mipmap.follow_hint_icon);
            binding.tvTitle.setText(R.string.placeholder_follow_title);
            binding.tvSubTitle.setText(R.string.placeholder_follow_subtitle);
        } else {
            binding.ivPlaceholder.setImageResource(R.mipmap.connect_fail_icon);
            binding.tvTitle.setText(R.string.placeholder_title);
            binding.tvSubTitle.setText(R.string.placeholder_subtitle);
        }
    }


    /**
     * Lowers the panel from its current translation to 440 over 300 ms. Because 440 is at least
     * 390, the mask touch handler then closes it on the next touch.
     */
    public final void animateFollowPanelIn() {
        if (!StringUtils.equals(categoryId, "FOLLOW")) {
            return;
        }
        float startY = binding.llFollowList.getTranslationY();

        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llFollowList, "translationY", startY,
                440);
        animator.setDuration(300);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
    }

    /**
     * Returns the panel from wherever it is to translation 0 over 300 ms, on the "FOLLOW" tab
     * only.
     */
    public final void animateFollowPanelOut() {
        if (!StringUtils.equals(categoryId, "FOLLOW")) {
            return;
        }
        float y = binding.llFollowList.getTranslationY();
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llFollowList, "translationY", y,
                0);
        animator.setDuration(300);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
    }

    /**
     * Posts a POResetPageItem with currentPosition, the given status and the category. videoID is
     * set from the relateid of currentFeed only when a feed is selected.
     */
    public final void postPageStatus(int status) {
        POResetPageItem pageItem = new POResetPageItem();
        pageItem.currentItemNum = currentPosition;
        pageItem.status = status;
        if (currentFeed != null) {
            pageItem.videoID = currentFeed.getFeed().getRelateid();
        }
        pageItem.videoCategory = categoryId;
        EventBus.getDefault().post(pageItem);
    }
}
