/*
 * Drives the splash screen. loadSplashConfig fetches the remote config, and saveConfig parses its
 * cover into splashImage and skipUrl, stores the other config strings in Preference and starts a
 * per-second countdown published through countDownText. navigateNext is the only method that opens
 * another screen: with no stored token it opens LoginActivity, otherwise it calls fastLogin and
 * opens MainActivity on success or LoginActivity on error. The countdown's completion, a click on
 * the countdown view, a failed config load and a failed cover parse all lead to navigateNext.
 * Separately, startLocation2 records the first location fix and reports it through uploadRegion.
 */
package jr.yaodian.tv.splash.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.torlavex.tv.data.BannerEntity;
import com.torlavex.tv.data.RegionEntity;
import com.torlavex.tv.data.SplashBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.google.gson.Gson;
import com.calvafen.atlas.common.base.BaseApplication;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.Preference;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.StringUtils;
import com.calvafen.atlas.common.utils.ToastUtils;
import com.tencent.bugly.Bugly;

import command.BindingCommand;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.core.base.net.FeedListObserver;
import app.shared.core.common.LocationInfo;
import core.app.base.repository.splash.SplashRepository;
import core.app.base.manager.AppConfig;
import core.app.base.util.UserManager;

import java.util.concurrent.TimeUnit;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.app.acitivity.MainActivity;
import jr.yaodian.tv.login.activity.LoginActivity;
import jr.yaodian.tv.po.POLocation;

public class SplashViewModel extends BaseViewModel<SplashRepository> {

    public boolean locationHandled = false;//只允许定位回调一次
    /**
     * Receives the cover image URL from saveConfig, and only when that URL is non-empty.
     */
    public MutableLiveData<String> splashImage = new MutableLiveData<>();
    /**
     * Starts empty and then shows the remaining seconds with an "s" suffix, such as "3s".
     */
    public MutableLiveData<String> countDownText = new MutableLiveData<>("");
    /**
     * Kept so the countdown click in onClickCommand can cancel the timer before navigating itself.
     */
    public Disposable countDownDisposable;

    /**
     * Link parsed from the cover in saveConfig; a click on the splash image only shows it in a
     * toast.
     */
    public String skipUrl;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        model = new SplashRepository();
    }

    /**
     * Only a failure navigates from here; after a successful load, navigation is left to the
     * countdown that saveConfig starts or to its catch block, and a null result neither saves nor
     * navigates.
     */
    public void loadSplashConfig() {
        addSubscribe(model.getConfig()
                .compose(RxUtils.applySchedulers())
                .subscribe(new FeedListObserver<SplashBeen>() {

                    @Override
                    public void onSuccess(SplashBeen splashBeen) {
                        if (splashBeen != null) {
                            saveConfig(splashBeen);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        navigateNext();
                    }
                }));
    }

    //开启定位，首次回调时保存位置信息并上报地区
    public void startLocation2(Context context){
        new POLocation().startLocation(context.getApplicationContext(), location -> {
            // Null fixes are skipped without setting the flag, so the first non-null fix is the
            // one stored and uploaded.
            if (location == null || locationHandled) {
                return;
            }
            locationHandled = true;
            LocationInfo locationStore = TitanApplication.getInstance().getComponent();
            locationStore.setLatitude(String.valueOf(location.getLatitude()));
            locationStore.setLongitude(String.valueOf(location.getLongitude()));
            locationStore.setCity(location.getCity());
            // The province is normalized once by StringUtils.getProvince, and the same value goes
            // to both the location store and UserManager.
            String province = StringUtils.getProvince(location.getProvince());
            locationStore.setProvince(province);
            locationStore.setDistrict(location.getDistrict());

            locationStore.setAddress(location.getAddress());
            UserManager.getInstance().setProvince(province);

            uploadRegion(location);
        });
    }

    /**
     * The country code is "CN" only when the fix's country equals "中国"; any other country,
     * including null, sends "US".
     */
    public final void uploadRegion(AMapLocation location) {
        String countryCode = "US";
        if (TextUtils.equals("中国", location.getCountry())) {
            countryCode = "CN";
        }
        addSubscribe(model.getRegion(location.getLongitude(), location.getLatitude(), countryCode)
                .compose(RxUtils.applySchedulers())
                .subscribe(new FeedListObserver<RegionEntity>() {
                    @Override
                    public void onSuccess(RegionEntity entity) {
                        // A missing or empty region leaves the region already held by UserManager
                        // unchanged.
                        if (entity != null && !TextUtils.isEmpty(entity.getRegion())) {
                            UserManager.getInstance().setRegion(entity.getRegion());
                        }
                    }
                }));
    }

    /**
     * Counts down from time seconds and calls navigateNext on completion; a time of 0 skips the
     * timer and navigates at once.
     */
    public void startCountDown(int time) {
        if (time == 0) {
            navigateNext();
            return;
        }

        // With time 3, interval emits 0, 1, 2, 3 starting immediately, take(4) stops after the
        // fourth, and map turns them into 3, 2, 1, 0, so countDownText shows 3s, 2s, 1s, 0s and
        // onComplete calls navigateNext about three seconds in.
        addSubscribe(countDownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(time + 1)
                .map(aLong -> time - aLong)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        aLong -> countDownText.setValue(aLong + "s"),
                        throwable -> {
                        },
                        this::navigateNext
                ));
    }

    //倒数计时结束或点击跳过后
    public final void navigateNext() {
        // Without a stored token the user goes straight to login; with one, fastLogin must succeed
        // before MainActivity opens.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            startActivity(LoginActivity.class);
            finish();
        } else {
            addSubscribe(model.fastLogin()
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new FeedListObserver<UserInfoBeen>() {
                        @Override
                        public void onError(Throwable e) {
                            // Any error from fastLogin falls back to the login screen after the
                            // base observer's own handling.
                            super.onError(e);
                            startActivity(LoginActivity.class);
                            finish();
                        }

                        @Override
                        public void onSuccess(UserInfoBeen updateEntity) {
                            // Login time is stored in whole seconds: 12,345 ms becomes 12.
                            UserManager.getInstance().setLoginTime(System.currentTimeMillis() / 1000);
                            UserManager.getInstance().setUserInfo(updateEntity);
                            TitanApplication.getInstance().getComponent().setChannel(updateEntity.getChannel());//渠道id
                            Bugly.setUserId(BaseApplication.getContext(), UserManager.getInstance().getUserId());//bug上报id

                            // MainActivity opens only after the user info, channel and Bugly user
                            // id above have been set.
                            startActivity(MainActivity.class);
                            finish();
                        }
                    }));
        }
    }

    /**
     * Click handler for the splash layout, choosing the action by view id; any other id does
     * nothing.
     */
    public BindingCommand<View> onClickCommand = new BindingCommand<>(view -> {
        switch (view.getId()) {
            case R.id.tv_count_down:
                // Disposing first stops the countdown's onComplete from calling navigateNext a
                // second time after this manual skip.
                if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                    countDownDisposable.dispose();
                }
                navigateNext();
                break;
            case R.id.image_splash:
                // Clicking the splash image only shows skipUrl in a toast, and only when it is
                // non-empty.
                if (!TextUtils.isEmpty(skipUrl)) {
                    ToastUtils.showToast("skip url:" + skipUrl);
                }
                break;
        }
    });

    /**
     * Parses the cover and starts the countdown, then copies the value of each config entry that
     * is present into Preference under a fixed key.
     */
    public final void saveConfig(SplashBeen splashBeen) {
        if (splashBeen == null) {
            return;
        }
        boolean countDownStarted = false;
        try {
            // The cover value is JSON parsed into BannerEntity. A missing cover or bad JSON
            // throws, so no countdown starts from here and the catch navigates on instead.
            SplashBeen.PublicConfig figure = splashBeen.getCover();
            BannerEntity entity = new Gson().fromJson(figure.getValue(), BannerEntity.class);
            skipUrl = entity.getUrl();
            String imgUrl = entity.getImage();
            if (!TextUtils.isEmpty(imgUrl)) {
                splashImage.setValue(imgUrl);
            }
            // Set before startCountDown because from here the countdown owns navigation, or has
            // already navigated for a jumptime of 0, so an exception in the writes below must not
            // make the catch call navigateNext again.
            countDownStarted = true;
            startCountDown(entity.getJumptime());

            // Most entries below are written only when their value is non-empty, so an empty value
            // keeps whatever was stored earlier under that key.
            if (splashBeen.getPlay_config_android() != null) {
                String play_config_android_str = splashBeen.getPlay_config_android().getValue();
                if (!TextUtils.isEmpty(play_config_android_str)) {
                    Preference.instance().putString("play_config_android", play_config_android_str);
                }
            }
            if (splashBeen.getPk_match_config() != null) {
                String pkMatch = splashBeen.getPk_match_config().getValue();
                if (!TextUtils.isEmpty(pkMatch)) {
                    Preference.instance().putString("pk_match_config", pkMatch);
                }
            }
            if (splashBeen.getTabList() != null) {
                String homeString = splashBeen.getTabList().getValue();
                if (!TextUtils.isEmpty(homeString)) {
                    Preference.instance().putString("homeTabJson", homeString);
                }
            }
            if (splashBeen.getDiscover_video_tab() != null) {
                String homeString = splashBeen.getDiscover_video_tab().getValue();
                if (!TextUtils.isEmpty(homeString)) {
                    Preference.instance().putString("channelTabJson", homeString);
                }
            }
            // video_tab and app_banner are written whenever the entry exists, with no check on the
            // value.
            if (splashBeen.getVideo_tab() != null) {
                String homeString = splashBeen.getVideo_tab().getValue();
                Preference.instance().putString("homeVideoTabJson", homeString);
            }
            if (splashBeen.getApp_banner() != null) {
                String appBannerString = splashBeen.getApp_banner().getValue();
                Preference.instance().putString("appBannerJson", appBannerString);
            }
            if (splashBeen.getExchange() != null) {
                String value = splashBeen.getExchange().getValue();
                if (!TextUtils.isEmpty(value)) {
                    Preference.instance().putString("exchange", value);
                }
            }
            if (splashBeen.getFamily_switch() != null) {
                String value = splashBeen.getFamily_switch().getValue();
                if (!TextUtils.isEmpty(value)) {
                    Preference.instance().putString("family_switch", value);
                }
            }
            if (splashBeen.getDream_school() != null) {
                String value = splashBeen.getDream_school().getValue();
                if (!TextUtils.isEmpty(value)) {
                    Preference.instance().putString("dream_school", value);
                }
            }
            if (splashBeen.getGame_entrance() != null) {
                String value = splashBeen.getGame_entrance().getValue();
                if (!TextUtils.isEmpty(value)) {
                    Preference.instance().putString("game_entrance", value);
                }
            }
            if (splashBeen.getLadder_of_money() != null) {
                String value = splashBeen.getLadder_of_money().getValue();
                if (!TextUtils.isEmpty(value)) {
                    Preference.instance().putString("ladder_of_money", value);
                }
            }
            if (splashBeen.getFollow_notice_word() != null) {
                String value = splashBeen.getFollow_notice_word().getValue();
                if (!TextUtils.isEmpty(value)) {
                    Preference.instance().putString("follow_notice_word", value);
                }
            }
            String appConfig = null;
            int appType = AppConfig.getInstance().getAppType();
            // App types 1 and 3 read mini_app_config, and every other type reads app_config;
            // either way appConfig is written only when non-empty.
            if (appType == 1 || appType == 3) {
                if (splashBeen.getMini_app_config() != null) {
                    appConfig = splashBeen.getMini_app_config().getValue();
                }
            } else {
                if (splashBeen.getApp_config() != null) {
                    appConfig = splashBeen.getApp_config().getValue();
                }
            }
            if (!TextUtils.isEmpty(appConfig)) {
                Preference.instance().putString("appConfig", appConfig);
            }
            // From here on, an entry that exists with an empty value writes "" and so clears any
            // earlier value under its key.
            if (splashBeen.getPublic_chat() != null) {
                String chatEasierText = splashBeen.getPublic_chat().getValue();
                if (!TextUtils.isEmpty(chatEasierText)) {
                    Preference.instance().putString("chatEasierTextJson", chatEasierText);
                } else {
                    Preference.instance().putString("chatEasierTextJson", "");
                }
            }
            //用户标签表
            if (splashBeen.getUser_tags() != null) {
                String userTagTable = splashBeen.getUser_tags().getValue();
                if (!TextUtils.isEmpty(userTagTable)) {
                    Preference.instance().putString("user_tags_list", userTagTable);
                } else {
                    Preference.instance().putString("user_tags_list", "");
                }
            }
            if (splashBeen.getLive_public_message() != null) {
                String tipsInLiveRoom = splashBeen.getLive_public_message().getValue();
                if (!TextUtils.isEmpty(tipsInLiveRoom)) {
                    Preference.instance().putString("tipsInLive", tipsInLiveRoom);
                } else {
                    Preference.instance().putString("tipsInLive", "");
                }
            }
            if (splashBeen.getNotification() != null) {
                String notification = splashBeen.getNotification().getValue();
                if (!TextUtils.isEmpty(notification)) {
                    Preference.instance().putString("notification", notification);
                } else {
                    Preference.instance().putString("notification", "");
                }
            }
            if (splashBeen.getVip_font_color() != null) {
                String vipFontColor = splashBeen.getVip_font_color().getValue();
                if (!TextUtils.isEmpty(vipFontColor)) {
                    Preference.instance().putString("vip_font_color", vipFontColor);
                } else {
                    Preference.instance().putString("vip_font_color", "");
                }
            }
            if (splashBeen.getChat_message_config() != null) {
                String chat_message_config = splashBeen.getChat_message_config().getValue();
                if (!TextUtils.isEmpty(chat_message_config)) {
                    Preference.instance().putString("chat_message_config", chat_message_config);
                } else {
                    Preference.instance().putString("chat_message_config", "");
                }
            }

            // Called only after every preference write above, appConfig included, has been made.
            AppConfig.getInstance().refresh();
            //更新提示
            if (AppConfig.getInstance().getAppType() == 1) {
                splashBeen.getMini_upgrade();
            } else {
                splashBeen.getUpgrade();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The catch navigates only when the exception came before the countdown was started;
            // once countDownStarted is true, the countdown alone leads to navigateNext.
            if (!countDownStarted) {
                navigateNext();
            }
        }
    }

}
