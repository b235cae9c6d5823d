/*
 * Binds the five speed-choice TextViews of view_record_rate as final fields. The class offers the
 * same inflate and bind entry points, each keyed to that layout id. It has no variable or model,
 * so these fields are all it holds. The protected constructor sets them once from the views the
 * concrete subclass found.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout view_record_rate: the views and variables its SpeedOptionsBindingImpl binds.
 */
public abstract class SpeedOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvVeryFast;

  @NonNull
  public final TextView tvVerySlow;

  /**
   * All five parameters are TextViews ordered alphabetically by name, so two swapped arguments
   * compile and bind the wrong option.
   */
  protected SpeedOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFast, TextView tvSlow, TextView tvStandard, TextView tvVeryFast, TextView tvVerySlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFast = tvFast;
    this.tvSlow = tvSlow;
    this.tvStandard = tvStandard;
    this.tvVeryFast = tvVeryFast;
    this.tvVerySlow = tvVerySlow;
  }

  @NonNull
  public static SpeedOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeedOptionsBinding>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.view_record_rate, root, attachToRoot, component);
  }

  @NonNull
  public static SpeedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<SpeedOptionsBinding>inflateInternal(inflater, jr.yaodian.shortvideo.R.layout.view_record_rate, null, false, component);
  }

  public static SpeedOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_record_rate, whose id selects the binding
    // class.
    return (SpeedOptionsBinding) bind(component, view, jr.yaodian.shortvideo.R.layout.view_record_rate);
  }
}
