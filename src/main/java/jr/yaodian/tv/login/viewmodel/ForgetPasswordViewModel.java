package jr.yaodian.tv.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import event.SingleLiveEvent;

/**
 * The view model of the legacy forgot-password screen (ForgetActivity, binding ActivityForgetBinding):
 * the binding reads the form of BaseLoginViewModel; the screen hands it the reset type and opens the
 * reset page on verifyCodeSuccess. Nothing posts verifyCodeSuccess: no legacy service names the
 * code-check request, so the click command stays unset and a tap does not move on to the reset page.
 */
public class ForgetPasswordViewModel extends BaseLoginViewModel {
    public SingleLiveEvent<String> verifyCodeSuccess = new SingleLiveEvent<>();
    public int type;

    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public void setType(int type) {
        this.type = type;
    }
}
