/*
 * Drives native payments for PayWebActivity. attach stores the activity and the PlatformManager.
 * payWithAlipay or payWithWeChat then requests prepared order data from PayModel and hands it to
 * the matching platform, with this object as listener. The platform reports back through
 * onComplete, onCancel or onError. The orderId field links these steps: it is written when
 * preparation succeeds, then read to verify the order on success or to notify the server on cancel
 * or failure; onCleared drops the activity and destroys the platform manager.
 */
package jr.yaodian.tv.personal.topupcenter.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.AliPayEntity;
import com.torlavex.tv.data.VerifyBean;
import com.torlavex.tv.data.WPayEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import lib.app.core.personal.topup.model.PayModel;
import app.core.base.net.FeedListObserver;

import jr.yaodian.tv.R;
import jr.yaodian.tv.mob.entity.PayParams;
import jr.yaodian.tv.mob.platform.Platform;
import jr.yaodian.tv.mob.platform.PlatformActionListener;
import jr.yaodian.tv.mob.platform.PlatformManager;
import jr.yaodian.tv.mob.platform.WeChat;

import org.greenrobot.eventbus.EventBus;
import lib.common.base.core.event.EventMessage;

/**
 * @describe: 充值
 */

@SuppressLint("CheckResult")
public class PayViewModel extends BaseViewModel<PayModel> implements PlatformActionListener {

    /**
     * Both stay null until attach is called, which therefore must precede any pay method.
     */
    public PlatformManager platformManager;
    public Activity activity;

    /**
     * orderId holds the order from the most recent prepare response; a second payment started
     * before the first finishes overwrites it.
     */
    public String orderId;
    public String payString;

    public PayViewModel(@NonNull Application application) {
        super(application);
        model = new PayModel();
    }


    public void attach(Activity activity) {
        platformManager = PlatformManager.getInstance();
        this.activity = activity;
    }

    public void payWithAlipay(String userId, String amount) {
        Observable<AliPayEntity> aliPayEntityObservable = model.getAliPayInfo(userId, amount)
                .compose(RxUtils.applySchedulers());

        FeedListObserver<AliPayEntity> subscriber = new FeedListObserver<AliPayEntity>(true) {
            @Override
            public void onResult(AliPayEntity entity) {
                orderId = entity.getOrderid();
                payString = entity.getAlipayStr();
                // The platform is looked up only after the prepare call succeeds, and its listener
                // is set before pay so the outcome reaches this view model.
                Platform alibaba = platformManager.getPlatform(activity, "AliBaBa");
                alibaba.setPlatFormActionListener(PayViewModel.this);
                PayParams payParams = new PayParams();
                PayParams.AliPayParams aliPayParams = new PayParams.AliPayParams();
                aliPayParams.setAlipayStr(payString);
                payParams.setAliPayParams(aliPayParams);
                alibaba.pay(payParams);
            }
        };
        aliPayEntityObservable.subscribe(subscriber);
        addSubscribe(subscriber);
    }

    public void payWithWeChat(String userId, String amount) {
        final WeChat weChat = (WeChat) platformManager.getPlatform(activity, "WeChat");
        weChat.setPlatFormActionListener(this);
        // If WeChat is not installed the method returns silently, before any prepare request is
        // sent.
        if (!weChat.isPlatformInstalled()) {
            return;
        }
        Observable<WPayEntity> wPayEntityObservable = model.getWeChatPayInfo(userId, amount)
                .compose(RxUtils.applySchedulers());
        FeedListObserver<WPayEntity> subscriber = new FeedListObserver<WPayEntity>(true) {
            @Override
            public void onResult(WPayEntity wPayEntity) {
                PayParams payParams = new PayParams();
                PayParams.WeChatPayParams weChatPayParams = new PayParams.WeChatPayParams();
                weChatPayParams.setNoncestr(wPayEntity.getNoncestr());
                weChatPayParams.setPartnerid(wPayEntity.getPartnerid());
                weChatPayParams.setPrepayid(wPayEntity.getPrepayid());
                weChatPayParams.setS(wPayEntity.getS());
                weChatPayParams.setSign(wPayEntity.getSign());
                weChatPayParams.setTimestamp(wPayEntity.getTimestamp());
                payParams.setWeChatPayParams(weChatPayParams);
                // Unlike the Alipay path, only the order id is stored here; payString keeps the
                // value from any earlier Alipay payment.
                orderId = wPayEntity.getOrderid();
                weChat.pay(payParams);
            }
        };
        wPayEntityObservable.subscribe(subscriber);
        addSubscribe(subscriber);
    }


    @Override
    public void onCancel(Platform platform) {
        // Both cancel and error fall through to queryOrderStatus, which reports the order to the
        // server for the platform that raised them.
        ToastUtils.showToast("cancel");
        queryOrderStatus(platform);
    }

    @Override
    public void onComplete(Platform platform) {
        // Verifies whichever order id was stored last by a prepare call.
        Observable<VerifyBean> verifyBeanObservable = model.verifyOrder(orderId).compose(RxUtils.applySchedulers());
        FeedListObserver<VerifyBean> subscriber = new FeedListObserver<VerifyBean>(true) {
            @Override
            public void onResult(VerifyBean verifyBean) {
                if (verifyBean.isResult()) {
                    ToastUtils.showToast(R.string.str_pay_success);
                    // On a confirmed payment, an EventMessage with code 165 and no payload is
                    // posted on the default EventBus.
                    EventBus.getDefault().post(new EventMessage(165, null));
                } else {
                    ToastUtils.showToast("Query the order exception");
                }
                // The view model is finished whether or not the server confirmed the order.
                PayViewModel.this.finish();
            }
        };
        verifyBeanObservable.subscribe(subscriber);
        addSubscribe(subscriber);
    }

    @Override
    public void onError(Platform platform, Throwable e) {
        // Appending an empty string means a throwable without a message shows the text null
        // instead of passing null to the toast.
        ToastUtils.showToast(e.getMessage() + "");
        queryOrderStatus(platform);
    }

    /**
     * 查询订单状态或取消订单
     */
    public final void queryOrderStatus(Platform platform) {
        // Nothing is reported when no order was ever prepared, e.g. an error raised before any
        // prepare response arrived.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Names are matched against the same strings used in the getPlatform calls; any other name
        // does nothing.
        switch (platform.getName()) {
            case "AliBaBa":
                Observable<AccountInfoBean> cancelPayAliObservable = model.cancelPayAli(orderId).compose(RxUtils.applySchedulers());
                FeedListObserver<AccountInfoBean> cancelAliSubscriber = new FeedListObserver<AccountInfoBean>(true) {
                    // The response is ignored; only sending the request matters here.
                    @Override
                    public void onResult(AccountInfoBean accountInfoBean) {

                    }
                };
                cancelPayAliObservable.subscribe(cancelAliSubscriber);
                addSubscribe(cancelAliSubscriber);
                break;
            case "WeChat":
                Observable<AccountInfoBean> cancelPayWeChatObservable = model.cancelPayWeChat(orderId).compose(RxUtils.applySchedulers());
                FeedListObserver<AccountInfoBean> cancelWeChatSubscriber = new FeedListObserver<AccountInfoBean>(true) {
                    @Override
                    public void onResult(AccountInfoBean accountInfoBean) {

                    }
                };
                cancelPayWeChatObservable.subscribe(cancelWeChatSubscriber);
                addSubscribe(cancelWeChatSubscriber);
                break;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Dropping the activity reference and destroying the platform manager ends platform use
        // once the view model is cleared.
        if (activity != null)
            activity = null;
        if (platformManager != null)
            platformManager.onDestroy();
    }


}
