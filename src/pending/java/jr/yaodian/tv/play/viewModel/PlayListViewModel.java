/*
 * Loads and pages a video feed list for a pager. feedType picks between a follow endpoint and a
 * category endpoint, and the results go into PlayListAdapter. The String offset is the paging
 * cursor: each successful response replaces it, and the refresh paths request from null. Results
 * are reported through three SingleLiveEvent flags. New pages are appended through uiHandler after
 * 300 ms, so setAdapter must be called before any load or refresh succeeds. After a refresh, feeds
 * and the adapter's list are separate lists, and every later page is appended to both.
 */
package jr.yaodian.tv.play.viewModel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.torlavex.tv.data.FeedListEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.NetWorkUtils;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.StringUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import tv.app.core.data.model.FeedApi;
import app.core.base.net.FeedListObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.play.adapter.PlayListAdapter;

public class PlayListViewModel extends BaseViewModel<FeedApi> {

    /**
     * The load paths set this to true both on an error and when a page has entries. They set it to
     * false only when a page comes back empty, so an observer cannot tell an error from new data
     * by this flag alone.
     */
    public SingleLiveEvent<Boolean> loadErrorEvent = new SingleLiveEvent<>();
    /**
     * Refresh outcome: true when a refresh returned at least one entry, false on an empty result
     * or an error.
     */
    public SingleLiveEvent<Boolean> dataEvent = new SingleLiveEvent<>();
    /**
     * Set to true when no network is detected before a load or refresh, and false otherwise, in
     * which case the request proceeds.
     */
    public SingleLiveEvent<Boolean> noNetworkEvent = new SingleLiveEvent<>();

    public ArrayList<FeedsEntity> feeds;
    public PlayListAdapter adapter;
    public WeakModelHandler uiHandler;
    /**
     * This cursor is shared by both endpoints, so switching feedType in the middle of paging
     * continues from the other source's cursor.
     */
    public String offset;
    public int pageSize = 20;
    public String feedType;
    public int category;

    public PlayListViewModel(Application application) {
        super(application);
        model = new FeedApi();
        feeds = new ArrayList<>();
        // Handler's no-argument constructor binds to the Looper of the thread creating this view
        // model, so construction needs a Looper thread and posted Runnables run there.
        uiHandler = new WeakModelHandler(this);
    }


    /**
     * handleMessage only reads the weak reference and takes no action. In this class the handler
     * is used to delay the page appends and to cancel them with removeCallbacksAndMessages.
     */
    public class WeakModelHandler extends Handler {

        public WeakReference<BaseViewModel> modelRef;

        public WeakModelHandler(BaseViewModel model) {
            modelRef = new WeakReference<>(model);
        }
        @Override
        public void handleMessage(Message msg) {
            BaseViewModel model = modelRef.get();
        }
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setOffsetValue(String offset) {
        this.offset = offset;
    }

    public SingleLiveEvent<Boolean> getLoadErrorEvent() {
        return loadErrorEvent;
    }

    public SingleLiveEvent<Boolean> getDataEvent() {
        return dataEvent;
    }

    public final void loadFollowFeeds() {
        final Observable result = model.getFollowFeeds(offset, pageSize).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> resultObserver = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadErrorEvent.setValue(true);
            }

            @Override
            public void onSuccess(FeedListEntity entity) {
                // The cursor advances even when the page is empty, so the next load uses whatever
                // offset the response returned.
                offset = entity.getOffset();
                if (entity.getFeeds() != null && entity.getFeeds().size() > 0) {
                    loadErrorEvent.setValue(true);
                    // This 300 ms delay is the window in which a refresh can cancel the pending
                    // append.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Filtering happens when the Runnable runs, not when the response
                            // arrives, so entries added by an earlier delayed append already count
                            // as duplicates.
                            ArrayList<FeedsEntity> feedsNew = filterNewFeeds(entity.getFeeds());
                            feeds.addAll(feedsNew);
                            // Both lists receive the same new entries: feeds is used to filter
                            // later pages, and the adapter's list is used for display.
                            adapter.addFeeds(feedsNew);
                        }
                    }, 300);
                } else {
                    loadErrorEvent.setValue(false);
                }
            }
        };
        result.subscribe(resultObserver);
        addSubscribe((Disposable) resultObserver);
    }


    public void loadFeeds() {
        // An APN type of 0 is treated as no network: the request is skipped and only
        // noNetworkEvent fires.
        if (NetWorkUtils.getAPNType(getApplication()) == 0) {
            noNetworkEvent.setValue(true);
        } else {
            noNetworkEvent.setValue(false);
            // Only the exact string FOLLOW selects the follow endpoint. Every other feedType goes
            // to the category endpoint with the current category.
            if(StringUtils.equals(feedType, "FOLLOW")){
                loadFollowFeeds();
            } else {
                loadCategoryFeeds();
            }
        }
    }

    /**
     * Same flow as loadFollowFeeds, but the request is keyed by category and still uses the shared
     * offset and pageSize.
     */
    public final void loadCategoryFeeds() {
        final Observable result = model.getCategoryFeeds(category, offset, pageSize).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> resultObserver = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadErrorEvent.setValue(true);
            }

            @Override
            public void onSuccess(FeedListEntity entity) {
                offset = entity.getOffset();
                if (entity.getFeeds() != null && entity.getFeeds().size() > 0) {
                    loadErrorEvent.setValue(true);
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<FeedsEntity> feedsNew = filterNewFeeds(entity.getFeeds());
                            feeds.addAll(feedsNew);
                            adapter.addFeeds(feedsNew);
                        }
                    }, 300);
                } else {
                    loadErrorEvent.setValue(false);
                }
            }
        };
        result.subscribe(resultObserver);
        addSubscribe((Disposable) resultObserver);
    }

    public void refreshFeeds() {
        if (NetWorkUtils.getAPNType(getApplication()) == 0) {
            noNetworkEvent.setValue(true);
        } else {
            noNetworkEvent.setValue(false);
            if(StringUtils.equals(feedType, "FOLLOW")){
                refreshFollowFeeds();
            } else {
                refreshCategoryFeeds();
            }
        }
    }

    public final void refreshCategoryFeeds() {
        // Clearing offset first makes this request fetch from the start, and the old cursor stays
        // discarded even if the request fails.
        offset = null;
        final Observable result = model.getCategoryFeeds(category, offset, pageSize).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> resultObserver = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                dataEvent.setValue(false);
            }

            @Override
            public void onSuccess(FeedListEntity entity) {
                dismissDialog();
                // Cancels delayed appends from earlier load calls, so a late page cannot land on
                // the list built here.
                uiHandler.removeCallbacksAndMessages(null);
                feeds.clear();
                // feeds is cleared before being replaced, so any outside holder of the old list
                // reference, such as one passed to setFeeds, sees that list emptied.
                feeds = new ArrayList<>();
                offset = entity.getOffset();
                // A null page becomes an empty list. A non-null page must be an ArrayList, because
                // it is cast to one here.
                final ArrayList<FeedsEntity> newFeeds = entity.getFeeds() != null ? (ArrayList<FeedsEntity>) entity.getFeeds() : new ArrayList<FeedsEntity>();
                // The adapter keeps the response list itself while feeds gets a copy of its
                // entries. From here on the two lists are separate, and each needs its own append.
                adapter.setFeeds(newFeeds);
                adapter.notifyDataSetChanged();
                feeds.addAll(newFeeds);
                // feeds cannot be null at this point, so dataEvent simply reports whether the
                // refresh returned any entries.
                if (feeds != null && feeds.size() > 0) {
                    dataEvent.setValue(true);
                } else {
                    dataEvent.setValue(false);
                }
            }
        };
        result.subscribe(resultObserver);
        addSubscribe((Disposable) resultObserver);
    }

    public void refreshFollowFeeds() {
        // Unlike refreshCategoryFeeds, this path does not clear offset before the call. null is
        // passed directly and offset is replaced only on success, so a failed follow refresh keeps
        // the old cursor.
        final Observable result = model.getFollowFeeds(null, pageSize).compose(RxUtils.applySchedulers());

        FeedListObserver<FeedListEntity> resultObserver = new FeedListObserver<FeedListEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                dataEvent.setValue(false);
            }

            @Override
            public void onSuccess(FeedListEntity entity) {
                dismissDialog();
                feeds.clear();
                uiHandler.removeCallbacksAndMessages(null);
                feeds = new ArrayList<>();
                offset = entity.getOffset();
                final ArrayList<FeedsEntity> newFeeds = entity.getFeeds() != null ? (ArrayList<FeedsEntity>) entity.getFeeds() : new ArrayList<FeedsEntity>();
                feeds.addAll(newFeeds);
                adapter.setFeeds(newFeeds);
                adapter.notifyDataSetChanged();
                if (feeds != null && feeds.size() > 0) {
                    dataEvent.setValue(true);
                } else {
                    dataEvent.setValue(false);
                }
            }
        };
        result.subscribe(resultObserver);
        addSubscribe((Disposable) resultObserver);
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setAdapter(PlayListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Replaces the list used for duplicate filtering without touching the adapter's list.
     */
    public void setFeeds(ArrayList<FeedsEntity> feeds) {
        this.feeds = feeds;
    }

    /**
     * For FOLLOW, RECOMMEND and SAMECITY, this drops entries already present in this.feeds, judged
     * by equals, and rewrites the argument list in place to the kept entries. For example, with
     * this.feeds holding A and B and a page of B and C, both the page and the result become C. For
     * other types the argument is returned as an ArrayList cast without any filtering.
     */
    public ArrayList filterNewFeeds(List<FeedsEntity> feeds) {
        if (StringUtils.equals(feedType, "FOLLOW") || StringUtils.equals(feedType, "RECOMMEND") || StringUtils.equals(feedType, "SAMECITY")) {
            ArrayList<FeedsEntity> arrayList = new ArrayList<>();
            // Entries are checked only against this.feeds, not against each other, so a page that
            // contains C twice keeps both copies.
            for (int i = 0; i < feeds.size(); i++) {
                if (!this.feeds.contains(feeds.get(i))) {
                    arrayList.add(feeds.get(i));
                }
            }
            // The argument list is cleared and refilled, so the response entity's own feed list is
            // changed as well.
            feeds.clear();
            feeds.addAll(arrayList);
            return arrayList;
        } else {
            return (ArrayList)feeds;
        }
    }
}
