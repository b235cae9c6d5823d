/*
 * Declares the typed view holder for the activity_data_status layout: it exposes the title frame,
 * the content frame and a lazily inflated status stub. Its static factories either inflate the
 * layout or attach to an already inflated view. Every factory ends in the ViewDataBinding helpers
 * with R.layout.activity_data_status, so the concrete subclass is chosen by that layout id.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import jr.yaodian.tv.R;

public abstract class ActivityDataStatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ViewStubProxy stubStatusView;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ActivityDataStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout flTitle, ViewStubProxy stubStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flTitle = flTitle;
    this.stubStatusView = stubStatusView;
  }

  public static ActivityDataStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Without an explicit component the default one from DataBindingUtil is used; the
    // four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDataStatusBinding>inflateInternal(inflater, R.layout.activity_data_status, root, attachToRoot, component);
  }

  public static ActivityDataStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataStatusBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityDataStatusBinding>inflateInternal(inflater, R.layout.activity_data_status, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example one set with setContentView; no new
   * views are created.
   */
  public static ActivityDataStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataStatusBinding bind(@NonNull View view, Object component) {
    return (ActivityDataStatusBinding)bind(component, view, R.layout.activity_data_status);
  }
}
