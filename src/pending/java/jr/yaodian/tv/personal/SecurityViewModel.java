package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import command.BindingConsumer;
import app.mvvm.common.core.binding.command.LiveValue;

import com.torlavex.tv.data.BindsEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import e.a.d_2;

import tv.common.base.network.FeedListObserver;
import tv.common.base.repository.personal.PersonalRepository;

/**
 * Security center state. Click commands are forwarded as events so the activity can act with its
 * own state, such as rid and mobileBound.
 */
public class SecurityViewModel extends BaseViewModel<PersonalRepository> {

    public SingleLiveEvent<BindsEntity> bindsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> forgetEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> bindPhoneEvent = new SingleLiveEvent<>();

    public SecurityViewModel(@NonNull Application application) {
        super(application);
        model = new PersonalRepository();
    }

    public void loadBinds() {
        d_2 observable = model.getBinds().a(RxUtils.applySchedulers());
        FeedListObserver<BindsEntity> observer = new FeedListObserver<BindsEntity>() {
            @Override
            public void onSuccess(BindsEntity response) {
                // A null response is dropped, so observers of bindsEvent never receive null.
                if (response != null) {
                    bindsEvent.setValue(response);
                }
            }
        };
        observable.c(observer);
        addSubscribe(observer);
    }

    //点击
    public LiveValue forgetCommand = new LiveValue<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            forgetEvent.setValue("");
        }
    });

    public LiveValue bindPhoneCommand = new LiveValue<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            bindPhoneEvent.setValue("");
        }
    });
}
