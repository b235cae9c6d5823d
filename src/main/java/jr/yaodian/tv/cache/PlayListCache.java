/*
 * Holds one shared feed list for the legacy player screen. All three setters replace the same
 * field, so whichever was called last wins. getFeedList returns null until one of them has been
 * called.
 */
package jr.yaodian.tv.cache;

import com.torlavex.tv.data.FeedsEntity;

import java.util.ArrayList;

/** The feed list a legacy list hands to the player screen (PlayListActivity) it opens. */
public class PlayListCache {
    private static PlayListCache instance;
    private ArrayList<FeedsEntity> feedList;

    public static synchronized PlayListCache getInstance() {
        if (instance == null) instance = new PlayListCache();
        return instance;
    }

    public ArrayList<FeedsEntity> getFeedList() {
        return feedList;
    }

    public void setPlayList(ArrayList<FeedsEntity> list) {
        feedList = list;
    }

    public void setFeeds(ArrayList<FeedsEntity> list) {
        feedList = list;
    }

    public void setVideoList(ArrayList<FeedsEntity> list) {
        feedList = list;
    }
}
