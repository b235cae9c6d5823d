/*
 * Exposes the views of activity_reset_password (submit button, password edit and title) together
 * with a bindable ResetPasswordViewModel. Static inflate and bind overloads create or wrap the
 * binding, substituting DataBindingUtil.getDefaultComponent() where no component is given. The
 * model reaches the views only through the subclass's setResetPassword, which both stores it and
 * schedules the views to refresh.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.login.viewmodel.ResetPasswordViewModel;
import jr.yaodian.tv.view.LoginEditView;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LoginEditView passwordEdit;

  @NonNull
  public final TitleView titleView;

  /**
   * Null until setResetPassword is called. getResetPassword and the subclass's executeBindings
   * both read it.
   */
  @Bindable
  public ResetPasswordViewModel mResetPassword;

  /**
   * Views are matched by position. The implementation passes 1 for _localFieldCount, reserving one
   * observable slot for the password LiveData.
   */
  public ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, LoginEditView passwordEdit, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.passwordEdit = passwordEdit;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Assigning
   * mResetPassword directly skips those steps, so the views would not refresh.
   */
  public abstract void setResetPassword(@Nullable ResetPasswordViewModel resetPassword);

  @Nullable
  public ResetPasswordViewModel getResetPassword() {
    return mResetPassword;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot adds the inflated views to it.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id, so the view must come from activity_reset_password.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
