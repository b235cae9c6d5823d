/*
 * Turns two bound UI commands into one-shot events. Invoking privacyCommand or agreementCommand
 * fires the matching SingleLiveEvent, which AboutActivity observes to open the privacy or
 * agreement page. The argument passed to each command is ignored.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import command.BindingCommand;
import command.BindingConsumer;

import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;

public class AboutViewModel extends BaseViewModel {

    public SingleLiveEvent<String> privacyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> agreementEvent = new SingleLiveEvent<>();
    public BindingCommand privacyCommand = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            // The payload is an empty string because observers react to the event firing, not to
            // its value.
            privacyEvent.setValue("");
        }
    });
    public BindingCommand agreementCommand = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            agreementEvent.setValue("");
        }
    });

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }
}
