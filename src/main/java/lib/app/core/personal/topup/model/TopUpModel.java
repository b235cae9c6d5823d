package lib.app.core.personal.topup.model;

import com.torlavex.tv.data.SplashBeen;
import io.reactivex.Observable;
import jr.yaodian.tv.personal.topupcenter.model.ITopUpService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' TopUpModel: each request goes to the backend through its Retrofit service. */
public class TopUpModel {
    private static TopUpModel instance;

    public static synchronized TopUpModel getInstance() {
        if (instance == null) instance = new TopUpModel();
        return instance;
    }

    public static TopUpModel create() {
        return getInstance();
    }

    /** The recharge options: config `recharge_list` of the config request. */
    public Observable<SplashBeen> getRechargeConfig() {
        return RetrofitClient.getInstance().create(ITopUpService.class).getConfig("recharge_list");
    }
}
