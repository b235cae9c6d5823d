package jr.yaodian.tv.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * The view model of the legacy forgot-password binding (ActivityForgetBinding): the binding reads
 * the form of BaseLoginViewModel. ForgetActivity's members (the reset type, verifyCodeSuccess) are
 * not written, as ForgetActivity waits; no legacy service names the code-check request.
 */
public class ForgetPasswordViewModel extends BaseLoginViewModel {

    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }
}
