/*
 * Loads the account's binds from PersonalRepository and turns two click commands into events for
 * the activity to handle. Results and clicks reach the view only through the three SingleLiveEvent
 * fields.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import command.BindingConsumer;
import command.BindingCommand;

import com.torlavex.tv.data.BindsEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;

import app.core.base.net.FeedListObserver;
import tv.common.base.repository.personal.PersonalRepository;

public class SecurityViewModel extends BaseViewModel<PersonalRepository> {

    public SingleLiveEvent<BindsEntity> bindsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> forgetEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> bindPhoneEvent = new SingleLiveEvent<>();

    public SecurityViewModel(@NonNull Application application) {
        super(application);
        model = new PersonalRepository();
    }

    /**
     * Subscribes to the repository's binds request and registers the observer with addSubscribe. A
     * null response is dropped, so observers of bindsEvent never receive null.
     */
    public void loadBinds() {
        Observable observable = model.getBinds().compose(RxUtils.applySchedulers());
        FeedListObserver<BindsEntity> observer = new FeedListObserver<BindsEntity>() {
            @Override
            public void onSuccess(BindsEntity response) {
                if (response != null) {
                    bindsEvent.setValue(response);
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    //点击
    public BindingCommand forgetCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        // The payload is an empty string, so only the emission matters; the activity answers it by
        // opening the forgotten-password screen.
        @Override
        public void call(Object o) {
            forgetEvent.setValue("");
        }
    });

    /**
     * Emits only a signal; the activity decides from its mobileBound flag whether the bind-phone
     * screen opens.
     */
    public BindingCommand bindPhoneCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            bindPhoneEvent.setValue("");
        }
    });
}
