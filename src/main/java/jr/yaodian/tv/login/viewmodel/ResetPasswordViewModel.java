package jr.yaodian.tv.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calvafen.atlas.common.base.BaseViewModel;

import command.BindingCommand;
import event.SingleLiveEvent;

/**
 * The legacy ResetPasswordActivity's view model: the screen
 * hands it the reset type and the account and code it was opened with, and closes on resetSuccess.
 * Its binding reads the new password (two-way bound) and the submit command, which is not set:
 * no legacy service names the reset request, so nothing posts resetSuccess yet.
 */
public class ResetPasswordViewModel extends BaseViewModel {

    public SingleLiveEvent<String> resetSuccess = new SingleLiveEvent<>();
    public int type;
    public String account;
    public String code;
    public MutableLiveData<String> password = new MutableLiveData<>();
    public BindingCommand submitCommand;

    public ResetPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAccountAndCode(String account, String code) {
        this.account = account;
        this.code = code;
    }
}
