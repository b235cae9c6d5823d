/*
 * Declares the Retrofit GET endpoints for the live home feeds and the ranking. Each method returns
 * an RxJava Observable of the parsed response and pages with a string offset cursor and a num
 * count taken from query parameters.
 */
package jr.yaodian.tv.live.home.model;

import com.torlavex.tv.data.FeedListEntity;
import com.torlavex.tv.data.RankEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveHomeService {
    /**
     * The only endpoint that also takes a step value, which callers send back from the previous
     * response.
     */
    @GET("feed/getNewsFeeds")
    Observable<FeedListEntity> getFollowLiveRankList(@Query("step") int step,
                                                     @Query("offset") String offset,
                                                     @Query("num") int num);

    @GET("feed/getFeeds")
    Observable<FeedListEntity> getLiveRankList(@Query("bucket_name") String category,
                                               @Query("offset") String offset,
                                               @Query("num") int num);

    @GET("online/getUsers")
    Observable<FeedListEntity> getOnlineLiveList(@Query("userid") String uid,
                                                     @Query("offset") String offset,
                                                     @Query("num") int num);

    /**
     * The leading slash makes Retrofit resolve this path against the host root instead of the base
     * URL's path.
     */
    @GET("/rank/getRanking")
    Observable<RankEntity> getRankList(@Query("name") String linkId,
                                                     @Query("offset") String offset,
                                                     @Query("num") int num);
}
