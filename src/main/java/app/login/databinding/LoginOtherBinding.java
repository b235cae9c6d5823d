/*
 * Holds the views and the view model variable that LoginOtherBindingImpl binds; the constructor
 * only stores the views it is handed into final fields.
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

import jr.yaodian.login.vm.LoginOtherViewModel;
import jr.yaodian.login.widget.LoginEditPhoneView;

public abstract class LoginOtherBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout constLay;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoginEditPhoneView phoneInput;

  @NonNull
  public final TextView bindPhoneText;

  @NonNull
  public final TextView submitText;

  /**
   * Meant to be set through setVariable in LoginOtherBindingImpl, which also marks the views for
   * refresh; assigning this field directly triggers no rebind.
   */
  @Bindable
  public LoginOtherViewModel mViewModel;

  /**
   * Views are passed by position, and this order differs from the field order, so it must match
   * the super call in LoginOtherBindingImpl argument by argument.
   */
  public LoginOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, ImageView logoImage, LinearLayout constLay,
      ConstraintLayout rootLayout, LoginEditPhoneView phoneInput, ImageView clearImage,
      TextView bindPhoneTitle, TextView codeTipText, TextView bindPhoneText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.clearImage = clearImage;
    this.logoImage = logoImage;
    this.constLay = constLay;
    this.rootLayout = rootLayout;
    this.phoneInput = phoneInput;
    this.bindPhoneText = bindPhoneText;
    this.submitText = submitText;
  }

}
