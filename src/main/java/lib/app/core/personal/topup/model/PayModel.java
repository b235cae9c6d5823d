/*
 * Hands out one shared PayModel, created on first use, whose verifyOrder asks the top-up Retrofit
 * service to check an order by its id.
 */
package lib.app.core.personal.topup.model;

import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.AliPayEntity;
import com.torlavex.tv.data.SplashBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.torlavex.tv.data.VerifyBean;
import com.torlavex.tv.data.WPayEntity;
import io.reactivex.Observable;
import jr.yaodian.tv.personal.topupcenter.model.ITopUpService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' PayModel: each request goes to the backend through its Retrofit service. */
public class PayModel {
    private static PayModel instance;

    /**
     * Synchronized so that two threads calling first still build a single instance; create returns
     * the same one.
     */
    public static synchronized PayModel getInstance() {
        if (instance == null) instance = new PayModel();
        return instance;
    }

    public static PayModel create() {
        return getInstance();
    }

    public Observable<VerifyBean> verifyOrder(String orderId) {
        return RetrofitClient.getInstance().create(ITopUpService.class).verifyOrder(orderId);
    }
}
