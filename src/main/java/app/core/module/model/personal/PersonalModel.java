package app.core.module.model.personal;

import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.BindsEntity;
import com.torlavex.tv.data.BoughtGoodsEntity;
import com.torlavex.tv.data.ConsumptionSearchEntity;
import com.torlavex.tv.data.DepositListData;
import com.torlavex.tv.data.FriendStatusEntity;
import com.torlavex.tv.data.ProfileBean;
import com.torlavex.tv.data.RechargeDiamondBeen;
import com.torlavex.tv.data.RegionEntity;
import com.torlavex.tv.data.SameCityVideoListEntity;
import com.torlavex.tv.data.SplashBeen;
import com.torlavex.tv.data.StoreGoodsListEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.torlavex.tv.data.WithdrawPriceBean;
import io.reactivex.Observable;
import java.util.List;
import jr.yaodian.tv.personal.service.PersonalService;
import jr.yaodian.tv.po.POImgUrl;
import jr.yaodian.tv.po.POIncomeGift;
import jr.yaodian.tv.po.POLinkData;
import jr.yaodian.tv.po.POLinkLength;
import jr.yaodian.tv.po.POOnlineStatus;
import jr.yaodian.tv.po.PORankList;
import jr.yaodian.tv.po.POTicketData;
import jr.yaodian.tv.po.POUserList;
import jr.yaodian.tv.retrofit.RetrofitClient;
import jr.yaodian.tv.splash.model.SplashService;
import okhttp3.MultipartBody;

/** The legacy screens' PersonalModel: each request goes to the backend through its Retrofit service. */
public class PersonalModel {
    private static PersonalModel instance;

    public static synchronized PersonalModel getInstance() {
        if (instance == null) instance = new PersonalModel();
        return instance;
    }

    public static PersonalModel create() {
        return getInstance();
    }

    public Observable<AccountInfoBean> getAccountInfo(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).getAccountInfo(uid);
    }

    public Observable<BoughtGoodsEntity> getBoughtGoods() {
        return RetrofitClient.getInstance().create(PersonalService.class).getBuyStore();
    }

    public Observable<ProfileBean> getProfile(String uid) {
        return RetrofitClient.getInstance().create(SplashService.class).getProfile(uid);
    }

    public Observable<List<RechargeDiamondBeen>> getRechargeDiamondList(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).getTransferList(uid);
    }

    public Observable<WithdrawPriceBean> getWithdrawPrice() {
        return RetrofitClient.getInstance().create(PersonalService.class).withdrawPrice();
    }

    public Observable<Object> updateGoodsStatus(String bagId, String status) {
        return RetrofitClient.getInstance().create(PersonalService.class).useGoods(bagId, status);
    }

    public Observable<AccountInfoBean> exchangeDiamond(String uid, String ticket) {
        return RetrofitClient.getInstance().create(PersonalService.class).getTransfer(uid, ticket);
    }

    /** The message settings (a JSON of profile options) saved through the service's profile/sync. */
    public Observable<Object> updateMessageSetting(String profiles) {
        return RetrofitClient.getInstance().create(PersonalService.class).strangerState(profiles);
    }

    /** A page of the account's records (account/search); the caller counts 20 rows as a full page. */
    public Observable<ConsumptionSearchEntity> searchConsumption(String currency, String startTime, String endTime, String offset) {
        return RetrofitClient.getInstance().create(PersonalService.class).account_search(currency, startTime, endTime, "20", offset);
    }

    /*
     * The anchor page's requests (LiveAnchorViewModel), each the PersonalService request of the same answer:
     * the view model hands the user's token where these requests name the user (uid), as its getOnlineStatus
     * call does. getLinkInfo is the one request answering a String (the anchor's link-time price).
     */
    public Observable<POLinkLength> getLinkLength(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).getLinkTotal(uid);
    }

    public Observable<String> getLinkInfo(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).getLiveTimePrice(uid);
    }

    public Observable<POOnlineStatus> getOnlineStatus(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).getOnlineStatus(uid);
    }

    public Observable<Object> turnOnOnline(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).liveOnline(uid);
    }

    public Observable<Object> turnOffOnline(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).liveOffline(uid);
    }

    /*
     * The link-length page's requests (LinkLengthViewModel), each the one PersonalService request of its answer,
     * given the user's token as the anchor page's are. The gift statistics' page size (num) is not sent: the
     * caller gives none, so the server takes its default.
     */
    public Observable<POLinkData> getLinkData(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).getLinklengthList(uid);
    }

    public Observable<POTicketData> getTicketData(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).getTicketList(uid);
    }

    public Observable<POIncomeGift> getIncomeGift(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).getGiftStatistics(uid, null);
    }
}
