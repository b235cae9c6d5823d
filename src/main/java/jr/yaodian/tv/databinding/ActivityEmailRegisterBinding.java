/*
 * Abstract view binding for the email registration layout: it holds typed references to the
 * layout's three input fields, checkbox, submit button, title bar and text views, plus the
 * bindable email view model. A concrete subclass implements setEmailViewModel and pushes view
 * model values into these views. Callers get an instance through the static inflate or bind
 * factories and then hand it a view model.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.login.viewmodel.EmailRegisteredViewModel;
import jr.yaodian.tv.view.LoginEditView;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityEmailRegisterBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final LoginEditView accountInput;
    @NonNull
    public final LoginEditView codeInput;
    @NonNull
    public final LoginEditView passwordInput;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView sendCodeView;

    /**
     * Current view model, written only by the concrete setEmailViewModel and read back by
     * getEmailViewModel; it stays null until one is set.
     */
    @Bindable
    public EmailRegisteredViewModel mEmailViewModel;

    /**
     * Receives each view already located in the inflated hierarchy, in this fixed parameter order.
     * The local field count tells the base class how many observable fields the subclass will
     * register.
     */
    public ActivityEmailRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, LoginEditView accountInput, LoginEditView codeInput, LoginEditView passwordInput, CheckBox agreeCheckBox, TitleView titleView, TextView agreementText, TextView tipText, TextView sendCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.accountInput = accountInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.agreeCheckBox = agreeCheckBox;
        this.titleView = titleView;
        this.agreementText = agreementText;
        this.tipText = tipText;
        this.sendCodeView = sendCodeView;
    }

    public abstract void setEmailViewModel(@Nullable EmailRegisteredViewModel emailViewModel);

    @Nullable
    public EmailRegisteredViewModel getEmailViewModel() {
        return mEmailViewModel;
    }

    @NonNull
    public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Both short inflate overloads use the app-wide default binding component from
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed activity_email_register layout and casts the result. The cast holds
        // only because that layout produces this binding type.
        return (ActivityEmailRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but never attaches the inflated view to a parent.
        return (ActivityEmailRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_register, null, false, component);
    }

    public static ActivityEmailRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmailRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of the same layout instead of inflating a new one.
        return (ActivityEmailRegisterBinding) ViewDataBinding.bind(component, view, R.layout.activity_email_register);
    }
}
