/*
 * Declares the view fields and the LoginOtherViewModel variable for the activity_login_other
 * layout. It also provides static factories that inflate or bind that layout through
 * ViewDataBinding and cast the result to this type. A subclass supplies setLoginOtherViewModel and
 * the logic that pushes view-model values into these views.
 */
package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class ActivityLoginOtherBinding extends ViewDataBinding {
    @NonNull
    public final jr.yaodian.tv.ui.login.widget.LoginEditPhoneView constEdit;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivQq;
    @NonNull
    public final android.widget.ImageView ivWeChat;
    @NonNull
    public final android.widget.LinearLayout llTerms;
    @NonNull
    public final android.widget.TextView tvKeyLogin;
    @NonNull
    public final android.widget.TextView tvPhoneTip;
    @NonNull
    public final android.widget.TextView tvPrivacyPolicy;
    @NonNull
    public final android.widget.TextView tvSendCode;
    @NonNull
    public final android.widget.TextView tvUserAgreement;
    /**
     * Set through setLoginOtherViewModel and returned by getLoginOtherViewModel; it stays null
     * until a model is set.
     */
    @Bindable
    protected jr.yaodian.login.vm.LoginOtherViewModel mLoginOtherViewModel;

    /**
     * Each view reference is assigned once here from the subclass's mapped array, which lets the
     * fields be final; _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ActivityLoginOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jr.yaodian.tv.ui.login.widget.LoginEditPhoneView constEdit
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivQq
        , android.widget.ImageView ivWeChat
        , android.widget.LinearLayout llTerms
        , android.widget.TextView tvKeyLogin
        , android.widget.TextView tvPhoneTip
        , android.widget.TextView tvPrivacyPolicy
        , android.widget.TextView tvSendCode
        , android.widget.TextView tvUserAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constEdit = constEdit;
        this.ivClose = ivClose;
        this.ivQq = ivQq;
        this.ivWeChat = ivWeChat;
        this.llTerms = llTerms;
        this.tvKeyLogin = tvKeyLogin;
        this.tvPhoneTip = tvPhoneTip;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSendCode = tvSendCode;
        this.tvUserAgreement = tvUserAgreement;
    }
    /**
     * The implementation in this package stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setLoginOtherViewModel(@Nullable jr.yaodian.login.vm.LoginOtherViewModel LoginOtherViewModel);
    @Nullable
    public jr.yaodian.login.vm.LoginOtherViewModel getLoginOtherViewModel() {
        return mLoginOtherViewModel;
    }
    @NonNull
    public static ActivityLoginOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's id so inflateInternal builds the matching binding; the cast relies
        // on that id resolving to this type.
        return (ActivityLoginOtherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_other, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginOtherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, because the overload below passes null
        // and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginOtherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_other, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityLoginOtherBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginOtherBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Goes through the same layout id as inflate, so both paths give the same binding type.
        return (ActivityLoginOtherBinding)bind(component, view, R.layout.activity_login_other);
    }
}
