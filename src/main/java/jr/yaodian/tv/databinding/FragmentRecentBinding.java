/*
 * Gives typed references to the five views of the fragment_recent layout and holds the
 * RecentViewModel the layout binds to. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_recent, filling in the component
 * through DataBindingUtil.getDefaultComponent() when none is given. getRecentViewModel only reads
 * mRecentViewModel, so an implementation of setRecentViewModel has to assign that field for the
 * getter to see the value.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.im.viewModel.RecentViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class FragmentRecentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TitleView titleView;

  @Bindable
  public RecentViewModel mRecentViewModel;

  /**
   * Views arrive by position, so the argument order must match what a subclass passes.
   */
  public FragmentRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, RecyclerView recyclerView, LinearLayout emptyLayout,
      LinearLayout contentLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  public abstract void setRecentViewModel(@Nullable RecentViewModel recentViewModel);

  @Nullable
  public RecentViewModel getRecentViewModel() {
    return mRecentViewModel;
  }

  /**
   * Wraps a view already inflated from fragment_recent; the cast in the delegate assumes that
   * layout.
   */
  public static FragmentRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecentBinding)bind(component, view, R.layout.fragment_recent);
  }

  /**
   * Inflates detached, with no parent, by way of the overload that passes null and false.
   */
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRecentBinding)inflateInternal(inflater, R.layout.fragment_recent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRecentBinding)inflateInternal(inflater, R.layout.fragment_recent, null, false, component);
  }
}
