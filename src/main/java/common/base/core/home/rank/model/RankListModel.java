/*
 * Gives one shared RankListModel, made lazily on the first request. Its getRankList passes the
 * link id, offset and count straight to a LiveHomeService taken from the shared RetrofitClient and
 * returns that service's Observable.
 */
package common.base.core.home.rank.model;

import com.torlavex.tv.data.FeedListEntity;
import com.torlavex.tv.data.RankEntity;
import io.reactivex.Observable;
import jr.yaodian.tv.live.home.model.LiveHomeService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' RankListModel: each request goes to the backend through its Retrofit service. */
public class RankListModel {
    private static RankListModel instance;

    /**
     * Synchronized so that two threads asking at once still get a single instance.
     */
    public static synchronized RankListModel getInstance() {
        if (instance == null) instance = new RankListModel();
        return instance;
    }

    public static RankListModel create() {
        return getInstance();
    }

    public Observable<RankEntity> getRankList(String linkId, String offset, int num) {
        return RetrofitClient.getInstance().create(LiveHomeService.class).getRankList(linkId, offset, num);
    }
}
