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

import e.a.d_2;

import i.MultipartBody;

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
    d_2<Object> getCode(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * The access token travels as a URL query parameter on a GET.
     */
    @GET("user/bind")
    d_2<Object> bindPhone(@Query("rid") String rid, @Query("source") String source, @Query("access_token") String token);

    /**
     * Paging arguments are offset then num; getWork takes them in the opposite order.
     */
    @GET("deposit/getDepositList")
    d_2<DepositListData> getRecord(@Query("offset") int offset, @Query("num") int num);

    @GET("account/getAccountInfo")
    d_2<AccountInfoBean> getAccountInfo(@Query("uid") String uid);

    @GET("withdraw/getWithdrawPrice")
    d_2<WithdrawPriceBean> withdrawPrice();

    @GET("live/getOnlineStatus")
    d_2<POOnlineStatus> getOnlineStatus(@Query("uid") String uid);

    @GET("live/offline")
    d_2<Object> liveOffline(@Query("uid") String uid);

    @GET("profile/getProfile")
    d_2<ProfileBean> getProfile(@Query("uid") String uid);

    @GET("live/online")
    d_2<Object> liveOnline(@Query("uid") String uid);

    @GET("live/getLiveTimePrice")
    d_2<String> getLiveTimePrice(@Query("uid") String uid);

    /**
     * The three getUrlDate overloads hit different endpoints: no argument reads the current user,
     * a uid reads that user, and the form version posts to profile/sync.
     */
    @GET("user/getMyUserInfo")
    d_2<UserInfoBeen> getUrlDate();

    @GET("user/getUserInfo")
    d_2<UserInfoBeen> getUrlDate(@Query("uid") String uid);

    /**
     * Each list element is sent as its own part, so every part must carry its own form-data name.
     */
    @Multipart
    @POST("upload/uploadImage")
    d_2<POImgUrl> getUrlDataFiles(@Part List<MultipartBody.Part> params);

    /**
     * Same path as strangerState, but sent as a form POST with a token.
     */
    @FormUrlEncoded
    @POST("profile/sync")
    d_2<Object> getUrlDate(@Field("profiles") String json, @Field("token") String token);

    @GET("account/transferList")
    d_2<List<RechargeDiamondBeen>> getTransferList(@Query("uid") String uid);

    @GET("account/transfer")
    d_2<AccountInfoBean> getTransfer(@Query("uid") String uid, @Query("ticket") String ticket);

    @FormUrlEncoded
    @POST("product/buy")
    d_2<Object> buyGoods(@Field("productid") String productId, @Field("num") String number);

    /**
     * num comes before offset here, unlike the other paged calls.
     */
    @GET("video/getVideo")
    d_2<SameCityVideoListEntity> getWork(@Query("type") String type, @Query("uid") String uid,
                                                @Query("num") int num, @Query("offset") int offset);


    @FormUrlEncoded
    @POST("video/topVideo")
    d_2<Object> topWork(@Field("videoid") String videoid);

    @FormUrlEncoded
    @POST("video/delete")
    d_2<Object> deleteWork(@Field("videoid") String videoid);

    @GET("product/getPurchasedList")
    d_2<BoughtGoodsEntity> getBuyStore();

    @GET("bag/useRide")
    d_2<Object> useGoods(@Query("bagid") String bagId, @Query("status") String status);

    /**
     * Paging values and time bounds are passed as strings and sent unchanged.
     */
    @GET("account/search")
    d_2<ConsumptionSearchEntity> account_search(@Query("currency") String currency, @Query("startime") String startime,
                                                       @Query("endtime") String endtime, @Query("num") String num,
                                                       @Query("offset") String offset);

    @GET("product/getGoodsList")
    d_2<StoreGoodsListEntity> getStore();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/match/rank")
    d_2<PORankList> getRankList(@Query("uid") String uid, @Query("matchid") String matchid);

    /**
     * A GET on the same path that the form getUrlDate posts to.
     */
    @GET("profile/sync")
    d_2<Object> strangerState(@Query("profiles") String uids);

    @GET("user/getBinds")
    d_2<BindsEntity> getBingData();

    @GET("follow/getFriends")
    d_2<POUserList> getfriendList(@Query("offset") int offset, @Query("num") int num);

    @GET("follow/getFollowings")
    d_2<POUserList> followUserList(@Query("offset") int offset, @Query("num") int num);

    /**
     * The single uid is sent under the query key fids.
     */
    @GET("follow/isFriend")
    d_2<FriendStatusEntity> checkFriendStatus(@Query("fids") String uid);

    @GET("userTicketEveryDayStatistics/get")
    d_2<POTicketData> getTicketList(@Query("uid") String uid);

    @GET("UserLinkEveryDayStatistics/get")
    d_2<POLinkData> getLinklengthList(@Query("uid") String uid);

    @GET("UserGiftStatistics/get")
    d_2<POIncomeGift> getGiftStatistics(@Query("uid") String uid, @Query("num") String num);

    @GET("follow/setOptionNotice")
    d_2<Object> setRemind(@Query("fid") String uid, @Query("notice") String type);

    @GET("UserLinkEveryDayStatistics/total")
    d_2<POLinkLength> getLinkTotal(@Query("uid") String uid);

}
