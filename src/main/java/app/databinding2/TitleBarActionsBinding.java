/*
 * Holds the six views of the dialog_cancel_task layout, four TextViews and two plain Views, with
 * no variables. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal
 * and the bind overloads wrap a view already inflated from it; each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout dialog_cancel_task: the views and variables its DialogCancelTaskBindingImpl binds.
 */
public abstract class TitleBarActionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView introText;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View rightBar;

  /**
   * The four TextViews come first and the two Views last; same-typed arguments in the wrong order
   * still compile, so a subclass must pass them in exactly this order.
   */
  protected TitleBarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView firstText, android.widget.TextView titleText, android.widget.TextView introText, android.widget.TextView tvTitle, View divider, View rightBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.titleText = titleText;
    this.introText = introText;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.rightBar = rightBar;
  }

  @NonNull
  public static TitleBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false with a non-null root uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarActionsBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.dialog_cancel_task, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and never attaches.
    return ViewDataBinding.<TitleBarActionsBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.dialog_cancel_task, null, false, component);
  }

  public static TitleBarActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for dialog_cancel_task, so the view passed in needs to come from that
    // layout for the cast to succeed.
    return (TitleBarActionsBinding) bind(component, view, jr.yaodian.tv.R.layout.dialog_cancel_task);
  }
}
