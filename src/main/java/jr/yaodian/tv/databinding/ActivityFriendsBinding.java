/*
 * Abstract binding for a friends-list screen that holds a BaseRecycleView, a SmartRefreshLayout
 * and the current FriendsViewModel. Its static helpers inflate or bind one fixed layout through
 * the framework, which returns the concrete subclass that implements setFriendsModel.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.personal.FriendsViewModel;
import jr.yaodian.tv.widget.BaseRecycleView;

/**
 * Holds the BaseRecycleView and SmartRefreshLayout of layout R.layout.activity_friends and the FriendsViewModel
 * variable.
 */
public abstract class ActivityFriendsBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setFriendsModel is called on the subclass; getFriendsModel returns it as stored.
   */
  @Bindable
  public FriendsViewModel mFriendsModel;

  /**
   * Both views arrive already cast from the bindings array; the local field count is the number of
   * observed fields the subclass reports.
   */
  public ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecycleView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setFriendsModel(@Nullable FriendsViewModel friendsModel);

  @Nullable
  public FriendsViewModel getFriendsModel() {
    return mFriendsModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate and bind path uses layout R.layout.activity_friends; they must change together.
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, null, false, _bindingComponent);
  }

  /**
   * Wraps an existing view tree that must be the root of the same layout.
   */
  public static ActivityFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast narrows the base-class result to this binding type.
    return (ActivityFriendsBinding)bind(_bindingComponent, view, R.layout.activity_friends);
  }
}
