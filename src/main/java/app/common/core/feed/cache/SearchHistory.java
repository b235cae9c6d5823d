package app.common.core.feed.cache;

import com.torlavex.tv.data.FeedsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The last first page of hot live feeds: the live list and the search
 * page save it here, and the search page shows it until its own request answers. Kept in memory.
 */
public class SearchHistory {
    private static SearchHistory instance;
    private ArrayList<FeedsEntity> feeds = new ArrayList<>();

    public static synchronized SearchHistory getInstance() {
        if (instance == null) instance = new SearchHistory();
        return instance;
    }

    public void saveFeeds(List<FeedsEntity> feeds) {
        this.feeds = feeds == null ? new ArrayList<>() : new ArrayList<>(feeds);
    }

    public void save(List<FeedsEntity> feeds) {
        saveFeeds(feeds);
    }

    public ArrayList<FeedsEntity> getFeeds() {
        return feeds;
    }
}
