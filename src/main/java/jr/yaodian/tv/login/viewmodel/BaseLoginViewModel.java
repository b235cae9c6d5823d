package jr.yaodian.tv.login.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calvafen.atlas.common.base.BaseViewModel;

import command.BindingCommand;
import jr.yaodian.tv.R;

/**
 * The form of the legacy login screens (register by email or phone, forgot password), as their
 * bindings' Impls read it: the account, code and password fields (two-way bound), the
 * send-code button's text and enabled state (a fresh form can send and shows "Get code"), and
 * whether the password is shown. The click command is not set: no legacy service names the
 * register or code-check request it would send.
 */
public class BaseLoginViewModel extends BaseViewModel {
    public MutableLiveData<String> account = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> countdownText = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCanSendCode = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> openPassword = new MutableLiveData<>(false);
    public BindingCommand<View> clickCommand;

    public BaseLoginViewModel(@NonNull Application application) {
        super(application);
        countdownText.setValue(application.getString(R.string.legacy_get_code));
    }
}
