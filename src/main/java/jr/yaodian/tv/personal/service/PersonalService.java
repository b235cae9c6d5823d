/*
 * Retrofit declarations for the personal area: verification codes and phone binding, deposits,
 * accounts and transfers, profiles and online status, image upload, store purchases, videos,
 * friends and follows, and daily statistics. Each method maps to one path with query, form or
 * multipart parameters and returns an RxJava Observable. Methods typed Observable<Object> do not
 * map the response body to a specific class. Several Java names differ from their paths, and the
 * three getUrlDate overloads target different endpoints.
 */
package jr.yaodian.tv.personal.service;

import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.BindsEntity;
import com.torlavex.tv.data.BoughtGoodsEntity;
import com.torlavex.tv.data.ConsumptionSearchEntity;
import com.torlavex.tv.data.DepositListData;
import com.torlavex.tv.data.FriendStatusEntity;
import com.torlavex.tv.data.ProfileBean;
import com.torlavex.tv.data.RechargeDiamondBeen;
import com.torlavex.tv.data.SameCityVideoListEntity;
import com.torlavex.tv.data.StoreGoodsListEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.torlavex.tv.data.WithdrawPriceBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import java.util.List;

import jr.yaodian.tv.po.POImgUrl;
import jr.yaodian.tv.po.POIncomeGift;
import jr.yaodian.tv.po.POLinkData;
import jr.yaodian.tv.po.POLinkLength;
import jr.yaodian.tv.po.POOnlineStatus;
import jr.yaodian.tv.po.PORankList;
import jr.yaodian.tv.po.POTicketData;
import jr.yaodian.tv.po.POUserList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface PersonalService {
    @FormUrlEncoded
    @POST("user/getCode")
    Observable<Object> getCode(@Field("mobile") String mobile, @Field("type") String type);

    @GET("user/bind")
    Observable<Object> bindPhone(@Query("rid") String rid, @Query("source") String source, @Query("access_token") String token);

    /**
     * Paging values are sent as int query parameters.
     */
    @GET("deposit/getDepositList")
    Observable<DepositListData> getRecord(@Query("offset") int offset, @Query("num") int num);

    @GET("account/getAccountInfo")
    Observable<AccountInfoBean> getAccountInfo(@Query("uid") String uid);

    @GET("withdraw/getWithdrawPrice")
    Observable<WithdrawPriceBean> withdrawPrice();

    @GET("live/getOnlineStatus")
    Observable<POOnlineStatus> getOnlineStatus(@Query("uid") String uid);

    @GET("live/offline")
    Observable<Object> liveOffline(@Query("uid") String uid);

    @GET("profile/getProfile")
    Observable<ProfileBean> getProfile(@Query("uid") String uid);

    @GET("live/online")
    Observable<Object> liveOnline(@Query("uid") String uid);

    @GET("live/getLiveTimePrice")
    Observable<String> getLiveTimePrice(@Query("uid") String uid);

    /**
     * With no uid this reads user/getMyUserInfo; the overload below with a uid reads
     * user/getUserInfo instead.
     */
    @GET("user/getMyUserInfo")
    Observable<UserInfoBeen> getUrlDate();

    @GET("user/getUserInfo")
    Observable<UserInfoBeen> getUrlDate(@Query("uid") String uid);

    /**
     * A multipart POST that sends each element of the list as its own part.
     */
    @Multipart
    @POST("upload/uploadImage")
    Observable<POImgUrl> getUrlDataFiles(@Part List<MultipartBody.Part> params);

    /**
     * Posts profile JSON and a token to profile/sync, the same path that strangerState reads with
     * a GET.
     */
    @FormUrlEncoded
    @POST("profile/sync")
    Observable<Object> getUrlDate(@Field("profiles") String json, @Field("token") String token);

    @GET("account/transferList")
    Observable<List<RechargeDiamondBeen>> getTransferList(@Query("uid") String uid);

    @GET("account/transfer")
    Observable<AccountInfoBean> getTransfer(@Query("uid") String uid, @Query("ticket") String ticket);

    @FormUrlEncoded
    @POST("product/buy")
    Observable<Object> buyGoods(@Field("productid") String productId, @Field("num") String number);

    /**
     * Path parameter order is type, uid, num, offset; callers must match it, since the two ints
     * are easy to swap.
     */
    @GET("video/getVideo")
    Observable<SameCityVideoListEntity> getWork(@Query("type") String type, @Query("uid") String uid,
                                                @Query("num") int num, @Query("offset") int offset);


    @FormUrlEncoded
    @POST("video/topVideo")
    Observable<Object> topWork(@Field("videoid") String videoid);

    @FormUrlEncoded
    @POST("video/delete")
    Observable<Object> deleteWork(@Field("videoid") String videoid);

    @GET("product/getPurchasedList")
    Observable<BoughtGoodsEntity> getBuyStore();

    @GET("bag/useRide")
    Observable<Object> useGoods(@Query("bagid") String bagId, @Query("status") String status);

    /**
     * Unlike getRecord, every parameter here, paging included, is sent as a String.
     */
    @GET("account/search")
    Observable<ConsumptionSearchEntity> account_search(@Query("currency") String currency, @Query("startime") String startime,
                                                       @Query("endtime") String endtime, @Query("num") String num,
                                                       @Query("offset") String offset);

    @GET("product/getGoodsList")
    Observable<StoreGoodsListEntity> getStore();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL that the other, relative paths keep.
     */
    @GET("/match/rank")
    Observable<PORankList> getRankList(@Query("uid") String uid, @Query("matchid") String matchid);

    @GET("profile/sync")
    Observable<Object> strangerState(@Query("profiles") String uids);

    @GET("user/getBinds")
    Observable<BindsEntity> getBingData();

    @GET("follow/getFriends")
    Observable<POUserList> getfriendList(@Query("offset") int offset, @Query("num") int num);

    @GET("follow/getFollowings")
    Observable<POUserList> followUserList(@Query("offset") int offset, @Query("num") int num);

    /**
     * The Java parameter is named uid but is sent as the fids query.
     */
    @GET("follow/isFriend")
    Observable<FriendStatusEntity> checkFriendStatus(@Query("fids") String uid);

    @GET("userTicketEveryDayStatistics/get")
    Observable<POTicketData> getTicketList(@Query("uid") String uid);

    @GET("UserLinkEveryDayStatistics/get")
    Observable<POLinkData> getLinklengthList(@Query("uid") String uid);

    @GET("UserGiftStatistics/get")
    Observable<POIncomeGift> getGiftStatistics(@Query("uid") String uid, @Query("num") String num);

    /**
     * The fid query carries the uid argument and the notice query carries type.
     */
    @GET("follow/setOptionNotice")
    Observable<Object> setRemind(@Query("fid") String uid, @Query("notice") String type);

    @GET("UserLinkEveryDayStatistics/total")
    Observable<POLinkLength> getLinkTotal(@Query("uid") String uid);

}
