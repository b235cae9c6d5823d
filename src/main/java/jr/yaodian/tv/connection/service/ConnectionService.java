/*
 * Retrofit interface for the link-connection endpoints. Each call is a GET with query parameters
 * and returns an RxJava Observable: fetching the diamond config, applying for, cancelling or
 * disconnecting a link, or setting a gift.
 */
package jr.yaodian.tv.connection.service;

import com.torlavex.tv.data.ApplyLinkEntity;

import io.reactivex.Observable;

import jr.yaodian.tv.po.PODiamond;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConnectionService {
  @GET("linkConn/getDiamondConfig") Observable<PODiamond> getDiamondList();

  @GET("linkConn/apply") Observable<ApplyLinkEntity> linkConnApply(@Query("uid") String uid,
      @Query("type") String giftType, @Query("giftid") String giftId,
      @Query("videoid") String videoId);

  @GET("linkConn/cancel") Observable<Object> linkCancel(@Query("uid") String uid);

  @GET("linkConn/disconnect") Observable<Object> disconnected(@Query("linkid") int linkId,
      @Query("uid") String uid);

  @GET("linkConn/setGift") Observable<Object> setGift(@Query("uid") String uid,
      @Query("giftid") int giftId);
}
