/*
 * Sends the requests behind the authentication screen through UserModel. uploadImage posts a local
 * file as a multipart form and stores the returned URL in one of three fields chosen by the slot
 * number. sendVerifyCode requests a code and reports success or failure through verifyResult. Each
 * observer is also registered with addSubscribe.
 */
package jr.yaodian.tv.personal;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.base.data.user.UserModel;
import app.core.base.net.FeedListObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

import jr.yaodian.tv.po.POImgUrl;

public class AuthenticationViewModel extends BaseViewModel<UserModel> {
    /**
     * Set to true when a code request succeeds and to false on error; the activity uses it to
     * start its countdown or re-enable its button.
     */
    public SingleLiveEvent<Boolean> verifyResult = new SingleLiveEvent<>();

    /**
     * Each URL stays null until the matching upload succeeds; a slot number outside 1–3 stores
     * nothing.
     */
    public String frontImageUrl;
    public String backImageUrl;
    public String handImageUrl;

    public AuthenticationViewModel(@NonNull Application application) {
        super(application);
        model = new UserModel();
    }


    /**
     * imagePath为本地图片地址
     */
    public void uploadImage(String imagePath, final int pickType) {
        File file = new File(imagePath);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // 设置类型
        builder.setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        // Every upload adds a fixed kind field with the value "cover" beside the file part.
        builder.addFormDataPart("kind", "cover");
        // Only the part list is passed on, so the form type set above is not carried in what
        // uploadFile receives.
        List<MultipartBody.Part> parts = builder.build().parts();
        Observable observable = model.uploadFile(parts).compose(RxUtils.applySchedulers());
        FeedListObserver<POImgUrl> disposableObserver = new FeedListObserver<POImgUrl>() {
            @Override
            public void onResult(POImgUrl poImgUrl) {
                Log.d("dev", poImgUrl.getUrl());
                switch (pickType) {
                    case 1:
                        frontImageUrl = poImgUrl.getUrl();
                        break;
                    case 2:
                        backImageUrl = poImgUrl.getUrl();
                        break;
                    case 3:
                        handImageUrl = poImgUrl.getUrl();
                        break;
                }
            }
        };
        observable.subscribe(disposableObserver);
        addSubscribe((Disposable) disposableObserver);
    }

    public void sendVerifyCode(String phone) {
        // "verify" tags this code request; BindingPhoneViewModel sends "bind" through the same
        // sendCode call.
        Observable verifyObservable = model.sendCode(phone, "verify")
                .compose(RxUtils.applySchedulers());
        FeedListObserver verifyDisposableObserver = new FeedListObserver<Object>() {
            @Override
            public void onResult(Object o) {
                verifyResult.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, and then false is posted so the screen
                // re-enables its code button.
                super.onError(e);
                verifyResult.setValue(false);
            }
        };
        verifyObservable.subscribe(verifyDisposableObserver);
        addSubscribe((Disposable) verifyDisposableObserver);
    }
}
