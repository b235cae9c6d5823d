/*
 * Declares the Retrofit endpoints used while watching a live room: room and account info, gift
 * sending, PK match lookups, follow actions and tracing. Each method returns an RxJava Observable.
 * The GET calls put their arguments in the query string, while the two match calls are
 * form-encoded POSTs whose arguments go in the request body. traceLive sends every entry of its
 * map as a query parameter.
 */
package jr.yaodian.tv.live.service;

import com.zalnelor.im.been.POPkData;
import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.LiveBeenEntity;
import com.torlavex.tv.data.SendGiftEntity;

import io.reactivex.Observable;

import java.util.Map;

import jr.yaodian.tv.po.POFocus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The paths are relative, so each resolves against the base URL of the Retrofit instance that
 * creates this interface.
 */
public interface ILivePlay {
    /**
     * 直播间信息
     */
    @GET("live/getLiveInfo")
    Observable<LiveBeenEntity> getLiveInfo(@Query("liveid") String liveid);

    /**
     * 用户信息。
     */
    @GET("account/getAccountInfo")
    Observable<AccountInfoBean> getAccountInfo(@Query("uid") String uid);

    /**
     * 赠送礼物
     */
    @GET("gift/send")
    Observable<SendGiftEntity> sendGift(@Query("receiver") String receiver, @Query("uid") String uid,
                                        @Query("giftid") String giftid, @Query("num") int num,
                                        @Query("giftUniTag") String giftUniTag, @Query("doublehit") int doublehit,
                                        @Query("liveid") String liveId);

    /**
     * 查询PK匹配
     */
    @FormUrlEncoded
    @POST("match/getMatch")
    Observable<POPkData> getMatch(@Field("uid") String uid);


    /**
     * 查询PK信息
     */
    @FormUrlEncoded
    @POST("match/getMatchInfo")
    Observable<Object> getMatchInfo(@Field("matchid") String matchid);

    /**
     * 点击关注
     */
    @GET("follow/add")
    Observable<POFocus> follow(@Query("uid") String uid, @Query("liveid") String liveid);

    /**
     * 是否关注
     */
    @GET("follow/isFollowed")
    Observable<FollowedEntity> isFollowed(@Query("fids") String fids);

    /**
     * 追踪事件
     */
    @GET("live/trace")
    Observable<Object> traceLive(@QueryMap Map<String, String> params);
}
