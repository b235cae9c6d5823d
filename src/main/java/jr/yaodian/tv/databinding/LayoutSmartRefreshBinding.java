/*
 * Declares the view handles of layout_smart_refresh, a RecyclerView, a SmartRefreshLayout and a
 * title-bar ViewStub, together with the static ways to get a binding for that layout. Every
 * inflate overload ends in inflateInternal with that layout id, either under a given parent or
 * with no parent, and bind wraps a view that is already inflated. Overloads without a component
 * pass DataBindingUtil's default component. The fields are final and are set once by the
 * constructor, which the concrete subclass calls with the views it located.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;

public abstract class LayoutSmartRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Held as a ViewStubProxy because the stub may never have been inflated; the real title view is
   * reached through the proxy after inflation.
   */
  @NonNull
  public final ViewStubProxy titleBar;

  protected LayoutSmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, ViewStubProxy titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static LayoutSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout parameters and the caller adds
    // the returned root itself.
    return (LayoutSmartRefreshBinding)ViewDataBinding.<LayoutSmartRefreshBinding>inflateInternal(inflater, R.layout.layout_smart_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller places the returned root view itself.
    return (LayoutSmartRefreshBinding)ViewDataBinding.<LayoutSmartRefreshBinding>inflateInternal(inflater, R.layout.layout_smart_refresh, null, false, component);
  }

  public static LayoutSmartRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmartRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated layout_smart_refresh; the result is cast to
    // this type.
    return (LayoutSmartRefreshBinding)bind(component, view, R.layout.layout_smart_refresh);
  }
}
