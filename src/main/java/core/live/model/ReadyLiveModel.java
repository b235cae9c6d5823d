/*
 * A shared ReadyLiveModel carries the requests for getting a live ready. prepareLive fetches what
 * is needed to publish, and startLive sends the publish form. The cover goes up either as named
 * form parts through IReadyService or as multipart parts through PersonalService. The model keeps
 * no state between calls beyond its single instance, and each method builds its service from
 * RetrofitClient and returns the Observable unsubscribed.
 */
package core.live.model;

import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.BindsEntity;
import com.torlavex.tv.data.BoughtGoodsEntity;
import com.torlavex.tv.data.ConsumptionSearchEntity;
import com.torlavex.tv.data.DepositListData;
import com.torlavex.tv.data.FriendStatusEntity;
import com.torlavex.tv.data.ProfileBean;
import com.torlavex.tv.data.PublishEntity;
import com.torlavex.tv.data.PublishLiveEntity;
import com.torlavex.tv.data.RechargeDiamondBeen;
import com.torlavex.tv.data.SameCityVideoListEntity;
import com.torlavex.tv.data.StoreGoodsListEntity;
import com.torlavex.tv.data.UploadImageEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.torlavex.tv.data.WithdrawPriceBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import jr.yaodian.tv.live.service.IReadyService;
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
import okhttp3.RequestBody;

/** The legacy screens' ReadyLiveModel: each request goes to the backend through its Retrofit service. */
public class ReadyLiveModel {
    private static ReadyLiveModel instance;

    /**
     * Lazily created and synchronized, so every caller gets the one instance.
     */
    public static synchronized ReadyLiveModel getInstance() {
        if (instance == null) instance = new ReadyLiveModel();
        return instance;
    }

    /**
     * Returns the shared instance, not a fresh model.
     */
    public static ReadyLiveModel create() {
        return getInstance();
    }

    /**
     * Takes no parameters; prepareLive's answer arrives as a PublishEntity.
     */
    public Observable<PublishEntity> fetchPublish() {
        return RetrofitClient.getInstance().create(IReadyService.class).prepareLive();
    }

    /** Starts the live with the prepared stream and the publish form (`live/start`). */
    public Observable<PublishLiveEntity> publishLive(Map<String, String> params) {
        return RetrofitClient.getInstance().create(IReadyService.class).startLive(params);
    }

    /** Uploads the cover picture as form parts (`upload/uploadImage`). */
    public Observable<UploadImageEntity> uploadImage(Map<String, RequestBody> params) {
        return RetrofitClient.getInstance().create(IReadyService.class).uploadImage(params);
    }

    /**
     * The two uploadImage overloads differ by parameter type. A List of MultipartBody.Part goes to
     * PersonalService.getUrlDataFiles and is answered with a POImgUrl. The Map of RequestBody
     * version goes to IReadyService and is answered with an UploadImageEntity. Which service is
     * used depends only on what the caller passes.
     */
    public Observable<POImgUrl> uploadImage(List<MultipartBody.Part> params) {
        return RetrofitClient.getInstance().create(PersonalService.class).getUrlDataFiles(params);
    }
}
