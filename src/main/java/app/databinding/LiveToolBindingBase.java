/*
 * Holds the eight text views of dialog_live_more_new as public final fields and offers static
 * inflate and bind factories for that layout. The overloads without a component pass
 * DataBindingUtil's default component to deprecated counterparts. Only those counterparts name the
 * layout id and call ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout dialog_live_more_new: the views and variables its LiveToolBinding binds.
 */
public abstract class LiveToolBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvContentManage;

  @NonNull
  public final TextView tvLiveFunction;

  @NonNull
  public final TextView tvLiveFunctionSet;

  @NonNull
  public final TextView tvLiveManage;

  @NonNull
  public final TextView tvLiveTool;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvShare;

  /**
   * The subclass passes views in this parameter order. All eight share the TextView type, so two
   * swapped arguments would compile and assign the wrong fields.
   */
  protected LiveToolBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCamera, TextView tvContentManage, TextView tvLiveFunction, TextView tvLiveFunctionSet, TextView tvLiveManage, TextView tvLiveTool, TextView tvPause, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvContentManage = tvContentManage;
    this.tvLiveFunction = tvLiveFunction;
    this.tvLiveFunctionSet = tvLiveFunctionSet;
    this.tvLiveManage = tvLiveManage;
    this.tvLiveTool = tvLiveTool;
    this.tvPause = tvPause;
    this.tvShare = tvShare;
  }

  @NonNull
  public static LiveToolBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveToolBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view comes back
    // unattached.
    return ViewDataBinding.<LiveToolBindingBase>inflateInternal(inflater, jr.yaodian.live.R.layout.dialog_live_more_new, root, attachToRoot, component);
  }

  @NonNull
  public static LiveToolBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Shares the deprecated overload's path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveToolBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container supplies layout params.
    return ViewDataBinding.<LiveToolBindingBase>inflateInternal(inflater, jr.yaodian.live.R.layout.dialog_live_more_new, null, false, component);
  }

  public static LiveToolBindingBase bind(@NonNull View view) {
    // Uses the default component and the same path as the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveToolBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view is bound by layout id, and the cast assumes the library's result extends this
    // class.
    return (LiveToolBindingBase) bind(component, view, jr.yaodian.live.R.layout.dialog_live_more_new);
  }
}
