/*
 * Backs the search screen: it runs user searches and loads hot live feeds, pushing results into
 * the two adapters. Both adapters must be set through their setters before searchUsers or
 * loadLiveHot, because the callbacks call them directly. keyword holds the latest search text, and
 * search responses are compared with it so that late replies to older text are dropped. Each
 * request's observer is registered with addSubscribe.
 */
package jr.yaodian.tv.search.viewmodel;

import android.app.Application;

import com.torlavex.tv.data.FeedListEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.FriendListBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.common.core.feed.cache.SearchHistory;
import app.common.core.feed.data.remote.FeedRepository;
import app.core.base.net.FeedListObserver;
import app.common.core.search.data.SearchRepository;

import java.util.List;

import jr.yaodian.tv.search.adapter.SearchLiveHotAdapter;
import jr.yaodian.tv.search.adapter.SearchResultAdapter;

public class SearchViewModel extends BaseViewModel<SearchRepository> {

    public SearchResultAdapter userAdapter;
    public SearchLiveHotAdapter liveHotAdapter;
    /**
     * The text of the most recent searchUsers call, read by the callbacks of earlier requests to
     * tell whether they are stale.
     */
    public String keyword;
    public SearchRepository searchService = new SearchRepository();
    public FeedRepository feedService = new FeedRepository();

    public SearchViewModel(Application application) {
        super(application);
    }

    public void searchUsers(String text) {
        keyword = text;
        // Empty text clears the user list without sending any request.
        if (StringUtils.isEmpty(keyword)) {
            userAdapter.updateUsers(null);
            return;
        }
        Observable<FriendListBeen> searchResult = searchService.search(text).compose(RxUtils.<FriendListBeen>applySchedulers());
        FeedListObserver<FriendListBeen> observer = new FeedListObserver<FriendListBeen>() {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failure clears the user list only while text is still the current keyword.
                if (StringUtils.equals(text, keyword)) {
                    userAdapter.updateUsers(null);
                }
            }

            @Override
            public void onSuccess(FriendListBeen friendListBeen) {
                // ignore results of an outdated keyword
                if (StringUtils.equals(text, keyword)) {
                    // Example: typing "a" and then "ab" starts two requests; if the reply for "a"
                    // arrives last, keyword is already "ab" and that reply is ignored.
                    userAdapter.updateUsers(friendListBeen.getUsers());
                }
            }
        };
        searchResult.subscribe(observer);
        // The cast requires FeedListObserver to implement Disposable, otherwise it throws
        // ClassCastException here.
        addSubscribe((Disposable) observer);
    }

    public void loadLiveHot() {
        Observable<FeedListEntity> liveFeeds = feedService.getFeeds("live_hot", null, 20).compose(RxUtils.<FeedListEntity>applySchedulers());
        FeedListObserver<FeedListEntity> observer = new FeedListObserver<FeedListEntity>() {

            @Override
            public void onError(Throwable t) {
                // A failed load passes null, which leaves the list empty and shows the placeholder
                // row.
                liveHotAdapter.updateFeeds(null);
            }

            @Override
            public void onSuccess(FeedListEntity feedListEntity) {
                List<FeedsEntity> feeds = feedListEntity.getFeeds();
                liveHotAdapter.updateFeeds(feeds);
                // Feeds are saved to the search history after being shown; saving happens only on
                // success.
                SearchHistory.getInstance().saveFeeds(feeds);
            }
        };
        liveFeeds.subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    public void setUserAdapter(SearchResultAdapter userAdapter) {
        this.userAdapter = userAdapter;
    }

    public void setLiveHotAdapter(SearchLiveHotAdapter liveHotAdapter) {
        this.liveHotAdapter = liveHotAdapter;
    }
}
