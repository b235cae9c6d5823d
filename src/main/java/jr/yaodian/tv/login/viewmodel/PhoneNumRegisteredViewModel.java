package jr.yaodian.tv.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

/**
 * The legacy PhoneNumRegisteredActivity's view model, written from its callers in the build: the screen creates it
 * and its binding holds it. The form's fields and commands (read by the binding's Impl, which waits)
 * are not written; no legacy service names the registration request.
 */
public class PhoneNumRegisteredViewModel extends BaseViewModel {

    public PhoneNumRegisteredViewModel(@NonNull Application application) {
        super(application);
    }
}
