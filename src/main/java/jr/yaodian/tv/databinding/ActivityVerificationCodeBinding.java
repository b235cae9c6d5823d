/*
 * Holds typed references to the views of the activity_verification_code layout and to the
 * VerificationCodeViewModel those views display. Static factories either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with the same layout resource, and the object returned is the concrete
 * subclass that fills these fields and pushes model values into them. Callers first obtain an
 * instance, then hand it a model through setCodeViewModel so the views start reflecting its state.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.login.vm.VerificationCodeViewModel;

/**
 * Abstract so that the model setter and the code that writes model values into views live in a
 * subclass; this class only fixes the public view fields and the factories.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbService;

  @NonNull
  public final ConstraintLayout constEdit;

  @NonNull
  public final ImageView constImg;

  @NonNull
  public final LinearLayout constLay;

  @NonNull
  public final ConstraintLayout constTerms;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final FrameLayout flCountDown;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Bindable, so a change of this variable can be announced to property-change observers; the
   * subclass setter writes it, getCodeViewModel reads it back, and it may be null.
   */
  @Bindable
  protected VerificationCodeViewModel mCodeViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy, and _localFieldCount
   * tells the base class how many observable fields the subclass will track.
   */
  protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbService, ConstraintLayout constEdit, ImageView constImg,
      LinearLayout constLay, ConstraintLayout constTerms, EditText etNum, FrameLayout flCountDown,
      ImageView ivClear, ImageView ivClose, TextView tvCodeTip, TextView tvCountDown,
      TextView tvFour, TextView tvInputCode, TextView tvLogin, TextView tvOne, TextView tvSendAgain,
      TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbService = cbService;
    this.constEdit = constEdit;
    this.constImg = constImg;
    this.constLay = constLay;
    this.constTerms = constTerms;
    this.etNum = etNum;
    this.flCountDown = flCountDown;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.tvCodeTip = tvCodeTip;
    this.tvCountDown = tvCountDown;
    this.tvFour = tvFour;
    this.tvInputCode = tvInputCode;
    this.tvLogin = tvLogin;
    this.tvOne = tvOne;
    this.tvSendAgain = tvSendAgain;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * The implementation stores the model, marks it changed and schedules a rebind, so the views
   * pick up the new model on the next binding pass rather than inside this call.
   */
  public abstract void setCodeViewModel(@Nullable VerificationCodeViewModel codeViewModel);

  @Nullable
  public VerificationCodeViewModel getCodeViewModel() {
    return mCodeViewModel;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout parameters and the inflated root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, null, false, component);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_verification_code hierarchy; the base bind
    // resolves the binding for that layout id through the given component.
    return (ActivityVerificationCodeBinding)bind(component, view, R.layout.activity_verification_code);
  }
}
