/*
 * Abstract binding for a two-tab screen. It holds final references to a ViewPager, two tab texts,
 * two divider views and a title view, plus the current FriendAndFocusViewModel. Its static inflate
 * and bind helpers each hand one fixed layout id to the framework, which creates the concrete
 * subclass, and that subclass implements the setter.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jr.yaodian.tv.personal.FriendAndFocusViewModel;
import jr.yaodian.tv.widget.TitleView;

/**
 * Holds the ViewPager, the two tab texts with their dividers, and the title view of layout
 * R.layout.activity_friend_focus, plus the FriendAndFocusViewModel variable.
 */
public abstract class ActivityFriendFocusBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView firstTabText;

  @NonNull
  public final TextView secondTabText;

  @NonNull
  public final TitleView titleView;

  /**
   * Set through setFriendsFocus in the subclass and read back by getFriendsFocus; it is null until
   * a model is supplied.
   */
  @Bindable
  public FriendAndFocusViewModel mFriendsFocus;

  /**
   * Views arrive already cast from the mapped bindings array, and the parameter order must match
   * the order the subclass passes them. Two parameters share the TextView type and two share the
   * View type, so a swap would still compile.
   */
  public ActivityFriendFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, View firstDivider, View secondDivider, TextView firstTabText,
      TextView secondTabText, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.titleView = titleView;
  }

  public abstract void setFriendsFocus(@Nullable FriendAndFocusViewModel friendsFocus);

  @Nullable
  public FriendAndFocusViewModel getFriendsFocus() {
    return mFriendsFocus;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFriendFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the tree is not attached anywhere and the layout root's parameters are
   * not resolved against a parent.
   */
  @NonNull
  public static ActivityFriendFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate and bind path uses layout R.layout.activity_friend_focus; they must change together.
    return ViewDataBinding.<ActivityFriendFocusBinding>inflateInternal(inflater, R.layout.activity_friend_focus, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityFriendFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityFriendFocusBinding>inflateInternal(inflater, R.layout.activity_friend_focus, null, false, _bindingComponent);
  }

  /**
   * Wraps an existing view tree with the default component; the view must be the root of the same
   * layout.
   */
  public static ActivityFriendFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendFocusBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast narrows the general ViewDataBinding returned by the base-class bind.
    return (ActivityFriendFocusBinding)bind(_bindingComponent, view, R.layout.activity_friend_focus);
  }
}
