/*
 * Exposes the views of the fragment_discovery_layout layout, an image, a tab layout and a
 * ChildViewPager, as final fields. The class declares no bound variable, so it only holds views.
 * inflate creates the view tree together with its binding, and bind wraps a view that already
 * exists. The overloads without a component supply DataBindingUtil's default component before
 * calling ViewDataBinding with the layout id.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jr.yaodian.tv.widget.ChildViewPager;

public abstract class FragmentDiscoveryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ChildViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the views that the concrete subclass found. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public FragmentDiscoveryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ChildViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentDiscoveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters by a
   * container.
   */
  @NonNull
  public static FragmentDiscoveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. The view is expected to come from fragment_discovery_layout.
   */
  public static FragmentDiscoveryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryLayoutBinding>inflateInternal(inflater, R.layout.fragment_discovery_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryLayoutBinding>inflateInternal(inflater, R.layout.fragment_discovery_layout, null, false, component);
  }

  @Deprecated
  public static FragmentDiscoveryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding produced for fragment_discovery_layout is a
    // FragmentDiscoveryLayoutBinding.
    return (FragmentDiscoveryLayoutBinding)bind(component, view, R.layout.fragment_discovery_layout);
  }
}
