package jr.yaodian.tv.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * The legacy EmailRegisteredActivity's view model: the screen creates it and its binding reads the
 * form of BaseLoginViewModel. No legacy service names the registration request.
 */
public class EmailRegisteredViewModel extends BaseLoginViewModel {

    public EmailRegisteredViewModel(@NonNull Application application) {
        super(application);
    }
}
