/*
 * Holds the phone-entry layout's views and the bindable phone view that PhoneEditBinding fills in.
 * The constructor keeps the root layout, edit text and clear button; the TextView argument is
 * accepted without being kept.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.login.widget.LoginEditPhoneView;

public abstract class PhoneEditBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView clearButton;

  /**
   * setVariable writes this and each binding pass reads it first.
   */
  @Bindable
  public LoginEditPhoneView mPhoneView;

  public PhoneEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, EditText editText, ImageView clearButton,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.editText = editText;
    this.clearButton = clearButton;
  }
}
