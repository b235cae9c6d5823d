/*
 * Typed view holder for the activity_started_remind layout. It exposes a BaseRecycleView, a
 * SmartRefreshLayout and a TitleView as final fields and keeps the StartedRemindViewModel used by
 * the layout. The static inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in bind, each with R.layout.activity_started_remind. Storing the model and refreshing
 * the views is left to the abstract setter.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.StartedRemindViewModel;
import jr.yaodian.tv.widget.BaseRecycleView;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityStartedRemindBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecycleView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * The subclass setter writes this field and raises a change notification, and the binding pass
   * reads it.
   */
  @Bindable
  public StartedRemindViewModel mStartedRemind;

  /**
   * Receives views already found in the inflated tree; the subclass passes zero here because this
   * layout observes no LiveData or observable field.
   */
  public ActivityStartedRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecycleView recycleView, SmartRefreshLayout refreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  /**
   * The subclass stores the model and schedules a pass, so the refresh layout receives it on the
   * next executeBindings.
   */
  public abstract void setStartedRemind(@Nullable StartedRemindViewModel startedRemind);

  @Nullable
  public StartedRemindViewModel getStartedRemind() {
    return mStartedRemind;
  }

  @NonNull
  public static ActivityStartedRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and must be added or set as content by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartedRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartedRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here with the activity_started_remind id, so the library returns
    // the binding it pairs with that layout.
    return ViewDataBinding.<ActivityStartedRemindBinding>inflateInternal(inflater, R.layout.activity_started_remind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStartedRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartedRemindBinding>inflateInternal(inflater, R.layout.activity_started_remind, null, false, component);
  }

  /**
   * Attaches to a view tree inflated earlier from this layout instead of inflating a new one.
   */
  public static ActivityStartedRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartedRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartedRemindBinding)bind(component, view, R.layout.activity_started_remind);
  }
}
