package jr.yaodian.tv.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

/**
 * The view model of the legacy forgot-password binding (ActivityForgetBinding), written from its
 * callers in the build: the binding holds it. The form's fields and commands (read by the binding's
 * Impl and ForgetActivity, which wait) are not written; no legacy service names the reset request.
 */
public class ForgetPasswordViewModel extends BaseViewModel {

    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }
}
