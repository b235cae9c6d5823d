package jr.yaodian.tv.home.model;

import com.torlavex.tv.data.FeedListEntity;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.FriendListBeen;
import com.torlavex.tv.data.FriendStatusEntity;
import com.torlavex.tv.data.UserInfoBeen;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * tv主界面请求服务
 */
public interface HomeVideoService {
    //推荐列表
    @GET("feed/getVideoFeeds")
    Observable<FeedListEntity> getHomeRecommendFeeds(@Query("shardId") String shardId,
                                              @Query("offset") String session,
                                              @Query("num") int size,
                                              @Query("repeatId") String repeatId);

    //推荐视频列表
    @GET("video/video")
    Observable<FeedListEntity> getDiscoverData(@Query("tagId") int tagId,
                                        @Query("offset") String offset,
                                        @Query("num") int num);

    //关注用户列表
    @GET("follow/getOnlineFollowings")
    Observable<FriendListBeen> followUserList(@Query("offset") int offset,
                                       @Query("num") int num);

    //关注用户视频列表
    @GET("feed/getFollowVideoFeeds")
    Observable<FeedListEntity> getHomeFollowFeeds(@Query("offset") String offset,
                                           @Query("num") int num);

    //点赞
    @FormUrlEncoded
    @POST("/video/praise")
    Observable<Object> praiseVideo(@Field("videoid") String videoid);

    //视频列表
    @GET("video/getVideo")
    Observable<FeedListEntity> getVideoListData(@Query("type") String type,
                                         @Query("pool_type") String pool_type,
                                         @Query("offset") String offset,
                                         @Query("num") int num);

    //判断单个-是否已关注该用户
    @GET("follow/isFollowed")
    Observable<FollowedEntity> checkFollowStatus(@Query("fids") String ids);

    //判断单个-是否相互关注
    @GET("follow/isFriend")
    Observable<FriendStatusEntity> checkFriendStatus(@Query("fids") String ids);

    //获取用户信息
    @GET("user/getUserInfo")
    Observable<UserInfoBeen> getUserInfo(@Query("uid") String uid);
}
