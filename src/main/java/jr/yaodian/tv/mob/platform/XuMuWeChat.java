/*
 * Connects the app's Platform abstraction to the WeChat open SDK under this class's own app id and
 * secret, handling login, payment and sharing. Each action builds an SDK request and hands it to
 * the IWXAPI created in init. The outcome arrives later as an EventBus EventMessage, which
 * onEventMainThread maps onto actionListener callbacks. For login, that message carries an
 * authorization code, which is exchanged over Retrofit for an access token and stored in
 * platFormResp before completion is reported. init must precede every other call, and onDestroy
 * ends the EventBus subscription.
 */
package jr.yaodian.tv.mob.platform;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import lib.common.base.core.event.EventMessage;

import com.calvafen.atlas.common.utils.RxUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import java.util.Date;

import jr.yaodian.tv.R;
import jr.yaodian.tv.mob.entity.PayParams;
import jr.yaodian.tv.mob.entity.ShareParams;
import jr.yaodian.tv.retrofit.RetrofitClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XuMuWeChat extends Platform {
    /**
     * The app id creates the handle, is registered before each request and becomes the payment
     * appId; together with the secret it is also sent in the token exchange.
     */
    public static final String WE_CHAT_APP_ID = "YOUR_XUMU_WECHAT_APP_ID";
    public static final String WE_CHAT_APP_SECRET = "YOUR_XUMU_WECHAT_APP_SECRET";

    /**
     * Scene values that callers pass as ShareParams.subType and that are copied unchanged into the
     * SDK request.
     */
    public static final int WE_CHAT_TALK = 0;
    public static final int WE_CHAT_FRIEND = 1;

    /**
     * Codes compared with EventMessage.getCode(); any code not listed here is ignored by
     * onEventMainThread.
     */
    public static final int WE_CHAT_SHARE_SUCCESS = 651;
    public static final int WE_CHAT_PAY_SUCCESS = 865;
    public static final int WE_CHAT_PAY_FAIL = 482;
    public static final int WE_CHAT_CANCEL = 117;
    public static final int WE_CHAT_DENIED = 620;
    public static final int WE_CHAT_AUTH_SUCCESS = 631;

    public static final String NAME = "XuMuWeChat";
    /**
     * Null until init runs, and every request method dereferences it.
     */
    public IWXAPI iWXApi;

    @Override
    public void init(Activity activity) {
        super.init(activity);
        // The handle is created only once, so a repeated init keeps the first one.
        if (iWXApi == null) {
            iWXApi = WXAPIFactory.createWXAPI(activity, WE_CHAT_APP_ID);
        }
        EventBus eventBus = EventBus.getDefault();
        // EventBus throws on a second registration of the same subscriber, so this check lets init
        // be called more than once.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public boolean isPlatformInstalled() {
        // Before init there is no handle, so this returns false without notifying the listener.
        if (iWXApi == null) {
            return false;
        }
        // 判断 是否已有微信 客户端
        if (!iWXApi.isWXAppInstalled()) {
            // A missing client is reported to the listener with the localized message, so callers
            // that stop on false need not report it again.
            if (actionListener != null) {
                actionListener.onError(this, new Throwable(activity.getString(R.string.wx_chat_not_install)));
            }
            return false;
        }
        return super.isPlatformInstalled();
    }

    @Override
    public void login() {
        if (!isPlatformInstalled()) {
            return;
        }
        iWXApi.registerApp(WE_CHAT_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is "XuMuWeChat" followed by the current millisecond clock, so each login
        // request carries a different value.
        req.state = NAME + (new Date()).getTime();
        // Nothing is returned here; the result reaches onEventMainThread later.
        iWXApi.sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep this instance and go on delivering events to
        // it after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers on the Android main thread, so listeners may touch the UI. Each
     * registered instance receives every EventMessage, whichever action it started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        int code = eventMessage.getCode();

        switch (code) {
            case WE_CHAT_SHARE_SUCCESS:
            case WE_CHAT_PAY_SUCCESS:
                if (actionListener != null) {
                    actionListener.onComplete(this);
                }
                break;
            case WE_CHAT_CANCEL:
                if (actionListener != null) {
                    actionListener.onCancel(this);
                }
                break;
            case WE_CHAT_PAY_FAIL:
                if (actionListener != null) {
                    // The event data must be a String for this code, or the cast throws
                    // ClassCastException.
                    String message = (String) eventMessage.getData();
                    actionListener.onError(this, new Throwable(message));
                }

                break;
            case WE_CHAT_DENIED:
                if (actionListener != null) {
                    actionListener.onError(this, new Throwable("Denied"));
                }
                break;
            case WE_CHAT_AUTH_SUCCESS:
                // For this code, the event data is the authorization code produced by the login
                // request.
                String code_ = (String) eventMessage.getData();
                IPlatformService service = RetrofitClient.getInstance().create(IPlatformService.class);
                // If there is no service, the handler returns without notifying the listener.
                if (service == null) {
                    return;
                }
                Disposable disposable = service.getWeChatAccessToken(WE_CHAT_APP_ID, WE_CHAT_APP_SECRET,
                        code_, "authorization_code")
                        .compose(RxUtils.applySchedulers())
                        .subscribe(weChatInfo -> {
                            // A fresh response replaces any earlier one; after onComplete, callers
                            // read the token, the openid as userId, the unionid and the source
                            // "wx" from it.
                            platFormResp = new PlatFormResp();
                            platFormResp.setAccess_token(weChatInfo.getAccess_token());
                            platFormResp.setUserId(weChatInfo.getOpenid());
                            platFormResp.setUnionId(weChatInfo.getUnionid());
                            platFormResp.setSource("wx");

                            if (actionListener != null) {
                                actionListener.onComplete(this);
                            }
                        }, throwable -> {
                            if (actionListener != null) {
                                actionListener.onError(this, throwable);
                            }
                        });
                // The subscription is added to the base class's composite so it is disposed along
                // with the platform's other work.
                getCompositeDisposable().add(disposable);
                break;

        }
    }


    @Override
    public void pay(PayParams params) {
        // pay skips the installation check, and init must already have run or iWXApi is null here.
        iWXApi.registerApp(WE_CHAT_APP_ID);
        PayParams.WeChatPayParams payParams = params.getWeChatPayParams();
        PayReq req = new PayReq();
        req.appId = WE_CHAT_APP_ID;
        req.prepayId = payParams.getPrepayid();
        req.partnerId = payParams.getPartnerid();
        // The prepay id, partner id, nonce, timestamp and sign come from server-built params;
        // packageValue is fixed, and the sign must cover these same values.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payParams.getNoncestr();
        req.timeStamp = payParams.getTimestamp();
        req.sign = payParams.getSign();
        iWXApi.sendReq(req);
    }

    @Override
    public void share(final ShareParams params) {
        if (!isPlatformInstalled()) {
            return;
        }
        iWXApi.registerApp(WE_CHAT_APP_ID);
        // The image is downloaded first because both share forms need a bitmap; the SDK request is
        // sent only from this callback, after share has returned.
        Glide.with(activity).asBitmap().load(params.imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // shareType 1 sends the bitmap itself as an image, and 2 sends a web page with the
                // bitmap as its thumbnail; any other value sends nothing and calls no listener.
                switch (params.shareType) {
                    case 1:
                        shareImg(params.subType, resource);
                        break;
                    case 2:
                        shareWebPage(params, resource);
                        break;
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (actionListener != null) {
                    actionListener.onError(XuMuWeChat.this, new Throwable("分享图片加载失败"));
                }
            }

            // Nothing needs releasing, because the bitmap is used only inside onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * For example, "webpage" at millisecond 2000 gives "webpage2000", while a null type gives just
     * "2000".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void shareImg(int st, Bitmap bm) {
        WXImageObject imageObject = new WXImageObject(bm);
        WXMediaMessage media = new WXMediaMessage();
        media.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = media;
        // st is ShareParams.subType, used as the scene unchanged.
        req.scene = st;
        iWXApi.sendReq(req);
    }

    private void shareMiniApp(ShareParams params, Bitmap bitmap) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = params.shareUrl;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = params.shareUrl;
        msg.description = params.content;
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iWXApi.sendReq(req);
    }

    private void shareWebPage(ShareParams params, Bitmap resource) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = params.shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = params.title;
        msg.description = params.content;
        // The downloaded bitmap becomes the link's thumbnail, shown next to the title and
        // description from the params.
        msg.setThumbImage(resource);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = params.subType;
        iWXApi.sendReq(req);
    }


    @Override
    public String getName() {
        return NAME;
    }
}
