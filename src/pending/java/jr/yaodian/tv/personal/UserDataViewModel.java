package jr.yaodian.tv.personal;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import shared.mvvm.base.ui.binding.command.LiveValue;
import command.BindingConsumer;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import e.a.d_2;
import e.a.l.b_2;

import app.core.common.data.repository.UserApi;
import app.core.common.observer.FeedListObserver;
import app.core.common.util.UserManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;
import java.util.Map;

import jr.yaodian.tv.po.POImgUrl;

import org.json.JSONObject;

/**
 * Profile editing view model. avatarUrl carries the result of uploadAvatar over to a later
 * saveUserInfo call.
 */
public class UserDataViewModel extends BaseViewModel<UserApi> {

    public UserDataViewModel(@NonNull Application application) {
        super(application);
        model = new UserApi();
    }

    /**
     * These events carry no form data. The callbacks below only tell the view which editor to
     * open, using an empty string or a page number.
     */
    public SingleLiveEvent<String> nameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> genderEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> birthEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> locationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> signatureEvent = new SingleLiveEvent<>();
    public String avatarUrl;
    public LiveValue nameCallback = new LiveValue<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            nameEvent.setValue("");
        }
    });
    public LiveValue signatureCallback = new LiveValue<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            signatureEvent.setValue("");
        }
    });
    /**
     * Page 1. pageCallbackThree sends page 3 on the same event.
     */
    public LiveValue pageCallback = new LiveValue<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            pageEvent.setValue(1);
        }
    });
    public LiveValue noopCallback = new LiveValue<>(new BindingConsumer() {
        @Override
        public void call(Object o) {

        }
    });
    public LiveValue pageCallbackThree = new LiveValue<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            pageEvent.setValue(3);
        }
    });
    public LiveValue genderCallback = new LiveValue<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            genderEvent.setValue("");
        }
    });
    public LiveValue birthCallback = new LiveValue<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            birthEvent.setValue("");
        }
    });
    public LiveValue locationCallback = new LiveValue<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            locationEvent.setValue("");
        }
    });

    /**
     * Gender, location, birth and avatar go as one JSON string. The signature is passed as a
     * separate argument.
     */
    public void saveUserInfo(final String gender, final String location, final String birth, String signature) {
        Map<String, String> params = new ArrayMap<>();
        params.put("gender", gender);
        params.put("location", location);
        params.put("birth", birth);
        // The avatar is included only after an upload has succeeded and set avatarUrl.
        if (!TextUtils.isEmpty(avatarUrl)) {
            params.put("avatar", avatarUrl);
        }
        JSONObject jsonObject = new JSONObject(params);

        d_2 observable = model.updateUserInfo(jsonObject.toString(), signature).a(RxUtils.applySchedulers());

        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object value) {
                // The cached user info changes only after the server call succeeds. The screen
                // then closes.
                UserInfoBeen been = UserManager.getInstance().getUserInfo();
                been.setGender(gender);
                been.setLocation(location);
                been.setBirth(birth);
                // Same condition as the request, so the cache matches what was sent.
                if (!TextUtils.isEmpty(avatarUrl)) {
                    been.setAvatar(avatarUrl);
                }
                UserManager.getInstance().setUserInfo(been);
                finish();
            }
        };
        observable.c(observer);
        // The observer is registered with the base view model right after subscribing.
        addSubscribe((b_2) observer);
    }

    /**
     * url is a local file path. The upload is asynchronous, so a save started before it succeeds
     * is sent without the avatar.
     */
    public void uploadAvatar(String url) {
        File file = new File(url);
        // 组拼multipart数据
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        multipartBodyBuilder.addFormDataPart("file", file.getName(), requestFile);
        // The "kind" part tags this upload as an avatar.
        multipartBodyBuilder.addFormDataPart("kind", "avatar");
        // 获取到创建好的multipart
        MultipartBody multipartBody = multipartBodyBuilder.build();
        // Only the parts are passed on. The built body itself is not sent.
        List<MultipartBody.Part> body = multipartBody.parts();
        d_2 observable = model.uploadFile(body).a(RxUtils.applySchedulers());

        FeedListObserver<POImgUrl> observer = new FeedListObserver<POImgUrl>() {
            @Override
            public void onSuccess(POImgUrl value) {
                // This only stores the URL. Nothing reaches the profile until saveUserInfo runs.
                avatarUrl = value.getUrl();
            }
        };
        observable.c(observer);
        addSubscribe((b_2) observer);
    }
}
