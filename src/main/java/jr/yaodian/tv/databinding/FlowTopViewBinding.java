/*
 * Gives typed access to flow_top_view through its root LinearLayout and a MyFlowLayout inside it.
 * The static factories resolve to ViewDataBinding.bind for a view that is already inflated, or to
 * inflateInternal for a new one. Both are keyed by R.layout.flow_top_view, and the overloads
 * without a component use DataBindingUtil's default one. The layout carries no variables, so the
 * binding only holds the two views it found.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.MyFlowLayout;

public abstract class FlowTopViewBinding extends ViewDataBinding {
  @NonNull
  public final MyFlowLayout flowLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Both views arrive already found by the subclass. rootLayout is filled from the root slot of
   * the mapped tree, which is the layout's root view.
   */
  public FlowTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyFlowLayout flowLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.rootLayout = rootLayout;
  }

  public static FlowTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlowTopViewBinding)bind(component, view, R.layout.flow_top_view);
  }

  @NonNull
  public static FlowTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false only gives the root that parent's layout params; it
    // does not add the root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FlowTopViewBinding)inflateInternal(inflater, R.layout.flow_top_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FlowTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FlowTopViewBinding)inflateInternal(inflater, R.layout.flow_top_view, null, false, component);
  }
}
