/*
 * Abstract binding for a password-recovery screen. It keeps final references to a button, two
 * LoginEditView inputs, a title view and a send-code text, plus the current
 * ForgetPasswordViewModel. Its static inflate and bind helpers all hand one fixed layout to the
 * framework's inflateInternal or bind, and the framework returns the concrete subclass, which
 * supplies the setter and the update logic.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.login.viewmodel.ForgetPasswordViewModel;
import jr.yaodian.tv.view.LoginEditView;
import jr.yaodian.tv.widget.TitleView;

/**
 * Holds the views of layout R.layout.activity_forget and the ForgetPasswordViewModel variable. The subclass
 * supplies the setter and does the binding.
 */
public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final LoginEditView accountEdit;

  @NonNull
  public final LoginEditView codeEdit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView sendCodeText;

  /**
   * Written only through setForgetPassword in the subclass; getForgetPassword returns it as
   * stored, and it is null until a model is set.
   */
  @Bindable
  public ForgetPasswordViewModel mForgetPassword;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 4. Views arrive already cast from the bindings array and are stored as given.
   */
  public ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, LoginEditView accountEdit, LoginEditView codeEdit, TitleView titleView,
      TextView sendCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.accountEdit = accountEdit;
    this.codeEdit = codeEdit;
    this.titleView = titleView;
    this.sendCodeText = sendCodeText;
  }

  public abstract void setForgetPassword(@Nullable ForgetPasswordViewModel forgetPassword);

  @Nullable
  public ForgetPasswordViewModel getForgetPassword() {
    return mForgetPassword;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate and bind path uses layout R.layout.activity_forget. Changing one without the others would
    // pair this class with a different layout.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, _bindingComponent);
  }

  /**
   * Wraps an already inflated view tree with the default component; the view must be the root of
   * the same layout.
   */
  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast narrows the general ViewDataBinding returned by the base-class bind.
    return (ActivityForgetBinding)bind(_bindingComponent, view, R.layout.activity_forget);
  }
}
