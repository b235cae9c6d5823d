/*
 * Drives a video list that loads either followed-user feeds or tag-based discover feeds, chosen by
 * whether type equals FOLLOW. refresh and reload fetch a first page with a null offset and replace
 * the adapter data. loadMore fetches later pages with the offset cursor saved from the last
 * response, and appends them after dropping entries already in feeds. When the device is offline a
 * call only raises networkErrorEvent and records in isRefresh which kind of load was wanted, so
 * loadNextPage can repeat it later.
 */
package jr.yaodian.tv.home.viewModel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import command.BindingConsumer;
import command.BindingCommand;
import common.binding.viewadapter.recyclerview.SpacingDecorations;

import lib.common.base.core.event.EventMessage;

import com.torlavex.tv.data.FeedListEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.FriendListBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseApplication;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.NetWorkUtils;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.StringUtils;
import com.calvafen.atlas.common.utils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import tv.app.core.data.model.FeedApi;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jr.yaodian.tv.home.adapter.FollowUserAdapter;
import jr.yaodian.tv.home.adapter.NewVideoListAdapter;

/**
 * 影视列表ViewModel
 * 无网络时记录是刷新还是加载下一页, 由loadNextPage重新请求
 */
public class NewVideoListViewModel extends BaseViewModel<FeedApi> {
    /**
     * Page size sent as num on every feed request; the constructor sets it to 20.
     */
    public int pageSize;
    public int tagId;
    /**
     * Only the value FOLLOW switches to the followed-user feeds; any other value uses
     * getDiscoverData with tagId. FOLLOW, RECOMMEND and SAMECITY also enable duplicate filtering.
     */
    public String type;
    /**
     * Paging cursor taken from each response; first-page loads request with null and then store
     * the cursor the server returns.
     */
    public String offset;
    public String shardId;
    /**
     * Every feed currently shown, kept in step with videoAdapter so filterDuplicateFeeds can test
     * new pages against it.
     */
    public ArrayList<FeedsEntity> feeds;
    public NewVideoListAdapter videoAdapter;
    public SingleLiveEvent<Boolean> contentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>();
    public FollowUserAdapter followUserAdapter;
    public SingleLiveEvent<Boolean> followUserVisibleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> networkErrorEvent = new SingleLiveEvent<>();
    /**
     * True when an offline attempt was a first-page load, false when it was a next-page load; read
     * only by loadNextPage.
     */
    public boolean isRefresh;
    /**
     * Created in the constructor, so its Looper is that of the constructing thread, and the
     * delayed append runnables run there.
     */
    public WeakHandler handler;

    public NewVideoListViewModel(@NonNull Application application) {
        super(application);
        final int space = UIUtils.dip2px(BaseApplication.getContext(), 4);
        SpacingDecorations.create(space);
        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        new BindingCommand<>((BindingConsumer) pos -> {
            loadFollowUsers();
            loadFollowFeeds();
        });
        feeds = new ArrayList<>();
        // Every request below goes through this model, so it must be set before any load method is
        // called.
        model = new FeedApi();//网络请求类
        pageSize = 20;
        handler = new WeakHandler(this);
    }

    @Override
    public void onEventMainThread(EventMessage event) {
    }

    public void refresh() {
        //请求第一页数据并刷新
        //判断手机联网状态
        if (NetWorkUtils.getAPNType(getApplication()) == 0) {
            // An APN type of 0 is handled as offline: only the no-network view is shown and no
            // request is made.
            networkErrorEvent.setValue(true);//显示无网络图
            isRefresh = true;
        } else {
            networkErrorEvent.setValue(false);
            if (StringUtils.equals(type, "FOLLOW")) {
                // The dialog is shown only here; the first-page observers dismiss it on both
                // success and error.
                showDialog();
                //请求关注视频和关注用户列表
                loadFollowFeeds();
                loadFollowUsers();
            } else {
                showDialog();
                loadRecommendFeeds();
            }
        }
    }

    /**
     * 加载滚动关注列表
     */
    public final void loadMoreFollowFeeds() {
        // The current offset is sent, so this must follow a first-page load that stored a cursor.
        Observable<FeedListEntity> observable = model.getHomeFollowFeeds(offset, pageSize).compose(RxUtils.applySchedulers());
        FeedListObserver observer = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed page sets emptyEvent to true, the same value as a page with data; only
                // an empty page sets it to false.
                emptyEvent.setValue(true);
            }

            @Override
            public void onSuccess(final FeedListEntity entity) {
                // The cursor is advanced before the empty check, so even an empty page moves
                // offset forward.
                offset = entity.getOffset();
                if (entity.getFeeds() != null && entity.getFeeds().size() > 0) {
                    //显示数据
                    emptyEvent.setValue(true);
                    // The append runs 300 ms later and filters against feeds as they stand when it
                    // runs, not when the response arrived.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // filterDuplicateFeeds also trims entity's own list to the kept
                            // entries before both feeds and the adapter receive them.
                            ArrayList<FeedsEntity> list = filterDuplicateFeeds(entity.getFeeds());
                            feeds.addAll(list);
                            videoAdapter.appendData(list);
                        }
                    }, 300);
                } else {
                    emptyEvent.setValue(false);
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    public void loadMore() {
        //请求下一页数据并刷新
        //判断手机联网状态
        if (NetWorkUtils.getAPNType(getApplication()) == 0) {//无网络图显示&&重新加载功能
            networkErrorEvent.setValue(true);//显示无网络图
            isRefresh = false;
        } else {
            networkErrorEvent.setValue(false);
            if (StringUtils.equals(type, "FOLLOW")) {
                loadMoreFollowFeeds();
            } else {
                // Any type other than FOLLOW pages through the tag list, including RECOMMEND and
                // SAMECITY.
                loadMoreTaggedFeeds();
            }
        }
    }

    /**
     * 加载分类标签列表
     */
    public final void loadMoreTaggedFeeds() {
        // Same flow as loadMoreFollowFeeds, but the request is keyed by tagId instead of the
        // follow list.
        Observable<FeedListEntity> observable = model.getDiscoverData(tagId, offset, pageSize).compose(RxUtils.applySchedulers());
        FeedListObserver observer = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                emptyEvent.setValue(true);
            }

            @Override
            public void onSuccess(final FeedListEntity entity) {
                offset = entity.getOffset();
                if (entity.getFeeds() != null && entity.getFeeds().size() > 0) {
                    //显示数据
                    emptyEvent.setValue(true);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<FeedsEntity> list = filterDuplicateFeeds(entity.getFeeds());
                            feeds.addAll(list);
                            videoAdapter.appendData(list);
                        }
                    }, 300);
                } else {
                    emptyEvent.setValue(false);
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    /**
     * 加载关注用户视频列表
     */
    public void loadFollowFeeds() {
        // A null offset asks for the first page whatever cursor is stored.
        Observable<FeedListEntity> observable = model.getHomeFollowFeeds(null, pageSize).compose(RxUtils.applySchedulers());
        FeedListObserver observer = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                // contentEvent false on error is the same signal as an empty first page, so the
                // screen cannot tell them apart.
                contentEvent.setValue(false);
            }

            @Override
            public void onSuccess(final FeedListEntity entity) {
                dismissDialog();
                feeds.clear();
                // A fresh list replaces feeds, so duplicate filtering afterwards only compares
                // against this first page.
                feeds = new ArrayList<>();
                offset = entity.getOffset();
                // A null feed list from the server is treated as an empty page, which leads to
                // contentEvent false.
                ArrayList<FeedsEntity> list = entity.getFeeds() != null ? (ArrayList<FeedsEntity>) entity.getFeeds() : new ArrayList<FeedsEntity>();
                feeds.addAll(list);
                videoAdapter.resetData(list);
                videoAdapter.notifyDataSetChanged();
                if (feeds != null && feeds.size() > 0) {
                    contentEvent.setValue(true);
                } else {
                    contentEvent.setValue(false);
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    /**
     * 请求推荐列表
     */
    public final void loadRecommendFeeds() {
        // The cursor and the request both start from null, so a refresh never continues from an
        // earlier page.
        offset = null;
        Observable<FeedListEntity> observable = model.getDiscoverData(tagId, null, pageSize).compose(RxUtils.applySchedulers());
        FeedListObserver observer = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissDialog();
                contentEvent.setValue(false);
            }

            @Override
            public void onSuccess(final FeedListEntity entity) {
                dismissDialog();
                feeds.clear();
                feeds = new ArrayList<>();
                offset = entity.getOffset();
                // shardId is stored only from the recommend response; the follow flow leaves it as
                // it was.
                shardId = entity.getShardId();
                ArrayList<FeedsEntity> list = entity.getFeeds() != null ? (ArrayList<FeedsEntity>) entity.getFeeds() : new ArrayList<FeedsEntity>();
                // Unlike loadFollowFeeds, the adapter is reset before feeds is filled; both end
                // with the same entries.
                videoAdapter.resetData(list);
                videoAdapter.notifyDataSetChanged();
                feeds.addAll(list);
                if (feeds != null && feeds.size() > 0) {
                    contentEvent.setValue(true);
                } else {
                    contentEvent.setValue(false);
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    /**
     * 加载关注用户列表
     */
    public void loadFollowUsers() {
        // The saved follow list is shown before the request, so the strip shows the last saved
        // users until the response replaces them.
        List<UserInfoBeen> users = UserManager.getInstance().getFollowUsers();
        if (users != null && users.size() > 0) {
            followUserVisibleEvent.setValue(true);
            followUserAdapter.setData(users);
            followUserAdapter.notifyDataSetChanged();
        } else {
            followUserVisibleEvent.setValue(false);
        }
        // This request runs even when cached users were found; its result replaces them.
        Observable<FriendListBeen> observable = model.followUserList().compose(RxUtils.applySchedulers());
        FeedListObserver observer = new FeedListObserver<FriendListBeen>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                followUserVisibleEvent.setValue(false);
            }

            @Override
            public void onSuccess(FriendListBeen been) {
                // distinctUsers never returns null, so the null check below only matters for the
                // size test.
                List<UserInfoBeen> users = distinctUsers(been.getUsers());
                if (users != null && users.size() > 0) {
                    followUserVisibleEvent.setValue(true);
                    followUserAdapter.setData(users);
                    followUserAdapter.notifyDataSetChanged();
                } else {
                    followUserVisibleEvent.setValue(false);
                }
                // The deduplicated list is saved on every success, including an empty one, which
                // clears the cache for the next call.
                UserManager.getInstance().saveFollowUsers(users);
            }
        };
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    /**
     * Repeats whatever an offline attempt was trying to do: a first-page load when isRefresh is
     * true, otherwise the next page.
     */
    public void loadNextPage() {
        if (isRefresh) {
            reload();
        } else {
            loadMore();
        }
    }

    /**
     * Same branching as refresh but without showing the dialog, and the follow feeds are requested
     * before the follow users.
     */
    public void reload() {
        //DES:查看网络状态是否已接通
        if (NetWorkUtils.getAPNType(getApplication()) == 0) {//无网络图显示&&重新加载功能
            networkErrorEvent.setValue(true);
            isRefresh = true;
        } else {
            networkErrorEvent.setValue(false);
            if (StringUtils.equals(type, "FOLLOW")) {
                loadFollowFeeds();
                loadFollowUsers();
            } else {
                loadRecommendFeeds();
            }
        }
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoAdapter(NewVideoListAdapter videoAdapter) {
        this.videoAdapter = videoAdapter;
    }

    public SingleLiveEvent<Boolean> getContentEvent() {
        return contentEvent;
    }

    public SingleLiveEvent<Boolean> getEmptyEvent() {
        return emptyEvent;
    }

    public String getOffset() {
        return offset;
    }

    /**
     * 过滤重复影片
     */
    public ArrayList filterDuplicateFeeds(List<FeedsEntity> sourceFeeds) {
        //1.只有关注、推荐、同城列表需要过滤
        if (!StringUtils.equals(type, "FOLLOW") && !StringUtils.equals(type, "RECOMMEND") && !StringUtils.equals(type, "SAMECITY")) {
            // Types outside the three listed skip filtering and return the input list itself,
            // unchanged.
            return (ArrayList<FeedsEntity>) sourceFeeds;
        }
        //2.过滤重复的影片
        ArrayList<FeedsEntity> list = new ArrayList<>();
        for (int i = 0; i < sourceFeeds.size(); i++) {
            // Membership uses FeedsEntity equality against feeds, so each test scans the whole
            // shown list. Example: feeds A, B and input A, C, B, D give C, D.
            if (!feeds.contains(sourceFeeds.get(i))) {
                list.add(sourceFeeds.get(i));
            }
        }
        // The input list is rewritten in place to hold only the kept entries, so the caller's
        // entity afterwards matches the returned list.
        sourceFeeds.clear();
        sourceFeeds.addAll(list);
        return list;
    }

    public SingleLiveEvent<Boolean> getFollowUserVisibleEvent() {
        return followUserVisibleEvent;
    }

    public void setFollowUserAdapter(FollowUserAdapter followUserAdapter) {
        this.followUserAdapter = followUserAdapter;
    }

    /**
     * 去重
     */
    public ArrayList distinctUsers(List<UserInfoBeen> users) {
        // A null list yields an empty list, so callers never receive null.
        if (users == null) {
            return new ArrayList();
        }
        Set<UserInfoBeen> tempSet = new HashSet<>();
        ArrayList<UserInfoBeen> tempList = new ArrayList<>();
        for (UserInfoBeen been : users) {
            // HashSet.add returns false for an element already seen, so only the first copy stays
            // and order is kept. Example: U1, U2, U1 gives U1, U2.
            if (tempSet.add(been)) {
                tempList.add(been);
            }
        }
        return tempList;
    }

    public SingleLiveEvent<Boolean> getNetworkErrorEvent() {
        return networkErrorEvent;
    }

    /**
     * WeakHandler
     */
    public class WeakHandler extends Handler {
        /**
         * Held weakly so that this handler does not keep the view model strongly reachable.
         */
        public WeakReference<BaseViewModel> viewModel;

        public WeakHandler(BaseViewModel disMissViewModel) {
            viewModel = new WeakReference<>(disMissViewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference may already be cleared, so get can return null.
            BaseViewModel viewMOdel = viewModel.get();
        }
    }

}
