/*
 * Sends a profile update and, once the server accepts it, copies the change into the cached user
 * held by UserManager. The request runs through RxUtils schedulers, and its disposable is
 * registered through addSubscribe.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import app.data.core.api.model.ApiModel;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

/**
 * 修改资料
 */
public class FixDataViewModel extends BaseViewModel<ApiModel> {

    public FixDataViewModel(@NonNull Application application) {
        super(application);
        model = new ApiModel();
    }

    /**
     * type selects which cached field is overwritten with value: 1 sets the nickname and 3 the
     * signature. jsonObject and token are passed straight to model.updateUserInfo.
     */
    public void updateProfile(final int type, final String value, String jsonObject, String token) {
        Disposable disposable = model.updateUserInfo(jsonObject, token)
                .compose(RxUtils.<Object>applySchedulers())
                .subscribeWith(new FeedListObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        UserInfoBeen userInfoBeen = UserManager.getInstance().getUserInfo();
                        switch (type) {
                            case 1:
                                userInfoBeen.setNickname(value);
                                UserManager.getInstance().saveUserInfo(userInfoBeen);
                                break;
                            case 3:
                                userInfoBeen.setSignature(value);
                                UserManager.getInstance().saveUserInfo(userInfoBeen);
                                break;
                        }
                        // Runs for every type, so a success always calls finish(), even when no
                        // cached field was changed.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure finish() is not called and the error's message is shown.
                        ToastUtils.showToast(e.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
}
