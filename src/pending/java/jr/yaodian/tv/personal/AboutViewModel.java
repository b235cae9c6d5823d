package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import common.kit.binding.command.LiveValue;
import command.BindingConsumer;

import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.event.SingleLiveEvent;

public class AboutViewModel extends BaseViewModel {

    public SingleLiveEvent<String> privacyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> agreementEvent = new SingleLiveEvent<>();
    /**
     * The commands only fire events; opening the pages is left to the observing activity, so the
     * view model holds no reference to it.
     */
    public LiveValue privacyCommand = new LiveValue<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            privacyEvent.setValue("");
        }
    });
    public LiveValue agreementCommand = new LiveValue<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            agreementEvent.setValue("");
        }
    });

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }
}
