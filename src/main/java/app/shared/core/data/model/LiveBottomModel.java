package app.shared.core.data.model;

import com.torlavex.tv.data.AmountIncomeEntity;
import com.torlavex.tv.data.AudienceBeanEntity;
import com.torlavex.tv.data.BuyGuardBean;
import com.torlavex.tv.data.CheckGuardEntity;
import com.torlavex.tv.data.CheckLiveControllerStatusEntity;
import com.torlavex.tv.data.DanMuRespEntity;
import com.torlavex.tv.data.EasierTextEntity;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.ForbidUserResultEntity;
import com.torlavex.tv.data.GuardProductEntity;
import com.torlavex.tv.data.GuardingListData;
import com.torlavex.tv.data.KickUserResultEntity;
import com.torlavex.tv.data.PatrollersBean;
import com.torlavex.tv.data.RedPacketEntity;
import com.torlavex.tv.data.UserFreeHorn;
import com.torlavex.tv.data.UserInfoBeen;
import com.torlavex.tv.data.WorldMessageRespEntity;
import io.reactivex.Observable;
import java.util.List;
import jr.yaodian.tv.live.ILiveApi;
import core.live.model.UserInfoModel;
import jr.yaodian.tv.po.POFocus;
import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' LiveBottomModel: each request goes to the backend through its Retrofit service. */
public class LiveBottomModel {
    private static LiveBottomModel instance;

    public static synchronized LiveBottomModel getInstance() {
        if (instance == null) instance = new LiveBottomModel();
        return instance;
    }

    public static LiveBottomModel create() {
        return getInstance();
    }

    public Observable<POFocus> follow(String uid, String liveid) {
        return RetrofitClient.getInstance().create(ILiveApi.class).follow(uid, liveid);
    }

    /**
     * The bottom bar's report of the room's anchor (its one caller is the report sheet, which hands
     * the picked reason): `report/add` of ReportService with the reported uid, the reason and the
     * type: the user card's report (UserInfoModel.report).
     */
    public Observable<Object> sendMessage(String uid, String reason, String type) {
        return UserInfoModel.getInstance().report(uid, reason, type);
    }
}
