/*
 * Holds typed handles to the live-management layout's list and title views and a
 * LiveManagementViewModel slot, plus static factories for that layout. Overloads without a
 * component fetch DataBindingUtil's default component and delegate, and the component-taking
 * overloads call inflateInternal with activity_live_management. bind casts the binding attached to
 * an existing view. Subclasses implement setLiveManagement.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.personal.LiveManagementViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityLiveManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TitleView titleView;

  /**
   * Returned by getLiveManagement and assigned by the subclass setter.
   */
  @Bindable
  public LiveManagementViewModel mLiveManagement;

  /**
   * The list and title views come already resolved, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ActivityLiveManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.titleView = titleView;
  }

  public abstract void setLiveManagement(@Nullable LiveManagementViewModel liveManagement);

  @Nullable
  public LiveManagementViewModel getLiveManagement() {
    return mLiveManagement;
  }

  @NonNull
  public static ActivityLiveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides the binding class, and the cast expects this type.
    return ViewDataBinding.<ActivityLiveManagementBinding>inflateInternal(inflater, R.layout.activity_live_management, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveManagementBinding>inflateInternal(inflater, R.layout.activity_live_management, null, false, component);
  }

  public static ActivityLiveManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_live_management.
    return (ActivityLiveManagementBinding)bind(component, view, R.layout.activity_live_management);
  }
}
