package jr.yaodian.tv.login.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import command.BindingCommand;

/**
 * The legacy PhoneNumRegisteredActivity's view model: the screen creates it and its binding reads
 * the form of BaseLoginViewModel and its own click command, which is not set (no legacy service
 * names the registration request).
 */
public class PhoneNumRegisteredViewModel extends BaseLoginViewModel {
    public BindingCommand<View> onClickCommand;

    public PhoneNumRegisteredViewModel(@NonNull Application application) {
        super(application);
    }
}
