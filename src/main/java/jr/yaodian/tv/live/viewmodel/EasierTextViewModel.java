/*
 * A view model for a text input screen. Views clicked through the data-binding command are passed
 * on to observers as events. The text change, commit and clear handlers take a nickname with each
 * call.
 */
package jr.yaodian.tv.live.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import command.BindingCommand;

import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;

public class EasierTextViewModel extends BaseViewModel<Object> {

    public SingleLiveEvent<View> viewEvent = new SingleLiveEvent<>();
    public BindingCommand<View> viewHandler;

    public EasierTextViewModel(@NonNull Application application) {
        super(application);

        // The lambda does nothing but push the received view into viewEvent, so the view layer
        // reacts by observing that event, not by calling this view model.
        viewHandler = new BindingCommand<>((view) -> viewEvent.setValue(view));
    }

    public void onTextChanged(String nickname, String spannableString) {

    }

    public void onTextCommitted(String nickname, String content) {

    }

    public void onTextCleared(String nickname) {

    }
}
