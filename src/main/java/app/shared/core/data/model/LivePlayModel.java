/*
 * Gathers the legacy live playback requests behind one lazily made shared instance. Each method
 * picks the Retrofit service that owns the endpoint: ILiveApi for following and follow state,
 * PersonalService for the account, IPublisherEndService for the room's info, and ILivePlay for
 * stream trace, match data and gifts. It builds that proxy from RetrofitClient at call time and
 * returns the Observable unsubscribed, so the caller chooses threads and disposal. No state is
 * shared between calls.
 */
package app.shared.core.data.model;

import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.AmountIncomeEntity;
import com.torlavex.tv.data.AudienceBeanEntity;
import com.torlavex.tv.data.BindsEntity;
import com.torlavex.tv.data.BoughtGoodsEntity;
import com.torlavex.tv.data.BuyGuardBean;
import com.torlavex.tv.data.CheckGuardEntity;
import com.torlavex.tv.data.CheckLiveControllerStatusEntity;
import com.torlavex.tv.data.ConsumptionSearchEntity;
import com.torlavex.tv.data.DanMuRespEntity;
import com.torlavex.tv.data.DepositListData;
import com.torlavex.tv.data.EasierTextEntity;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.ForbidUserResultEntity;
import com.torlavex.tv.data.FriendStatusEntity;
import com.torlavex.tv.data.GuardProductEntity;
import com.torlavex.tv.data.GuardingListData;
import com.torlavex.tv.data.KickUserResultEntity;
import com.torlavex.tv.data.LiveBeenEntity;
import com.torlavex.tv.data.PatrollersBean;
import com.torlavex.tv.data.ProfileBean;
import com.torlavex.tv.data.RechargeDiamondBeen;
import com.torlavex.tv.data.RedPacketEntity;
import com.torlavex.tv.data.SameCityVideoListEntity;
import com.torlavex.tv.data.SendGiftEntity;
import com.torlavex.tv.data.StoreGoodsListEntity;
import com.torlavex.tv.data.UserFreeHorn;
import com.torlavex.tv.data.UserInfoBeen;
import com.torlavex.tv.data.WithdrawPriceBean;
import com.torlavex.tv.data.WorldMessageRespEntity;
import com.zalnelor.im.been.POPkData;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import jr.yaodian.tv.live.ILiveApi;
import jr.yaodian.tv.live.service.ILivePlay;
import jr.yaodian.tv.live.service.IPublisherEndService;
import jr.yaodian.tv.personal.service.PersonalService;
import jr.yaodian.tv.po.POFocus;
import jr.yaodian.tv.po.POImgUrl;
import jr.yaodian.tv.po.POIncomeGift;
import jr.yaodian.tv.po.POLinkData;
import jr.yaodian.tv.po.POLinkLength;
import jr.yaodian.tv.po.POOnlineStatus;
import jr.yaodian.tv.po.PORankList;
import jr.yaodian.tv.po.POTicketData;
import jr.yaodian.tv.po.POUserList;
import jr.yaodian.tv.retrofit.RetrofitClient;
import okhttp3.MultipartBody;

/** The legacy screens' LivePlayModel: each request goes to the backend through its Retrofit service. */
public class LivePlayModel {
    private static LivePlayModel instance;

    /**
     * Synchronized lazy creation: the first caller builds the instance, and every later caller
     * gets that same one.
     */
    public static synchronized LivePlayModel getInstance() {
        if (instance == null) instance = new LivePlayModel();
        return instance;
    }

    public static LivePlayModel create() {
        return getInstance();
    }

    /**
     * Follows uid from the room liveid through ILiveApi.follow, the same call that FollowModel and
     * LiveBottomModel make.
     */
    public Observable<POFocus> follow(String uid, String liveid) {
        return RetrofitClient.getInstance().create(ILiveApi.class).follow(uid, liveid);
    }

    /**
     * Fetches the account info of uid as an AccountInfoBean from PersonalService.
     */
    public Observable<AccountInfoBean> getAccountInfo(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).getAccountInfo(uid);
    }

    /**
     * Fetches the room's LiveBeenEntity by liveid from IPublisherEndService.
     */
    public Observable<LiveBeenEntity> getLiveInfo(String liveid) {
        return RetrofitClient.getInstance().create(IPublisherEndService.class).getLiveInfo(liveid);
    }

    /** The stream statistics report (`live/trace`, each map entry a query parameter). */
    public Observable<Object> reportPull(Map<String, String> params) {
        return RetrofitClient.getInstance().create(ILivePlay.class).traceLive(params);
    }

    /** Whether the signed-in user follows uid (`follow/isFollowed`). */
    public Observable<FollowedEntity> getFollowState(String uid) {
        return RetrofitClient.getInstance().create(ILiveApi.class).getFollowStatus(uid);
    }

    /**
     * Fetches the match data for uid from ILivePlay.getMatch, as a POPkData.
     */
    public Observable<POPkData> getPkData(String uid) {
        return RetrofitClient.getInstance().create(ILivePlay.class).getMatch(uid);
    }

    /**
     * Sends num of giftid from uid to receiver in room liveId. Every argument, giftUniTag and
     * doublehit included, goes to ILivePlay.sendGift unchanged and in this order, so no value is
     * checked or defaulted here.
     */
    public Observable<SendGiftEntity> sendGift(String receiver, String uid, String giftid, int num, String giftUniTag, int doublehit, String liveId) {
        return RetrofitClient.getInstance().create(ILivePlay.class).sendGift(receiver, uid, giftid, num, giftUniTag, doublehit, liveId);
    }
}
