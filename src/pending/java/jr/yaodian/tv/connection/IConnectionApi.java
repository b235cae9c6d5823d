package jr.yaodian.tv.connection;

import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.BaseEntity;
import com.torlavex.tv.data.SendGiftEntity;

import e.a.d_2;

import jr.yaodian.tv.connection.entity.AcceptRespEntity;
import jr.yaodian.tv.connection.entity.DiamondListRespEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint declarations for gifts, account info, push registration, call links and user
 * tags. Paths are relative to the base URL of the Retrofit instance that builds this interface.
 */
public interface IConnectionApi {

    /**
     * doublehit is sent as an int, and giftUniTag and linkid are passed through as query strings.
     */
    @GET("gift/send")
    d_2<SendGiftEntity> sendGift(@Query("receiver") String receiver, @Query("uid") String sender,
                                        @Query("giftid") String giftId, @Query("num") int num,
                                        @Query("giftUniTag") String giftUniTag, @Query("doublehit") int isDoublt,
                                        @Query("linkid") String linkid);

    @GET("account/getAccountInfo")
    d_2<AccountInfoBean> getUserDiamond(@Query("uid") String uid);

    @GET("jpush/reportRegisterId")
    d_2<BaseEntity<Object>> reportJPushRegisterId(@Query("registerid") String registerId);

    @GET("linkConn/cancel")
    d_2<Object> cancel(@Query("uid") String uid);

    @GET("linkConn/accept")
    d_2<AcceptRespEntity> accept(@Query("uid") String uid);

    @GET("linkConn/refuse")
    d_2<Object> refuse(@Query("uid") String uid);

    @GET("linkConn/getDiamondList")
    d_2<DiamondListRespEntity> getDiamondList();

    /**
     * Link-session calls identify the session by an int linkid, while accept, cancel and refuse
     * take a uid instead.
     */
    @GET("linkConn/pause")
    d_2<Object> pauseLinkConn(@Query("linkid") int linkId);

    @GET("linkConn/refuse")
    d_2<Object> resumeLinkConn(@Query("linkid") int linkId);

    @GET("linkConn/heartbeat")
    d_2<Object> heartbeat(@Query("linkid") int linkId, @Query("reason") String reason);

    @GET("linkConn/disconnect")
    d_2<Object> disconnected(@Query("linkid") int linkId, @Query("uid") String uid);

    @GET("linkConn/success")
    d_2<Object> success(@Query("linkid") int linkId, @Query("uid") String uid);

    /**
     * The only form POST here, so sender, receiver and tags go in the request body rather than the
     * query string.
     */
    @FormUrlEncoded
    @POST("UserTag/setUserTag")
    d_2<Object> setUserTag(@Field("sender") String uid, @Field("receiver") String receiver, @Field("tags") String tags);
}
