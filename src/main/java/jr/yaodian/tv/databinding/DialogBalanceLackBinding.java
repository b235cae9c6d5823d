/*
 * Abstract binding for the dialog_balance_lack layout, exposing two divider views, a title, a
 * message and a confirm text. It has no bindable variable. The inflate and bind overloads create
 * or attach the binding for this layout, filling in DataBindingUtil's default component when none
 * is given.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBalanceLackBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on the dividers.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor order is both dividers, then title, message and confirm, which differs from
   * the field order; a subclass must cast its slots to match.
   */
  public DialogBalanceLackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, TextView titleText, TextView messageText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static DialogBalanceLackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBalanceLackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBalanceLackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.dialog_balance_lack with no parent and without attaching.
    return ViewDataBinding.<DialogBalanceLackBinding>inflateInternal(inflater, R.layout.dialog_balance_lack, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogBalanceLackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBalanceLackBinding>inflateInternal(inflater, R.layout.dialog_balance_lack, root, attachToRoot, component);
  }

  public static DialogBalanceLackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBalanceLackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must be the root of
    // dialog_balance_lack.
    return (DialogBalanceLackBinding)bind(component, view, R.layout.dialog_balance_lack);
  }
}
