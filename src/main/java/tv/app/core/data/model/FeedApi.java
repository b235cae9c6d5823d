/*
 * Lazily created singleton that turns each feed or follow request into a Retrofit call. Every
 * method asks RetrofitClient for a service proxy, HomeVideoService or ILiveApi, and returns its
 * Observable unchanged. Nothing is subscribed here, so no request goes out until the caller
 * subscribes, and the caller picks the threads.
 */
package tv.app.core.data.model;

import com.torlavex.tv.data.AmountIncomeEntity;
import com.torlavex.tv.data.AudienceBeanEntity;
import com.torlavex.tv.data.BuyGuardBean;
import com.torlavex.tv.data.CheckGuardEntity;
import com.torlavex.tv.data.CheckLiveControllerStatusEntity;
import com.torlavex.tv.data.DanMuRespEntity;
import com.torlavex.tv.data.EasierTextEntity;
import com.torlavex.tv.data.FeedListEntity;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.ForbidUserResultEntity;
import com.torlavex.tv.data.FriendListBeen;
import com.torlavex.tv.data.FriendStatusEntity;
import com.torlavex.tv.data.GuardProductEntity;
import com.torlavex.tv.data.GuardingListData;
import com.torlavex.tv.data.KickUserResultEntity;
import com.torlavex.tv.data.PatrollersBean;
import com.torlavex.tv.data.RedPacketEntity;
import com.torlavex.tv.data.UserFreeHorn;
import com.torlavex.tv.data.UserInfoBeen;
import com.torlavex.tv.data.WorldMessageRespEntity;
import io.reactivex.Observable;
import java.util.List;
import jr.yaodian.tv.home.model.HomeVideoService;
import jr.yaodian.tv.live.ILiveApi;
import jr.yaodian.tv.po.POFocus;
import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' FeedApi: each request goes to the backend through its Retrofit service. */
public class FeedApi {
    private static FeedApi instance;

    public static synchronized FeedApi getInstance() {
        // Synchronized so that concurrent first calls share one instance.
        if (instance == null) instance = new FeedApi();
        return instance;
    }

    public static FeedApi create() {
        // Returns the same shared instance as getInstance.
        return getInstance();
    }

    public Observable<FeedListEntity> getDiscoverData(int tagId, String offset, int num) {
        // A new service proxy is made on each call, and tagId, offset and num go through
        // unchanged.
        return RetrofitClient.getInstance().create(HomeVideoService.class).getDiscoverData(tagId, offset, num);
    }

    /** A category's videos: the service's video/video by tag, the list the play screen continues. */
    public Observable<FeedListEntity> getCategoryFeeds(int category, String offset, int num) {
        // Same endpoint as getDiscoverData with category sent as the tag, so category 3 and tagId
        // 3 ask for the same list.
        return RetrofitClient.getInstance().create(HomeVideoService.class).getDiscoverData(category, offset, num);
    }

    public Observable<FeedListEntity> getFollowFeeds(String offset, int num) {
        // Calls the same service method as getHomeFollowFeeds with the same arguments.
        return RetrofitClient.getInstance().create(HomeVideoService.class).getHomeFollowFeeds(offset, num);
    }

    public Observable<FollowedEntity> getFollowStatus(String fids) {
        // fids is sent as one string, exactly as the caller built it.
        return RetrofitClient.getInstance().create(ILiveApi.class).getFollowStatus(fids);
    }

    public Observable<FeedListEntity> getHomeFollowFeeds(String offset, int num) {
        // Identical to getFollowFeeds.
        return RetrofitClient.getInstance().create(HomeVideoService.class).getHomeFollowFeeds(offset, num);
    }

    public Observable<FeedListEntity> getRecommendFeeds(String shardId, String session, int size, String repeatId) {
        // The four arguments go to getHomeRecommendFeeds in order; shardId, session and repeatId
        // are all strings, so a swap would still compile.
        return RetrofitClient.getInstance().create(HomeVideoService.class).getHomeRecommendFeeds(shardId, session, size, repeatId);
    }
}
