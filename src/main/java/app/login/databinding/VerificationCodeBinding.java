/*
 * Holds views of a layout together with a VerificationCodeViewModel, so a subclass can bind them.
 * The constructor copies the views it needs into final fields.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.login.vm.VerificationCodeViewModel;

public abstract class VerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass should assign this through its setVariable, so that the views are refreshed.
   */
  @Bindable
  public VerificationCodeViewModel mViewModel;

  /**
   * Views are matched by position, and only some of them are kept, so the caller's argument order
   * must follow this parameter list exactly.
   */
  public VerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, EditText codeInput, FrameLayout inputFrame, ImageView clearImage,
      ImageView eyeImage, TextView labelText, TextView sendCodeText, TextView noteText, TextView tipText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImage = clearImage;
    this.codeInput = codeInput;
    this.sendCodeText = sendCodeText;
    this.eyeImage = eyeImage;
    this.tipText = tipText;
    this.titleText = titleText;
  }

}
