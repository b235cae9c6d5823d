/*
 * Lists live rooms through LiveHomeService from one lazily made instance. The lists cover followed
 * rooms by step, rooms by category, and online rooms for a uid. Each method takes a String offset
 * and a page size num and returns the service's Observable as is.
 */
package app.core.base.module.live.model;

import com.torlavex.tv.data.FeedListEntity;
import com.torlavex.tv.data.RankEntity;
import io.reactivex.Observable;
import jr.yaodian.tv.live.home.model.LiveHomeService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' LiveHomeModel: each request goes to the backend through its Retrofit service. */
public class LiveHomeModel {
    private static LiveHomeModel instance;

    public static synchronized LiveHomeModel getInstance() {
        if (instance == null) instance = new LiveHomeModel();
        return instance;
    }

    public static LiveHomeModel create() {
        return getInstance();
    }

    /**
     * step is an int, while the other lists are selected by a String; all three page by offset and
     * num.
     */
    public Observable<FeedListEntity> getFollowLiveRankList(int step, String offset, int num) {
        return RetrofitClient.getInstance().create(LiveHomeService.class).getFollowLiveRankList(step, offset, num);
    }

    public Observable<FeedListEntity> getLiveRankList(String category, String offset, int num) {
        return RetrofitClient.getInstance().create(LiveHomeService.class).getLiveRankList(category, offset, num);
    }

    public Observable<FeedListEntity> getOnlineLiveList(String uid, String offset, int num) {
        return RetrofitClient.getInstance().create(LiveHomeService.class).getOnlineLiveList(uid, offset, num);
    }
}
