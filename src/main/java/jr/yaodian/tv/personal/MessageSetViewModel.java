/*
 * Sends two requests through PersonalModel: one saves a message setting and one fetches the
 * current user's profile. Each result is passed to the UI through a SingleLiveEvent. For both
 * requests, the Observable goes through RxUtils.applySchedulers and is subscribed with a
 * FeedListObserver whose onSuccess writes into the matching event. The observer is then registered
 * with addSubscribe so the base view model can dispose of it.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.ProfileBean;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;
import app.core.module.model.personal.PersonalModel;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

public class MessageSetViewModel extends BaseViewModel<PersonalModel> {
    /**
     * Written only from loadProfile's success callback; observers receive the fetched ProfileBean.
     */
    public SingleLiveEvent<ProfileBean> profileEvent = new SingleLiveEvent<>();
    /**
     * Written only from saveMessageSetting's success callback with the raw response object, so
     * observers can treat any value as confirmation that the save succeeded.
     */
    public SingleLiveEvent<Object> messageEvent = new SingleLiveEvent<>();

    public MessageSetViewModel(@NonNull Application application) {
        super(application);
        model = new PersonalModel();
    }

    public void saveMessageSetting(String inviteFlag) {
        Observable observable = ((PersonalModel) model).updateMessageSetting(inviteFlag)
                .compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object bean) {
                messageEvent.setValue(bean);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        };
        observable.subscribe(observer);
        // Registering the observer hands the pending request to BaseViewModel for disposal. The
        // cast requires FeedListObserver to be a Disposable.
        addSubscribe((Disposable) observer);
    }

    public void loadProfile() {
        // The user id is read from UserManager when the call is made, so the profile fetched is
        // the one for whoever is signed in at that moment.
        Observable observable = ((PersonalModel) model).getProfile(UserManager.getInstance().getUserId())
                .compose(RxUtils.applySchedulers());
        FeedListObserver<ProfileBean> observer = new FeedListObserver<ProfileBean>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(ProfileBean profileBean) {
                profileEvent.setValue(profileBean);
            }
        };
        observable.subscribe(observer);
        addSubscribe((Disposable) observer);
    }
}
