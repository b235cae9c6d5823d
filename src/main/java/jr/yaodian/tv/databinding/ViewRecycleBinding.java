/*
 * Exposes the single RecyclerView of the view_recycle layout and offers static factories that
 * inflate that layout or bind a tree already inflated from it. Each factory passes
 * R.layout.view_recycle to the data binding library and casts the result. The overloads without a
 * component use DataBindingUtil's default component. The layout has no variables, so this type
 * adds no setters.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewRecycleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;


  public ViewRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewRecycleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params and stays detached.
    return (ViewRecycleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recycle, null, false, component);
  }

  public static ViewRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a tree already inflated from view_recycle and creates no views.
    return (ViewRecycleBinding)bind(component, view, R.layout.view_recycle);
  }
}
