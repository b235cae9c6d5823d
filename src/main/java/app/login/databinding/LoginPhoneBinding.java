/*
 * Holds the views and the LoginOtherViewModel that LoginPhoneBindingImpl binds. The constructor
 * copies a subset of the views it receives into final fields for direct access.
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

public abstract class LoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout constLay;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoginEditPhoneView phoneInput;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  /**
   * Set through setVariable in LoginPhoneBindingImpl, which marks the views for refresh; writing
   * this field directly does not schedule a rebind.
   */
  @Bindable
  public LoginOtherViewModel mViewModel;

  /**
   * Arguments are matched by position, not name. The order here differs from the field order and
   * must stay in step with the super call in LoginPhoneBindingImpl.
   */
  public LoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, LoginEditPhoneView phoneInput, ImageView logoImage,
      LinearLayout constLay, ConstraintLayout rootLayout, ImageView closeImage, ImageView backImage,
      ImageView eyeImage, TextView titleText, TextView keyLoginText, TextView otherInfoText,
      TextView phoneTipText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.phoneInput = phoneInput;
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.backImage = backImage;
    this.constLay = constLay;
    this.rootLayout = rootLayout;
    this.tipText = tipText;
    this.eyeImage = eyeImage;
    this.titleText = titleText;
  }

}
