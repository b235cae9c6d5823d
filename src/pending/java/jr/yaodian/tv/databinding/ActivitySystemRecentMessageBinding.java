/*
 * Typed view holder for the activity_system_recent_message layout. It exposes a RecyclerView and a
 * TitleView as final fields and keeps a SystemRecentMessageViewModel as the layout variable. The
 * static inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in bind,
 * each with R.layout.activity_system_recent_message. The setter is abstract and left to a
 * subclass.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.im.viewModel.SystemRecentMessageViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivitySystemRecentMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * The subclass setter writes this field and getSystemRecentMessageViewModel returns it.
   */
  @Bindable
  public SystemRecentMessageViewModel mSystemRecentMessageViewModel;

  /**
   * Receives views already found in the inflated tree; the subclass passes zero observed fields.
   */
  public ActivitySystemRecentMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setSystemRecentMessageViewModel(
      @Nullable SystemRecentMessageViewModel systemRecentMessageViewModel);

  @Nullable
  public SystemRecentMessageViewModel getSystemRecentMessageViewModel() {
    return mSystemRecentMessageViewModel;
  }

  @NonNull
  public static ActivitySystemRecentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that uses no parent, so the returned root is detached until the
    // caller adds it or sets it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemRecentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemRecentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_system_recent_message id, so the library
    // builds the binding it pairs with that layout.
    return ViewDataBinding.<ActivitySystemRecentMessageBinding>inflateInternal(inflater, R.layout.activity_system_recent_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySystemRecentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemRecentMessageBinding>inflateInternal(inflater, R.layout.activity_system_recent_message, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the library's default component.
   */
  public static ActivitySystemRecentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemRecentMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySystemRecentMessageBinding)bind(component, view, R.layout.activity_system_recent_message);
  }
}
