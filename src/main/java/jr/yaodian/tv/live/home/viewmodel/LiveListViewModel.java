/*
 * Loads pages of live feeds for one category and fills either a list adapter or a grid adapter
 * with them. refreshData and loadMore pick one of three sources by category: the followed hot
 * feed, the online users or a general category feed. A first-page load replaces the adapter's data
 * with a de-duplicated list and stores the cursor from the response. A load-more sends that cursor
 * back and, after 300 ms, appends only the items not already in feeds. All the paths share offset,
 * step, feeds and pageGeneration, and pageGeneration lets responses from before a refresh be
 * dropped. Callers must call setCategory and set the adapter that category uses before loading,
 * because every path reads category.
 */
package jr.yaodian.tv.live.home.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.torlavex.tv.data.FeedListEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;

import app.core.base.module.live.model.LiveHomeModel;
import app.common.core.feed.cache.SearchHistory;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jr.yaodian.tv.live.home.adapter.LiveGridAdapter;
import jr.yaodian.tv.live.home.adapter.LiveListAdapter;

public class LiveListViewModel extends BaseViewModel<LiveHomeModel> {

    public LiveListAdapter listAdapter;
    public LiveGridAdapter gridAdapter;
    /**
     * Set true when a first page returns feeds or fails, and false when it succeeds with no feeds.
     */
    public SingleLiveEvent<Boolean> hasDataEvent = new SingleLiveEvent<>();
    /**
     * Set true at the end of every load-more request, whether it succeeds, fails or is dropped as
     * stale.
     */
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    /**
     * Set true when a load-more response has null or empty feeds.
     */
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();

    /**
     * Paging cursor taken from the last response; first-page loads reset it to null, and each
     * load-more sends it back.
     */
    public String offset;
    /**
     * Only the hot and online paths store step, and only the hot path sends it in a request.
     */
    public int step;
    /**
     * The items loaded so far. After a first page it holds the response's own list, load-more
     * pages append to it, and filterNewFeeds compares new pages against it.
     */
    public List<FeedsEntity> feeds = new ArrayList<>();
    public String category;
    public int pageSize = 20;
    /**
     * Each first-page load increments this. A load-more captures the value when it starts. For
     * example, a load-more captures 3, the user refreshes and the value becomes 4, so the older
     * response is ignored but still fires loadMoreEvent.
     */
    private int pageGeneration;
    /**
     * Runs the delayed appends. The no-argument Handler constructor binds to the Looper of the
     * thread that builds the view model.
     */
    public WeakModelHandler handler = new WeakModelHandler(this);

    public LiveListViewModel(Application application) {
        super(application);
        model = new LiveHomeModel();
    }

    @Override
    public void onCleared() {
        // Removes pending delayed appends so none of them touch the adapters after the view model
        // is cleared.
        handler.removeCallbacksAndMessages(null);
        super.onCleared();
    }

    /**
     * Starts a new generation and resets the cursor, so the request goes out with step 0 and a
     * null offset.
     */
    public final void loadHotFirstPage() {
        pageGeneration++;
        offset = null;
        step = 0;
        Observable<FeedListEntity> observable = model.getFollowLiveRankList(0, null, pageSize).compose(RxUtils.applySchedulers());
        FeedListObserver<FeedListEntity> subscriber = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                hasDataEvent.setValue(true);
                if (category.equals("live_hot")) {
                    listAdapter.replaceData(null);
                } else {
                    gridAdapter.replaceData(null);
                }
            }

            @Override
            public void onNext(FeedListEntity entity) {
                feeds.clear();
                feeds = new ArrayList<>();
                offset = entity.getOffset();
                step = entity.getStep();
                List<FeedsEntity> entityFeeds = entity.getFeeds();
                if (entityFeeds != null && entityFeeds.size() > 0) {
                    // feeds keeps the raw response list, duplicates included, while the adapter
                    // gets a de-duplicated copy. For example, a response of [A, A, B] leaves feeds
                    // as [A, A, B] and the adapter with [A, B].
                    feeds = entityFeeds;
                    hasDataEvent.setValue(true);
                } else {
                    hasDataEvent.setValue(false);
                }
                // The adapter is chosen by a different category value ("live_hot") than the source
                // dispatch in refreshData uses, so the source and the adapter are picked
                // separately.
                if (category.equals("live_hot")) {
                    listAdapter.replaceData(distinctFeeds(entityFeeds));
                } else {
                    gridAdapter.replaceData(distinctFeeds(entityFeeds));
                }

            }
        };

        observable.subscribe(subscriber);
        addSubscribe(subscriber);
    }

    public final void loadCategoryFirstPage() {
        // Unlike the hot first page, this path leaves step unchanged.
        pageGeneration++;
        offset = null;
        Observable<FeedListEntity> observable = model.getLiveRankList(category, null, pageSize).compose(RxUtils.applySchedulers());
        FeedListObserver<FeedListEntity> subscriber = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                hasDataEvent.setValue(true);
                if (category.equals("live_hot")) {
                    listAdapter.replaceData(null);
                } else {
                    gridAdapter.replaceData(null);
                }
            }

            @Override
            public void onNext(FeedListEntity entity) {
                feeds.clear();
                feeds = new ArrayList<>();
                offset = entity.getOffset();
                List<FeedsEntity> entityFeeds = entity.getFeeds();
                if (entityFeeds != null && entityFeeds.size() > 0) {
                    feeds = entityFeeds;
                    hasDataEvent.setValue(true);
                } else {
                    hasDataEvent.setValue(false);
                }
                if (category.equals("live_hot")) {
                    listAdapter.replaceData(distinctFeeds(entityFeeds));
                    // Only this path saves the raw response list to SearchHistory, and only for
                    // "live_hot".
                    SearchHistory.getInstance().save(entityFeeds);
                } else {
                    gridAdapter.replaceData(distinctFeeds(entityFeeds));
                }

            }
        };

        observable.subscribe(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * "anchor_hot" and "online" have their own sources, and any other category value loads the
     * general category feed.
     */
    public void refreshData() {
        if (category.equals("anchor_hot")) {
            loadHotFirstPage();
        } else if (category.equals("online")) {
            loadOnlineFirstPage();
        } else {
            loadCategoryFirstPage();
        }

    }

    /**
     * Uses the same dispatch as refreshData, so the next page comes from the source that loaded
     * the first one.
     */
    public void loadMore() {
        if (category.equals("anchor_hot")) {
            loadMoreHotPage();
        } else if (category.equals("online")) {
            loadMoreOnlinePage();
        } else {
            loadMoreCategoryPage();
        }

    }

    public final void loadMoreHotPage() {
        // Captured before the request so that both the response and the delayed append can tell
        // whether a refresh started since.
        final int generation = pageGeneration;
        Observable<FeedListEntity> observable = model.getFollowLiveRankList(step, offset, pageSize).compose(RxUtils.applySchedulers());
        FeedListObserver<FeedListEntity> subscriber = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                loadMoreEvent.setValue(true);
                super.onError(e);
            }

            @Override
            public void onNext(final FeedListEntity entity) {
                // A stale response leaves the cursor and the list untouched but still reports that
                // the load-more finished.
                if (generation != pageGeneration) {
                    loadMoreEvent.setValue(true);
                    return;
                }
                // The cursor moves forward before the delay, so a later loadMore uses it even
                // while this append is still waiting.
                offset = entity.getOffset();
                step = entity.getStep();
                loadMoreEvent.setValue(true);
                if (entity.getFeeds() == null || entity.getFeeds().size() <= 0) {
                    noMoreDataEvent.setValue(true);
                }
                // The append runs after 300 ms on the handler. run checks the generation again
                // because a refresh can start during the wait.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != pageGeneration) return;
                        // filterNewFeeds also trims entity.getFeeds() in place, down to the same
                        // new items.
                        ArrayList<FeedsEntity> entityFeeds = filterNewFeeds(entity.getFeeds());
                        feeds.addAll(entityFeeds);
                        if (category.equals("live_hot")) {
                            listAdapter.addData(entityFeeds);
                        } else {
                            gridAdapter.addData(entityFeeds);
                        }
                    }
                }, 300);
            }
        };
        observable.subscribe(subscriber);
        addSubscribe(subscriber);
    }

    public final void loadMoreCategoryPage() {
        final int generation = pageGeneration;
        // This path sends only category and offset; step is neither sent nor updated.
        Observable<FeedListEntity> observable = model.getLiveRankList(category, offset, pageSize).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> subscriber = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                loadMoreEvent.setValue(true);
                super.onError(e);
            }

            @Override
            public void onNext(final FeedListEntity entity) {
                if (generation != pageGeneration) {
                    loadMoreEvent.setValue(true);
                    return;
                }
                offset = entity.getOffset();
                loadMoreEvent.setValue(true);
                if (entity.getFeeds() == null || entity.getFeeds().size() <= 0) {
                    noMoreDataEvent.setValue(true);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != pageGeneration) return;
                        ArrayList<FeedsEntity> entityFeeds = filterNewFeeds(entity.getFeeds());
                        feeds.addAll(entityFeeds);
                        if (category.equals("live_hot")) {
                            listAdapter.addData(entityFeeds);
                        } else {
                            gridAdapter.addData(entityFeeds);
                        }
                    }
                }, 300);
            }
        };
        observable.subscribe(subscriber);
        addSubscribe(subscriber);
    }

    public final void loadMoreOnlinePage() {
        final int generation = pageGeneration;
        // Later online pages send the current user's uid, while the first page sends null.
        Observable<FeedListEntity> observable = model.getOnlineLiveList(UserManager.getInstance().getUid(), offset, pageSize).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> subscriber = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                loadMoreEvent.setValue(true);
                super.onError(e);
            }

            @Override
            public void onNext(final FeedListEntity entity) {
                if (generation != pageGeneration) {
                    loadMoreEvent.setValue(true);
                    return;
                }
                offset = entity.getOffset();
                step = entity.getStep();
                loadMoreEvent.setValue(true);
                if (entity.getFeeds() == null || entity.getFeeds().size() <= 0) {
                    noMoreDataEvent.setValue(true);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != pageGeneration) return;
                        ArrayList<FeedsEntity> entityFeeds = filterNewFeeds(entity.getFeeds());
                        feeds.addAll(entityFeeds);
                        if (category.equals("live_hot")) {
                            listAdapter.addData(entityFeeds);
                        } else {
                            gridAdapter.addData(entityFeeds);
                        }
                    }
                }, 300);
            }
        };
        observable.subscribe(subscriber);
        addSubscribe(subscriber);
    }

    public final void loadOnlineFirstPage() {
        pageGeneration++;
        offset = null;
        // The online first page sends a null user id as well as a null offset.
        Observable<FeedListEntity> observable = model.getOnlineLiveList(null, null, pageSize).compose(RxUtils.applySchedulers());
        FeedListObserver<FeedListEntity> subscriber = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                hasDataEvent.setValue(true);
                if (category.equals("live_hot")) {
                    listAdapter.replaceData(null);
                } else {
                    gridAdapter.replaceData(null);
                }
            }

            @Override
            public void onNext(FeedListEntity entity) {
                feeds.clear();
                feeds = new ArrayList<>();
                offset = entity.getOffset();
                step = entity.getStep();
                List<FeedsEntity> entityFeeds = entity.getFeeds();
                if (entityFeeds != null && entityFeeds.size() > 0) {
                    feeds = entityFeeds;
                    hasDataEvent.setValue(true);
                } else {
                    hasDataEvent.setValue(false);
                }
                if (category.equals("live_hot")) {
                    listAdapter.replaceData(distinctFeeds(entityFeeds));
                } else {
                    gridAdapter.replaceData(distinctFeeds(entityFeeds));
                }

            }
        };

        observable.subscribe(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Keeps each incoming item that has no equals-match in feeds, comparing item against list, so
     * the cost is input size times feeds size. For example, feeds [A, B] and a page [B, C, C] give
     * [C, C], because repeats inside the page itself are kept. A null input gives an empty list.
     */
    public ArrayList<FeedsEntity> filterNewFeeds(List<FeedsEntity> entityFeeds) {
        if (entityFeeds == null) return new ArrayList<>();
        //过滤重复数据
        ArrayList<FeedsEntity> newFeeds = new ArrayList<>();
        for (int i = 0; i < entityFeeds.size(); i++) {
            if (!feeds.contains(entityFeeds.get(i))) {
                newFeeds.add(entityFeeds.get(i));
            }
        }
        // The caller's list is rewritten to the filtered items, so it must be mutable; clear
        // throws UnsupportedOperationException on an unmodifiable list.
        entityFeeds.clear();
        entityFeeds.addAll(newFeeds);
        return newFeeds;
    }

    /**
     * Removes repeats using FeedsEntity's equals and hashCode and keeps the first occurrence in
     * its original order, so [A, B, A, C] gives [A, B, C]. The input list is left unchanged, and a
     * null input gives an empty list.
     */
    public ArrayList<FeedsEntity> distinctFeeds(List<FeedsEntity> entityFeeds) {
        if (entityFeeds == null) return new ArrayList<>();
        Set<FeedsEntity> feedsEntitySet = new HashSet<>();
        ArrayList<FeedsEntity> feedsEntities = new ArrayList<>();
        for (FeedsEntity feedsEntity : entityFeeds) {
            if (feedsEntitySet.add(feedsEntity)) {
                feedsEntities.add(feedsEntity);
            }
        }
        return feedsEntities;
    }

    public SingleLiveEvent<Boolean> getHasDataEvent() {
        return hasDataEvent;
    }

    public SingleLiveEvent<Boolean> getLoadMoreEvent() {
        return loadMoreEvent;
    }

    public SingleLiveEvent<Boolean> getNoMoreDataEvent() {
        return noMoreDataEvent;
    }

    public void setListAdapter(LiveListAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    public void setGridAdapter(LiveGridAdapter gridAdapter) {
        this.gridAdapter = gridAdapter;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Holds its view model only through a weak reference. handleMessage reads that reference and
     * takes no action on any message.
     */
    public class WeakModelHandler extends Handler {
        public WeakReference<BaseViewModel> viewModelRef;

        public WeakModelHandler(BaseViewModel viewModel) {
            viewModelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseViewModel target = viewModelRef.get();
        }
    }

}
