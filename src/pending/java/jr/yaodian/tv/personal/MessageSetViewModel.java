package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.ProfileBean;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import e.a.d_2;

import e.a.l.b_2;
import shared.app.core.data.repository.PersonalModel;
import shared.app.core.rx.FeedListObserver;
import shared.app.core.utils.UserManager;

public class MessageSetViewModel extends BaseViewModel<PersonalModel> {
    public SingleLiveEvent<ProfileBean> profileEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> messageEvent = new SingleLiveEvent<>();

    public MessageSetViewModel(@NonNull Application application) {
        super(application);
        model = new PersonalModel();
    }

    public void saveMessageSetting(String inviteFlag) {
        d_2 observable = ((PersonalModel) model).updateMessageSetting(inviteFlag)
                .a(RxUtils.applySchedulers());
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
        observable.c(observer);
        addSubscribe((b_2) observer);
    }

    public void loadProfile() {
        d_2 observable = ((PersonalModel) model).getProfile(UserManager.getInstance().getUserId())
                .a(RxUtils.applySchedulers());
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
        observable.c(observer);
        addSubscribe((b_2) observer);
    }
}
