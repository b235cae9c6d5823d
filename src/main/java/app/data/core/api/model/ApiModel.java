/*
 * A lazily created singleton that exposes two paged user-list requests, for friends and for
 * followed users, plus the JSON user-info update also found in UserApi. Each method fetches a
 * PersonalService proxy from RetrofitClient and returns its Observable unchanged. Paging state
 * therefore lives with the caller, which passes offset and num on every request.
 */
package app.data.core.api.model;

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
import okhttp3.MultipartBody;

/** The legacy screens' ApiModel: each request goes to the backend through its Retrofit service. */
public class ApiModel {
    private static ApiModel instance;

    /**
     * synchronized makes the first creation atomic across threads.
     */
    public static synchronized ApiModel getInstance() {
        if (instance == null) instance = new ApiModel();
        return instance;
    }

    public static ApiModel create() {
        return getInstance();
    }

    /**
     * offset and num are passed through unchecked. This class keeps no page position, so the
     * caller must supply the next offset itself.
     */
    public Observable<POUserList> getFriendList(int offset, int num) {
        return RetrofitClient.getInstance().create(PersonalService.class).getfriendList(offset, num);
    }

    /**
     * Follows the same paging contract as getFriendList, against followUserList.
     */
    public Observable<POUserList> getFollowList(int offset, int num) {
        return RetrofitClient.getInstance().create(PersonalService.class).followUserList(offset, num);
    }

    /**
     * Identical to UserApi.updateUserInfo: both reach the same getUrlDate request.
     */
    public Observable<Object> updateUserInfo(String json, String token) {
        return RetrofitClient.getInstance().create(PersonalService.class).getUrlDate(json, token);
    }
}
