/*
 * Issues the two phone-binding requests through UserModel and turns their outcomes into one-shot
 * events. sendBindCode posts to bindResult and bindMobile posts to mobileResult, each with true on
 * success and false on error. Both observers are registered with addSubscribe.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.base.data.user.UserModel;
import app.core.base.net.FeedListObserver;

public class BindingPhoneViewModel extends BaseViewModel<UserModel> {
    public SingleLiveEvent<Boolean> bindResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> mobileResult = new SingleLiveEvent<>();

    public BindingPhoneViewModel(@NonNull Application application) {
        super(application);
        model = new UserModel();
    }

    /**
     * 绑定手机号
     * @param phoneNum 手机号
     * @param code 验证码
     */
    public void bindMobile(String phoneNum, String code){
        // The fixed "mobile" value is passed as bind's second argument, between the number and the
        // code.
        Observable observable = model.bind(phoneNum,"mobile",code)
                .compose(RxUtils.applySchedulers());
        FeedListObserver disposableObserver = new FeedListObserver() {
            @Override
            public void onResult(Object o) {
                mobileResult.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                // After the base handler runs, false is posted and a toast shows the text held in
                // message.
                super.onError(e);
                mobileResult.setValue(false);
                ToastUtils.showToast(message);
            }
        };
        observable.subscribe(disposableObserver);
        addSubscribe((Disposable) disposableObserver);
    }

    public void sendBindCode(String phone) {
        // "bind" tags this code request; the authentication screen sends "verify" through the same
        // call.
        Observable bindObservable = model.sendCode(phone, "bind")
                .compose(RxUtils.applySchedulers());
        FeedListObserver bindDisposableObserver = new FeedListObserver<Object>() {
            @Override
            public void onResult(Object o) {
                bindResult.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Posting false lets the screen re-enable its submit button so the user can try
                // again.
                bindResult.setValue(false);
            }
        };
        bindObservable.subscribe(bindDisposableObserver);
        addSubscribe((Disposable) bindDisposableObserver);
    }
}
