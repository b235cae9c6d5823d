/*
 * Offers three PersonalService calls through one shared instance. bind attaches a phone using rid,
 * source and token, sendCode requests a code for a mobile number and type, and uploadFile posts
 * multipart parts and returns POImgUrl. Each method asks RetrofitClient for the service on every
 * call and returns its Observable unchanged, so subscribing, threading and error handling are left
 * to the caller.
 */
package app.base.data.user;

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

/** The legacy screens' UserModel: each request goes to the backend through its Retrofit service. */
public class UserModel {
    /**
     * Stays null until the first getInstance call, then holds that one object.
     */
    private static UserModel instance;

    /**
     * synchronized, so two threads arriving first at the same moment still get a single instance.
     */
    public static synchronized UserModel getInstance() {
        if (instance == null) instance = new UserModel();
        return instance;
    }

    /**
     * Another name for getInstance; both return the same object.
     */
    public static UserModel create() {
        return getInstance();
    }

    public Observable<Object> bind(String rid, String source, String token) {
        return RetrofitClient.getInstance().create(PersonalService.class).bindPhone(rid, source, token);
    }

    public Observable<Object> sendCode(String mobile, String type) {
        return RetrofitClient.getInstance().create(PersonalService.class).getCode(mobile, type);
    }

    /**
     * The parts go to getUrlDataFiles as given; nothing is checked or added here.
     */
    public Observable<POImgUrl> uploadFile(List<MultipartBody.Part> params) {
        return RetrofitClient.getInstance().create(PersonalService.class).getUrlDataFiles(params);
    }
}
