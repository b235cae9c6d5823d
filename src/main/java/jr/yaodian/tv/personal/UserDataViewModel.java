/*
 * Backs a profile-editing screen. Bound commands fire single-shot events, either an empty string
 * or a page number (1 or 3), for the view to react to. uploadAvatar sends a local image as
 * multipart form data and keeps the returned URL in avatarUrl. saveUserInfo later sends gender,
 * location, birth and that URL as a JSON string, with the signature as a separate argument, then
 * updates the cached user record from UserManager and calls finish() on success. Both requests go
 * through RxUtils.applySchedulers and hand their observer to addSubscribe.
 */
package jr.yaodian.tv.personal;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import command.BindingCommand;
import command.BindingConsumer;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.core.common.data.repository.UserApi;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;
import java.util.Map;

import jr.yaodian.tv.po.POImgUrl;

import org.json.JSONObject;

public class UserDataViewModel extends BaseViewModel<UserApi> {

    public UserDataViewModel(@NonNull Application application) {
        super(application);
        // Assigned here because saveUserInfo and uploadAvatar both call through model.
        model = new UserApi();
    }

    /**
     * The name, gender, birth, location and signature commands each set their event to an empty
     * string, so the value carries nothing beyond the fact that it was set.
     */
    public SingleLiveEvent<String> nameEvent = new SingleLiveEvent<>();
    /**
     * Receives 1 from pageCallback and 3 from pageCallbackThree.
     */
    public SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> genderEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> birthEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> locationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> signatureEvent = new SingleLiveEvent<>();
    /**
     * Written only by a successful uploadAvatar and read by saveUserInfo; while it is null or
     * empty, no avatar field is sent and the cached avatar is left as it was.
     */
    public String avatarUrl;
    public BindingCommand nameCallback = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            nameEvent.setValue("");
        }
    });
    public BindingCommand signatureCallback = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            signatureEvent.setValue("");
        }
    });
    public BindingCommand pageCallback = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            pageEvent.setValue(1);
        }
    });
    public BindingCommand noopCallback = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {

        }
    });
    public BindingCommand pageCallbackThree = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            pageEvent.setValue(3);
        }
    });
    public BindingCommand genderCallback = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            genderEvent.setValue("");
        }
    });
    public BindingCommand birthCallback = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            birthEvent.setValue("");
        }
    });
    public BindingCommand locationCallback = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            locationEvent.setValue("");
        }
    });

    /**
     * The signature goes to updateUserInfo as its own argument, outside the JSON, and unlike
     * gender, location and birth it is not written to the cached record on success.
     */
    public void saveUserInfo(final String gender, final String location, final String birth, String signature) {
        Map<String, String> params = new ArrayMap<>();
        params.put("gender", gender);
        params.put("location", location);
        params.put("birth", birth);
        // An avatar is included only if an uploadAvatar call has already succeeded; saving first
        // sends the profile without it.
        if (!TextUtils.isEmpty(avatarUrl)) {
            params.put("avatar", avatarUrl);
        }
        JSONObject jsonObject = new JSONObject(params);

        Observable observable = model.updateUserInfo(jsonObject.toString(), signature).compose(RxUtils.applySchedulers());

        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object value) {
                // The cached record is changed in place and then stored back through setUserInfo,
                // so the local copy matches what was sent.
                UserInfoBeen been = UserManager.getInstance().getUserInfo();
                been.setGender(gender);
                been.setLocation(location);
                been.setBirth(birth);
                if (!TextUtils.isEmpty(avatarUrl)) {
                    been.setAvatar(avatarUrl);
                }
                UserManager.getInstance().setUserInfo(been);
                // finish() runs only from onSuccess, so this method does not call it when the
                // request fails.
                finish();
            }
        };
        observable.subscribe(observer);
        // The cast throws at run time unless the observer is a Disposable; it is handed to
        // addSubscribe after subscribing.
        addSubscribe((Disposable) observer);
    }

    public void uploadAvatar(String url) {
        // The argument is used as a file-system path, not a remote URL.
        File file = new File(url);
        // 组拼multipart数据
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        // The whole file becomes the body of the part, labelled multipart/form-data.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        multipartBodyBuilder.addFormDataPart("file", file.getName(), requestFile);
        // A plain text field kind=avatar travels with the file in the same form.
        multipartBodyBuilder.addFormDataPart("kind", "avatar");
        // 获取到创建好的multipart
        MultipartBody multipartBody = multipartBodyBuilder.build();
        List<MultipartBody.Part> body = multipartBody.parts();
        Observable observable = model.uploadFile(body).compose(RxUtils.applySchedulers());

        FeedListObserver<POImgUrl> observer = new FeedListObserver<POImgUrl>() {
            @Override
            public void onSuccess(POImgUrl value) {
                // Storing the URL is this call's only effect; a second upload replaces it, and
                // saveUserInfo uses whichever value is current.
                avatarUrl = value.getUrl();
            }
        };
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }
}
