/*
 * Declares the Retrofit endpoints used by the top-up flow; each returns an RxJava Observable,
 * which sends its request only once subscribed. Both pay-preparation methods call the same
 * deposit/prepare path with the same four query parameters. They differ only in the type the
 * response is parsed into, so the server reply decides which fields get filled.
 */
package jr.yaodian.tv.personal.topupcenter.model;

import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.AliPayEntity;
import com.torlavex.tv.data.SplashBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.torlavex.tv.data.VerifyBean;
import com.torlavex.tv.data.WPayEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @describe: 充值服务接口类
 */

public interface ITopUpService {
    /**
     * 支付宝支付准备
     */
    @GET("deposit/prepare")
    Observable<AliPayEntity> getAliPayInfo(@Query("userid") String userId, @Query("currency") String currency,
                                    @Query("amount") String amount, @Query("source") String source);

    /**
     * 微信支付准备
     */
    @GET("deposit/prepare")
    Observable<WPayEntity> getWeChatPayInfo(@Query("userid") String userId, @Query("currency") String currency,
                                     @Query("amount") String amount, @Query("source") String source);

    /**
     * Form-encoded POST: the order id goes in the request body as the orderid field, not in the
     * URL.
     */
    @FormUrlEncoded
    @POST("deposit/verify")
    Observable<VerifyBean> verifyOrder(@Field("orderid") String orderId);

    @GET("config/gets")
    Observable<SplashBeen> getConfig(@Query("names") String names);

    @GET("user/getMyUserInfo")
    Observable<UserInfoBeen> getMyUserInfo();

    /**
     * 取消支付宝订单
     */
    @GET("deposit/notify_alipay")
    Observable<AccountInfoBean> cancelPayAli(@Query("orderid") String orderId, @Query("status") String status);

    /**
     * WeChat counterpart of cancelPayAli, taking the same orderid and status query parameters.
     */
    @GET("deposit/notify_wechat")
    Observable<AccountInfoBean> cancelPayWeChat(@Query("orderid") String orderId, @Query("status") String status);

}
