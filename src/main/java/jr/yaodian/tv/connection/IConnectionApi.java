/*
 * Retrofit service interface for the backend calls of the connection feature: sending gifts,
 * reading a user's account and diamond list, reporting the push registration id, moving a link
 * connection through cancel, accept, refuse, pause, resume, heartbeat, disconnect and success, and
 * setting user tags. Every method returns an RxJava Observable, so a request runs only when a
 * caller subscribes. All methods except setUserTag are GET requests whose arguments go into query
 * parameters; setUserTag sends form-encoded POST fields. The paths are relative and resolve
 * against the base URL of the Retrofit instance that creates this interface.
 */
package jr.yaodian.tv.connection;

import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.BaseEntity;
import com.torlavex.tv.data.SendGiftEntity;

import io.reactivex.Observable;

import jr.yaodian.tv.connection.entity.AcceptRespEntity;
import jr.yaodian.tv.connection.entity.DiamondListRespEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IConnectionApi {

    /**
     * The sender id goes in the "uid" query parameter. doublehit is sent as a plain int, and
     * linkid is a String here but an int in the linkConn calls.
     */
    @GET("gift/send")
    Observable<SendGiftEntity> sendGift(@Query("receiver") String receiver, @Query("uid") String sender,
                                        @Query("giftid") String giftId, @Query("num") int num,
                                        @Query("giftUniTag") String giftUniTag, @Query("doublehit") int isDoublt,
                                        @Query("linkid") String linkid);

    @GET("account/getAccountInfo")
    Observable<AccountInfoBean> getUserDiamond(@Query("uid") String uid);

    @GET("jpush/reportRegisterId")
    Observable<BaseEntity> reportJPushRegisterId(@Query("registerid") String registerId);

    @GET("linkConn/cancel")
    Observable<Object> cancel(@Query("uid") String uid);

    @GET("linkConn/accept")
    Observable<AcceptRespEntity> accept(@Query("uid") String uid);

    @GET("linkConn/refuse")
    Observable<Object> refuse(@Query("uid") String uid);

    @GET("linkConn/getDiamondList")
    Observable<DiamondListRespEntity> getDiamondList();

    @GET("linkConn/pause")
    Observable<Object> pauseLinkConn(@Query("linkid") int linkId);

    @GET("linkConn/refuse")
    Observable<Object> resumeLinkConn(@Query("linkid") int linkId);

    @GET("linkConn/heartbeat")
    Observable<Object> heartbeat(@Query("linkid") int linkId, @Query("reason") String reason);

    @GET("linkConn/disconnect")
    Observable<Object> disconnected(@Query("linkid") int linkId, @Query("uid") String uid);

    @GET("linkConn/success")
    Observable<Object> success(@Query("linkid") int linkId, @Query("uid") String uid);

    /**
     * FormUrlEncoded is needed for the Field parameters; it sends sender, receiver and tags in the
     * request body.
     */
    @FormUrlEncoded
    @POST("UserTag/setUserTag")
    Observable<Object> setUserTag(@Field("sender") String uid, @Field("receiver") String receiver, @Field("tags") String tags);
}
