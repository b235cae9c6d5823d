/*
 * Drives a paged video feed screen whose stream is chosen by a category string: "RECOMMEND",
 * "FOLLOW", or any other value, which is sent to the category feed API. The public refresh, reload
 * and loadMore methods branch on that string. First-page loads replace both the adapter contents
 * and the local feeds list. Next-page loads send the saved mOffset (and mShardId for
 * recommendations) and append only unseen items after a 300 ms delay. Results reach the view
 * through SingleLiveEvent booleans and through the injected VideoItemPagerAdapter and
 * FollowUserAdapter, which the loaders call without null checks, so both must be set first. Every
 * request observer is passed to addSubscribe.
 */
package jr.yaodian.tv.home.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.FeedListEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.FriendListBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.StringUtils;

import io.reactivex.Observable;

import tv.app.core.data.model.FeedApi;
import core.app.base.util.UserManager;
import app.core.base.net.FeedListObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.home.adapter.FollowUserAdapter;
import jr.yaodian.tv.home.adapter.VideoItemPagerAdapter;

public class VideoListViewModel extends BaseViewModel<FeedApi> {

    public VideoListViewModel(@NonNull Application application) {
        super(application);
        new command.BindingCommand<>(new command.BindingConsumer<Object>() {
            @Override
            public void call(Object value) {
                loadFriends();
                refreshFollow();
            }
        });
        // All feed and friend requests below go through this FeedApi instance, assigned after the
        // base constructor runs.
        model = new FeedApi();
    }

    /**
     * Posts whether a recommend or category refresh produced any items; an error or an empty page
     * posts false.
     */
    private SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    /**
     * Posts true when a next page had items and false when it came back empty; the error paths of
     * both loaders post true as well.
     */
    private SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> followRefreshEvent = new SingleLiveEvent<>();
    /**
     * Follow-stream counterpart of loadMoreEvent, set by loadFollowFeeds with the same true/false
     * rules.
     */
    private SingleLiveEvent<Boolean> followLoadMoreEvent = new SingleLiveEvent<>();
    /**
     * Can be posted twice per loadFriends call: once from the cached friend list, then again from
     * the network result.
     */
    private SingleLiveEvent<Boolean> friendsEvent = new SingleLiveEvent<>();

    /**
     * Page size sent with every feed request, for first pages and next pages alike.
     */
    private int pageSize = 20;
    /**
     * Shard cursor from the last recommend or category response; only the recommend next-page
     * request sends it back.
     */
    private String mShardId;
    /**
     * Offset cursor from the last response of whichever stream ran. Refreshes overwrite it, and
     * loadMore passes it on, so switching category without refreshing reuses another stream's
     * offset.
     */
    private String mOffset;
    private String category;
    /**
     * Items already shown, used by filterNewFeeds to drop repeats. Each first-page load replaces
     * it with a new list, and each delayed append adds to it.
     */
    private ArrayList<FeedsEntity> feeds = new ArrayList<>();

    /**
     * A Handler built without a Looper argument binds to the constructing thread's Looper, so the
     * delayed appends posted through it run on that thread.
     */
    private ModelHandler mHandler = new ModelHandler(this);

    private VideoItemPagerAdapter adapter;
    private FollowUserAdapter followUserAdapter;

    @SuppressLint("HandlerLeak")
    private class ModelHandler extends Handler {

        /**
         * A weak reference does not keep the view model reachable while messages are queued.
         */
        private WeakReference<BaseViewModel> modelRef;

        ModelHandler(BaseViewModel viewModel) {
            modelRef = new WeakReference<BaseViewModel>(viewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseViewModel viewModel = modelRef.get();
        }
    }

    /**
     * 获取关注好友
     */
    public void loadFriends() {

        // Shows the cached friend list at once, before the network request, so the row is not
        // empty while waiting.
        List<UserInfoBeen> friends = UserManager.getInstance().getFriends();

        if (friends != null && friends.size() > 0) {
            friendsEvent.setValue(true);
            followUserAdapter.setData(friends);
            followUserAdapter.notifyDataSetChanged();
        } else {
            friendsEvent.setValue(false);
        }

        Observable observable = model.getFriendList().compose(RxUtils.applySchedulers());
        FeedListObserver<FriendListBeen> observer = new FeedListObserver<FriendListBeen>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                friendsEvent.setValue(false);
            }

            @Override
            public void onResult(FriendListBeen friendListBeen) {
                // Duplicates are dropped and a null user list becomes an empty one, so users is
                // never null below.
                List<UserInfoBeen> users = uniqueUsers(friendListBeen.getUsers());
                if (users != null && users.size() >0){
                    friendsEvent.setValue(true);
                    followUserAdapter.setData(users);
                    followUserAdapter.notifyDataSetChanged();
                }else {
                    friendsEvent.setValue(false);
                }
                // Writes the deduplicated result back to the cache even when it is empty, so the
                // next loadFriends starts from it.
                UserManager.getInstance().setFriends(users);
            }
        };
        observable.subscribe(observer);
        // The cast requires FeedListObserver to implement Disposable; the request has already been
        // subscribed above.
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    public SingleLiveEvent<Boolean> getFriendsEvent() {
        return friendsEvent;
    }

    public SingleLiveEvent<Boolean> getFollowLoadMoreEvent() {
        return followLoadMoreEvent;
    }

    public SingleLiveEvent<Boolean> getFollowRefreshEvent() {
        return followRefreshEvent;
    }

    public SingleLiveEvent<Boolean> getLoadMoreEvent() {
        return loadMoreEvent;
    }

    public SingleLiveEvent<Boolean> getRefreshEvent() {
        return refreshEvent;
    }


    /**
     * 刷新
     */
    public void refresh() {
        // The recommend branch shows no dialog but still dismisses one on completion, and it posts
        // no refreshEvent; reload instead uses refreshRecommend for that.
        if (StringUtils.equals(category, "RECOMMEND")) {
            loadRecommend();
        } else if (StringUtils.equals(category, "FOLLOW")) {
            showDialog();
            refreshFollow();
            // The follow stream also refreshes the friends row alongside the feed.
            loadFriends();
        } else {
            showDialog();
            refreshCategory();
        }
    }

    /**
     * 加载推荐流
     */
    private void loadRecommend() {

        // Null shard and offset request the first page, and the relate ids gathered so far are
        // sent along with it.
        Observable observable =
                model.getRecommendFeeds(null, null, pageSize, TitanApplication.getInstance().getRelateIds()).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> observer = new FeedListObserver<FeedListEntity>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }

            @Override
            public void onResult(FeedListEntity feedListEntity) {

                dismissDialog();
                feeds.clear();
                feeds = new ArrayList<FeedsEntity>();
                // Saves both cursors so loadRecommendMore continues from this page.
                mOffset = feedListEntity.getOffset();
                mShardId = feedListEntity.getShardId();
                ArrayList<FeedsEntity> list = (ArrayList<FeedsEntity>) feedListEntity.getFeeds();
                if (list != null) {
                    // Each returned item's relate id is recorded through addRelateId, so later
                    // recommend requests carry it.
                    for (FeedsEntity entity : list) {
                        TitanApplication.getInstance().addRelateId(entity.getFeed().getRelateid());
                    }
                }
                // The adapter receives the whole page, which may be null, before feeds is filled.
                adapter.updateFeeds(list);
                adapter.notifyDataSetChanged();
                if (list != null) {
                    feeds.addAll(list);
                }
            }
        };

        observable.subscribe(observer);
        addSubscribe((io.reactivex.disposables.Disposable) observer);

    }

    /**
     * 下拉刷新关注流
     */
    public void refreshFollow() {

        // A null offset requests the first follow page. This path updates mOffset but leaves
        // mShardId unchanged.
        Observable ob = model.getFollowFeeds(null, pageSize).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> observer = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                followRefreshEvent.setValue(false);
            }

            @Override
            public void onResult(FeedListEntity followFeedListEntity) {
                dismissDialog();
                feeds.clear();
                feeds = new ArrayList<FeedsEntity>();
                mOffset = followFeedListEntity.getOffset();
                ArrayList<FeedsEntity> list = (ArrayList<FeedsEntity>) followFeedListEntity.getFeeds();
                if (list != null) {
                    feeds.addAll(list);
                }
                adapter.updateFeeds(list);
                adapter.notifyDataSetChanged();

                // followRefreshEvent is true only when this page held at least one item.
                if (feeds != null && feeds.size() > 0) {
                    followRefreshEvent.setValue(true);
                } else {
                    followRefreshEvent.setValue(false);
                }

            }
        };

        ob.subscribe(observer);
        addSubscribe((io.reactivex.disposables.Disposable) observer);

    }

    /**
     * 刷新推荐
     */
    private void refreshRecommend() {

        // Requests the same first page as loadRecommend, but also reports the outcome through
        // refreshEvent.
        Observable ob =
                model.getRecommendFeeds(null, null, pageSize, TitanApplication.getInstance().getRelateIds()).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> observer = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                refreshEvent.setValue(false);
            }

            @Override
            public void onResult(FeedListEntity feedListEntity) {
                dismissDialog();
                feeds.clear();
                feeds = new ArrayList<FeedsEntity>();
                mOffset = feedListEntity.getOffset();
                mShardId = feedListEntity.getShardId();
                ArrayList<FeedsEntity> list = (ArrayList<FeedsEntity>) feedListEntity.getFeeds();
                if (list != null) {
                    for (FeedsEntity entity : list) {
                        TitanApplication.getInstance().addRelateId(entity.getFeed().getRelateid());
                    }
                }
                adapter.updateFeeds(list);
                adapter.notifyDataSetChanged();
                if (list != null) {
                    feeds.addAll(list);
                }

                // feeds holds exactly this page here, so the event reflects whether the page was
                // empty.
                if (feeds != null && feeds.size() > 0) {
                    refreshEvent.setValue(true);
                } else {
                    refreshEvent.setValue(false);
                }

            }
        };

        ob.subscribe(observer);
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * Head刷新
     */
    public void reload() {
        // Branches the same way as refresh but never calls showDialog, and it always uses
        // refreshRecommend so the refreshEvent is posted.
        if (StringUtils.equals(category, "RECOMMEND")) {
            refreshRecommend();
        } else if (StringUtils.equals(category, "FOLLOW")) {
            refreshFollow();
            loadFriends();
        } else {
            refreshCategory();
        }
    }

    /**
     * 下拉刷新二级分类视频流
     */
    private void refreshCategory() {

        // Clearing the offset before building the request makes this a first-page load.
        mOffset = null;
        Observable ob = model.getCategoryFeeds(category, mOffset, pageSize).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> observer = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                refreshEvent.setValue(false);
            }

            @Override
            public void onResult(FeedListEntity feedListEntity) {
                dismissDialog();
                // A null page list would throw at addAll below, after the adapter has already
                // received it.
                feeds.clear();
                feeds = new ArrayList<FeedsEntity>();
                mOffset = feedListEntity.getOffset();
                mShardId = feedListEntity.getShardId();
                ArrayList<FeedsEntity> list = (ArrayList<FeedsEntity>) feedListEntity.getFeeds();
                adapter.updateFeeds(list);
                adapter.notifyDataSetChanged();
                feeds.addAll(list);

                if (feeds != null && feeds.size() > 0) {
                    refreshEvent.setValue(true);
                } else {
                    refreshEvent.setValue(false);
                }

            }
        };

        ob.subscribe(observer);
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * Chooses the next-page loader for the current category; each one continues from the saved
     * cursors.
     */
    public void loadMore() {
        if (StringUtils.equals(category, "RECOMMEND")) {
            loadRecommendMore();
        } else if (StringUtils.equals(category, "FOLLOW")) {
            loadFollowFeeds();
        } else {
            loadCategoryFeeds();
        }
    }

    /**
     * 推荐加载更多
     */
    private void loadRecommendMore() {

        // Continues the recommend stream from the saved shard and offset, sending the relate ids
        // gathered so far.
        Observable ob =
                model.getRecommendFeeds(mShardId, mOffset, pageSize, TitanApplication.getInstance().getRelateIds()).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> observer = new FeedListObserver<FeedListEntity>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadMoreEvent.setValue(true);

            }

            @Override
            public void onResult(FeedListEntity feedListEntity) {
                // The cursors advance before the emptiness check, so even an empty page moves them
                // forward.
                mOffset = feedListEntity.getOffset();
                mShardId = feedListEntity.getShardId();

                if (feedListEntity.getFeeds() != null && feedListEntity.getFeeds().size() > 0) {
                    loadMoreEvent.setValue(true);
                    for (FeedsEntity entity : feedListEntity.getFeeds()) {
                        TitanApplication.getInstance().addRelateId(entity.getFeed().getRelateid());
                    }

                    // 延迟 300ms 后追加新数据
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Filtering runs when the delayed task fires, against feeds as it is
                            // at that moment. For example, if feeds holds A and B and the page
                            // returns B and C, only C is appended.
                            ArrayList<FeedsEntity> newFeeds = filterNewFeeds(feedListEntity.getFeeds());
                            feeds.addAll(newFeeds);
                            // Only the new items are passed to updateFeeds here, and no
                            // notifyDataSetChanged call follows, unlike the refresh paths.
                            adapter.updateFeeds(newFeeds);

                        }
                    }, 300);

                } else {
                    loadMoreEvent.setValue(false);
                }

            }
        };

        ob.subscribe(observer);
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * 二级分类加载更多
     */
    private void loadCategoryFeeds() {

        // Sends the category and the saved offset. The shard cursor is neither sent nor updated on
        // this path.
        Observable ob = model.getCategoryFeeds(category, mOffset, pageSize).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> observer = new FeedListObserver<FeedListEntity>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadMoreEvent.setValue(true);
            }

            @Override
            public void onResult(FeedListEntity categoryFeedsBeen) {

                mOffset = categoryFeedsBeen.getOffset();

                if (categoryFeedsBeen.getFeeds() != null && categoryFeedsBeen.getFeeds().size() > 0) {
                    loadMoreEvent.setValue(true);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // For category values other than the three listed in filterNewFeeds,
                            // the page comes back unchanged, so repeats are not removed here.
                            ArrayList<FeedsEntity> newFeeds = filterNewFeeds(categoryFeedsBeen.getFeeds());
                            feeds.addAll(newFeeds);
                            adapter.updateFeeds(newFeeds);
                        }
                    }, 300);
                } else {
                    loadMoreEvent.setValue(false);
                }
            }
        };

        ob.subscribe(observer);//订阅
        addSubscribe((io.reactivex.disposables.Disposable) observer);

    }

    /**
     * 关注、推荐、同城流中过滤掉已存在的视频
     */
    public ArrayList<FeedsEntity> filterNewFeeds(List<FeedsEntity> result) {

        // Removes repeats only for these three category values; "SAMECITY" is not matched by the
        // refresh or loadMore branches and reaches them through the category path.
        if (StringUtils.equals(category, "FOLLOW")
                || StringUtils.equals(category, "RECOMMEND")
                || StringUtils.equals(category, "SAMECITY")) {

            ArrayList<FeedsEntity> tmp = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                // contains relies on FeedsEntity.equals and scans all of feeds for each result
                // item, so the cost grows with list length times page size.
                if (!feeds.contains(result.get(i))) {
                    tmp.add(result.get(i));
                }
            }
            // The caller's list is rewritten in place to hold the same items as the returned list,
            // so it must be mutable.
            result.clear();//清空结果
            result.addAll(tmp);
            return tmp;
        } else {
            // Returns the caller's own list object, so it must really be an ArrayList or the cast
            // throws.
            return (ArrayList<FeedsEntity>) result;
        }
    }

    /**
     * 加载更多关注流视频
     */
    private void loadFollowFeeds() {

        // Continues the follow stream from mOffset; the first page comes from refreshFollow.
        Observable ob = model.getFollowFeeds(mOffset, pageSize).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> observer = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                followLoadMoreEvent.setValue(true);

            }

            @Override
            public void onResult(FeedListEntity followMoreList) {
                // The offset advances before the emptiness check, just as on the other next-page
                // paths.
                mOffset = followMoreList.getOffset();
                if (followMoreList.getFeeds() != null && followMoreList.getFeeds().size() > 0) {
                    followLoadMoreEvent.setValue(true);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<FeedsEntity> newFeeds = filterNewFeeds(followMoreList.getFeeds());
                            feeds.addAll(newFeeds);
                            adapter.updateFeeds(newFeeds);
                        }
                    }, 300);
                } else {
                    followLoadMoreEvent.setValue(false);
                }

            }
        };

        ob.subscribe(observer);
        addSubscribe((io.reactivex.disposables.Disposable) observer);
    }

    /**
     * 设置父tag
     */
    public void setCategory(String feedType) {
        // Decides which branch refresh, reload, loadMore and filterNewFeeds take. Changing it does
        // not reset feeds or the cursors.
        this.category = feedType;
    }

    /**
     * Required before any feed load, because the result handlers call the adapter directly.
     */
    public void setVideoPagerAdapter(VideoItemPagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Required before loadFriends, which updates this adapter from both the cache and the network
     * result.
     */
    public void setFollowUserAdapter(FollowUserAdapter followUserAdapter) {
        this.followUserAdapter = followUserAdapter;
    }

    /**
     * Keeps the first occurrence of each user in the original order, using UserInfoBeen equals and
     * hashCode. For example, [a, b, a] becomes [a, b], and null gives an empty list.
     */
    public ArrayList<UserInfoBeen> uniqueUsers(List<UserInfoBeen> result) {
        if (result == null) {
            return new ArrayList<>();
        }
        Set<UserInfoBeen> set = new HashSet<>();
        ArrayList<UserInfoBeen> tmp = new ArrayList<>();
        for (UserInfoBeen userinfoBean : result) {
            if (set.add(userinfoBean))
                tmp.add(userinfoBean);
        }

        return tmp;

    }

    @Override
    public void onEventMainThread(lib.common.base.core.event.EventMessage event) {

    }
}
