/*
 * Abstract binding for the activity_change_phone_step_one layout. It declares no bindable
 * variables, so it only collects view references: the step container, an included title bar,
 * several step and tip texts, the next and resend texts, and a verification code input. The
 * inflate and bind overloads give callers ways to create or attach it, and all of them resolve to
 * the same layout id.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.widget.VerificationCodeInputView;

public abstract class ActivityChangePhoneStepOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constStep;

  /**
   * Binding of an included layout rather than a View, so the title bar's own views are reached
   * through this object.
   */
  @NonNull
  public final app.databinding.TitleBarBinding titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoContent;

  /**
   * The code entry view. This binding only holds the reference and sets no listener on it, so
   * input handling belongs to the caller.
   */
  @NonNull
  public final VerificationCodeInputView vCode;

  /**
   * The views arrive already resolved from the layout by a subclass and are stored unchanged.
   * _localFieldCount gives how many observable slots that subclass tracks.
   */
  protected ActivityChangePhoneStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constStep, app.databinding.TitleBarBinding titleBar,
      TextView tvNext, TextView tvOne, TextView tvSendAgain, TextView tvThree, TextView tvTips,
      TextView tvTwo, TextView tvTwoContent, VerificationCodeInputView vCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constStep = constStep;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvOne = tvOne;
    this.tvSendAgain = tvSendAgain;
    this.tvThree = tvThree;
    this.tvTips = tvTips;
    this.tvTwo = tvTwo;
    this.tvTwoContent = tvTwoContent;
    this.vCode = vCode;
  }

  @NonNull
  public static ActivityChangePhoneStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The deprecated four-argument overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_step_one, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating a new one.
   */
  public static ActivityChangePhoneStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_change_phone_step_one.
    return (ActivityChangePhoneStepOneBinding)bind(component, view, R.layout.activity_change_phone_step_one);
  }
}
