/*
 * Abstract binding for the deposit_item layout, exposing its root and footer RelativeLayouts and
 * three text views. It has no bindable variable, so callers write the texts themselves. The
 * inflate and bind overloads create or attach the binding. Those without a component use
 * DataBindingUtil's default component before calling the deprecated variants.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DepositItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  /**
   * This is the layout's root view itself, not a child; the subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * The constructor takes rootLayout first and footerLayout last, and the subclass casts its slots
   * to match.
   */
  public DepositItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText, TextView amountText, TextView statusText,
      RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the new view gets no layout params from a container.
    return ViewDataBinding.<DepositItemBinding>inflateInternal(inflater, R.layout.deposit_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepositItemBinding>inflateInternal(inflater, R.layout.deposit_item, root, attachToRoot, component);
  }

  public static DepositItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be a deposit_item root for the cast to hold.
    return (DepositItemBinding)bind(component, view, R.layout.deposit_item);
  }
}
