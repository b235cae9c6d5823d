/*
 * Drives social sharing for a view model. requestAndShare fetches share info from ShareModel,
 * keeps it in shareEntity, and passes title, content, a built page URL and a resized cover URL to
 * shareWithParams. shareWithParams maps the platform key to a Platform from PlatformManager and
 * shares through it. This object is the listener for each Platform it uses, so completion or
 * cancellation calls reportShare, which uploads the stored shareEntity and posts an EventBus
 * message. shareType is set by requestAndShare before its request and read later by buildShareUrl,
 * so the two depend on that order.
 */
package jr.yaodian.tv.share.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlavex.tv.data.ShareEntity;
import com.calvafen.atlas.common.base.AppManager;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import app.common.base.model.share.ShareModel;
import core.app.base.config.ApiConfig;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UrlUtils;
import core.app.base.util.UserManager;

import java.io.File;

import jr.yaodian.tv.R;
import jr.yaodian.tv.mob.activity.WeiBoShareActivity;
import jr.yaodian.tv.mob.entity.ShareParams;
import jr.yaodian.tv.mob.platform.Platform;
import jr.yaodian.tv.mob.platform.PlatformActionListener;
import jr.yaodian.tv.mob.platform.PlatformManager;

import org.greenrobot.eventbus.EventBus;
import lib.common.base.core.event.EventMessage;
import io.reactivex.disposables.Disposable;

/**
 * Implements PlatformActionListener so share outcomes come back here, and
 * ActivityLifecycleCallbacks so onActivityResumed sees every activity of the application.
 */
public class ShareViewModel extends BaseViewModel<ShareModel> implements PlatformActionListener, Application.ActivityLifecycleCallbacks {
    @SuppressLint("StaticFieldLeak")
    public Activity currentActivity;
    /**
     * Taken once from PlatformManager.getInstance in the constructor; onCleared calls its
     * onDestroy and onActivityResult forwards results to it.
     */
    public PlatformManager shareManager;

    //上次的分享记录
    public ShareEntity shareEntity;
    /**
     * Must be set before buildShareUrl runs, because a switch on a null String throws
     * NullPointerException.
     */
    public String shareType;

    /**
     * Registers for lifecycle callbacks of every activity in the application; onCleared
     * unregisters, keeping the registration paired with this view model's life.
     */
    public ShareViewModel(@NonNull Application application) {
        super(application);
        model = new ShareModel();
        shareManager = PlatformManager.getInstance();
        getApplication().registerActivityLifecycleCallbacks(this);
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * @param shareType   分享类型 user 用户分享主页 image 直播图片分享 video 视频直播分享
     *                    screenshot 截屏分享  before_live 直播前分享
     * @param targetUId   改直播或者视频或者主页所属人的uid
     * @param relateId    视频或者直播的id
     * @param platForm    分享平台 wx 微信 circle 朋友圈 qq qq weibo 微博
     * @param target_user 分享目的地用户
     * @param thumUrl     分享封面的url地址
     */
    public void requestAndShare(final String shareType, final String targetUId, final String relateId, String platForm, final String target_user, final String thumUrl) {
        // Only wx, circle and weibo get a platform name here; any other key leaves it empty, and
        // when getPlatform returns null the install check is skipped and the request still goes
        // ahead.
        String xmPlatForm = "";
        if (TextUtils.equals(platForm, "wx") || TextUtils.equals(platForm, "circle")) {
            xmPlatForm = "XuMuWeChat";
        } else if (TextUtils.equals(platForm, "weibo")) {
            xmPlatForm = "WeiBo";
        }
        Platform platform = shareManager.getPlatform(currentActivity, xmPlatForm);
        if (platform != null) {
            platform.setPlatFormActionListener(this);
            // Returning here stops the flow before any network request when the platform app is
            // not installed.
            if (!platform.isPlatformInstalled()) {
                return;
            }
        }
        // Stored before the request so buildShareUrl, called from onResult, switches on this
        // share's type.
        this.shareType = shareType;
        // The returned Disposable is handed to addSubscribe below; errors only reach the base
        // observer and a log line, so nothing is shared.
        Disposable disposable = ((ShareModel) model).getShareInfo(shareType, targetUId, relateId, platForm, target_user).compose(RxUtils.applySchedulers()).subscribeWith(new FeedListObserver<ShareEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logger.e("ShareViewModel", "error:" + shareManager);
            }

            @Override
            public void onResult(ShareEntity getShareEntity) {
                // The server's entity is overwritten with this request's own arguments so
                // reportShare uploads them: target_user goes to nickname, the platform key to
                // target, targetUId to userId.
                getShareEntity.setNickname(target_user);
                getShareEntity.setType(shareType);
                getShareEntity.setRelateid(relateId);
                getShareEntity.setTarget(platForm);
                getShareEntity.setUserId(targetUId);
                shareEntity = getShareEntity;
                // weibo gets the _800-800 cover and every other key the _100-100 one; for thumUrl
                // a.jpg that is a_800-800.jpg or a_100-100.jpg.
                shareWithParams(platForm, getShareEntity.getTitle(), getShareEntity.getContent(), buildShareUrl(targetUId, relateId),
                        TextUtils.equals(platForm, "weibo") ? toThumbnail800Url(thumUrl) : toThumbnail100Url(thumUrl));
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Fills ShareParams with shareType 2 and picks the platform from the key; subType tells apart
     * targets sharing one platform, qq 1 and qzone 2 on QQ, wx 0 and circle 1 on XuMuWeChat. An
     * unknown key leaves xmPlat empty, so nothing is shared and no listener callback fires.
     */
    public final void shareWithParams(String platForm, String title, String content, String url, String thumUrl) {
        ShareParams params = new ShareParams();
        params.title = title;
        params.content = content;
        params.shareUrl = url;
        params.imageUrl = thumUrl;
        params.shareType = 2;
        String xmPlat = "";
        switch (platForm) {
            case "qq":
                xmPlat = "QQ";
                params.subType = 1;
                break;
            case "qzone":
                xmPlat = "QQ";
                params.subType = 2;
                break;
            case "wx":
                xmPlat = "XuMuWeChat";
                params.subType = 0;
                break;
            case "circle":
                xmPlat = "XuMuWeChat";
                params.subType = 1;
                break;
            case "weibo":
                xmPlat = "WeiBo";
                break;
        }
        if (!TextUtils.isEmpty(xmPlat)) {
            Platform xmPlatform = shareManager.getPlatform(currentActivity, xmPlat);
            xmPlatform.setPlatFormActionListener(this);
            xmPlatform.share(params);
        }
    }

    /**
     * 根据当前的链接地址，生产100*100的封面图
     *
     * @param url 图片的地址
     */
    public final String toThumbnail100Url(String url) {
        try {
            StringBuffer buffer = new StringBuffer();
            String front = url.substring(0, url.lastIndexOf("."));
            String behind = url.substring(url.lastIndexOf("."));
            return buffer.append(front).append("_100-100").append(behind).toString();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Same split as toThumbnail100Url with _800-800; any exception, including a null url or one
     * without a dot, returns null.
     */
    public final String toThumbnail800Url(String url) {
        try {
            StringBuffer buffer = new StringBuffer();
            String front = url.substring(0, url.lastIndexOf("."));
            String behind = url.substring(url.lastIndexOf("."));
            return buffer.append(front).append("_800-800").append(behind).toString();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * @return 根据当前的环境获取一个分享url地址
     */
    public final String buildShareUrl(String targetUId, String relateId) {
        // Chooses the page by shareType and adds the language, targetUId and the signed-in user's
        // id. image and screenshot pass relateId second with a trailing 1, video passes it third,
        // replay and both live types use the live builder, and any other type returns null.
        String shareUrl = null;
        switch (shareType) {
            case "screenshot":
            case "image":
                shareUrl = UrlUtils.buildShareUrl(ApiConfig.getWebUrl() + "picture_share.php", relateId, "", getLanguage(), targetUId, UserManager.getInstance().getUserId(), "1");
                break;
            case "video":
                shareUrl = UrlUtils.buildShareUrl(ApiConfig.getWebUrl() + "video_share.php", "", relateId, getLanguage(), targetUId, UserManager.getInstance().getUserId(), "");
                break;
            case "replay":
                shareUrl = UrlUtils.buildLiveShareUrl(ApiConfig.getWebUrl() + "replay_share.php", getLanguage(), relateId, targetUId, UserManager.getInstance().getUserId());
                break;
            case "live":
            case "before_live":
                shareUrl = UrlUtils.buildLiveShareUrl(ApiConfig.getWebUrl() + "share_live.php", getLanguage(), relateId, targetUId, UserManager.getInstance().getUserId());
                break;
            case "user":
                shareUrl = UrlUtils.buildShareUrl(ApiConfig.getWebUrl() + "share_personal.php", "", "", getLanguage(), targetUId, UserManager.getInstance().getUserId(), "");
                break;
            default:
                break;
        }
        return shareUrl;
    }

    public final String getLanguage() {
        // cn when UserManager reports Chinese, en for everything else.
        return UserManager.getInstance().isChinese() ? "cn" : "en";
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Runs for every resumed activity in the app: one whose simple class name is
        // ShareTransActivity is finished unless AppManager still holds a WeiBoShareActivity.
        if (TextUtils.equals(activity.getClass().getSimpleName(), "ShareTransActivity") && AppManager.getAppManager().getActivity(WeiBoShareActivity.class) == null) {
            activity.finish();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCancel(Platform platForm) {
        // A cancelled share is reported exactly like a completed one.
        reportShare();
    }

    @Override
    public void onComplete(Platform platForm) {
        // The success toast is skipped for XuMuWeChat only, while the share is reported for every
        // platform.
        if (!TextUtils.equals(platForm.getName(), "XuMuWeChat")) {
            ToastUtils.showToast(R.string.sf_share_success);
        }
        reportShare();
    }

    public final void reportShare() {
        // Shares made without a prior requestAndShare result have nothing to report.
        if (shareEntity == null) {
            return;
        }
        // Uploads the stored entity's type, user id, relate id, target and share id, with an empty
        // last argument.
        Disposable disposable = ((ShareModel) model).uploadShareRecord(shareEntity.getType(), shareEntity.getUserId(), shareEntity.getRelateid(),
                shareEntity.getTarget(), shareEntity.getShareid(), "").compose(RxUtils.applySchedulers()).subscribeWith(new FeedListObserver<ShareEntity>() {
            @Override
            public void onResult(ShareEntity getShareEntity) {
                // Reads the field at callback time rather than the response, so if a newer request
                // has replaced shareEntity its relate id is the one posted with code 942.
                EventBus.getDefault().post(new EventMessage(942, shareEntity.getRelateid()));
            }
        });
        addSubscribe(disposable);
    }

    @Override
    public void onError(Platform platForm, Throwable throwable) {
        // The empty-string prefix turns a null message into the text null instead of failing.
        ToastUtils.showToast("" + throwable.getMessage());
    }

    @Override
    public void onCleared() {
        // Unregisters the lifecycle callbacks, drops the activity reference and calls
        // shareManager.onDestroy before the base cleanup.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        if (currentActivity != null) {
            currentActivity = null;
        }
        if (shareManager != null) {
            shareManager.onDestroy();
        }
        super.onCleared();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on to shareManager after the base handling.
        super.onActivityResult(requestCode, resultCode, data);
        if (shareManager != null) {
            shareManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shares a local file: its absolute path fills both imageUrl and shareUrl with shareType 1,
     * keys map as in shareWithParams, and nothing is shared when the platform app is missing.
     * shareEntity is not set, so a following reportShare uploads the last requestAndShare result
     * or nothing.
     */
    public void shareFile(File file, String splatForm) {
        ShareParams params = new ShareParams();
        params.imageUrl = file.getAbsolutePath();
        params.shareUrl = file.getAbsolutePath();
        params.shareType = 1;
        String xmPlat = "";
        switch (splatForm) {
            case "qq":
                xmPlat = "QQ";
                params.subType = 1;
                break;
            case "qzone":
                xmPlat = "QQ";
                params.subType = 2;
                break;
            case "wx":
                xmPlat = "XuMuWeChat";
                params.subType = 0;
                break;
            case "circle":
                xmPlat = "XuMuWeChat";
                params.subType = 1;
                break;
            case "weibo":
                xmPlat = "WeiBo";
                break;
        }
        if (!TextUtils.isEmpty(xmPlat)) {
            Platform xmPlatform = shareManager.getPlatform(currentActivity, xmPlat);
            xmPlatform.setPlatFormActionListener(this);
            if (!xmPlatform.isPlatformInstalled()) {
                return;
            }
            xmPlatform.share(params);
        }
    }
}
