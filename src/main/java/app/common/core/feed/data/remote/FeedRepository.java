package app.common.core.feed.data.remote;

import com.torlavex.tv.data.FeedListEntity;

import io.reactivex.Observable;
import jr.yaodian.tv.live.home.model.LiveHomeService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/**
 * The legacy feed requests (used by SearchViewModel): getFeeds is the legacy
 * service's feed/getFeeds (a bucket such as live_hot, an offset, a page size).
 */
public class FeedRepository {

    public Observable<FeedListEntity> getFeeds(String bucketName, String offset, int num) {
        return RetrofitClient.getInstance().create(LiveHomeService.class).getLiveRankList(bucketName, offset, num);
    }
}
