package core.live.model;

import io.reactivex.Observable;
import jr.yaodian.tv.personal.service.ReportService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' UserInfoModel: each request goes to the backend through its Retrofit service. */
public class UserInfoModel {
    private static UserInfoModel instance;

    public static synchronized UserInfoModel getInstance() {
        if (instance == null) instance = new UserInfoModel();
        return instance;
    }

    public static UserInfoModel create() {
        return getInstance();
    }

    public Observable<Object> report(String uid, String reason, String type) {
        return RetrofitClient.getInstance().create(ReportService.class).report(uid, reason, type);
    }
}
