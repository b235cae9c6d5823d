/*
 * Abstract data-binding base for the one-tap login screen: it holds ten typed view references and
 * the bound LoginViewModel. A subclass passes the views in from the inflated layout and sets
 * mViewModel. None of the view fields can be replaced after construction.
 */
package app.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.login.vm.LoginViewModel;

/**
 * Base binding of activity_login (one-tap login), built by LoginBindingImpl from the inflated
 * bindings array; the views come in the order of LoginBindingImpl's super call.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull public final CheckBox agreeCheckBox;
  @NonNull public final ImageView loadingView;
  @NonNull public final LinearLayout constLay;
  @NonNull public final ConstraintLayout constraintOtherLogin;
  @NonNull public final ImageView otherLoginLayout;
  @NonNull public final TextView agreementText;
  @NonNull public final TextView infoText;
  @NonNull public final TextView otherLoginText;
  @NonNull public final TextView phoneNumText;
  @NonNull public final TextView tvShow;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Arguments are assigned by position, so a caller that swaps two views of the same type, such as
   * the TextViews, binds the wrong view with no error.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, ImageView loadingView, LinearLayout constLay,
      ConstraintLayout constraintOtherLogin, ImageView otherLoginLayout, TextView agreementText,
      TextView infoText, TextView otherLoginText, TextView phoneNumText, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.loadingView = loadingView;
    this.constLay = constLay;
    this.constraintOtherLogin = constraintOtherLogin;
    this.otherLoginLayout = otherLoginLayout;
    this.agreementText = agreementText;
    this.infoText = infoText;
    this.otherLoginText = otherLoginText;
    this.phoneNumText = phoneNumText;
    this.tvShow = tvShow;
  }
}
