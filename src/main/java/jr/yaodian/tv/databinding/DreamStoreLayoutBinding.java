/*
 * Gives typed access to dream_store_layout through its title bar, SmartTabLayout and ViewPager,
 * and holds a StoreViewModel as the layout's bindable store variable. The static factories resolve
 * to ViewDataBinding.bind or inflateInternal, keyed by R.layout.dream_store_layout, with
 * DataBindingUtil's default component used when none is given. Writes to store go through the
 * abstract setStore, and the subclass decides whether a rebind follows. getStore just returns the
 * field, which is null until a value is set.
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
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.StoreViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class DreamStoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The field is public and not final, so a direct assignment skips setStore and setVariable.
   * getStore returns whatever was last stored.
   */
  @Bindable
  public StoreViewModel store;

  public DreamStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout tabLayout, TitleView titleView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  /**
   * Called directly or through setVariable with BR.store, and it accepts null.
   */
  public abstract void setStore(@Nullable StoreViewModel store);

  @Nullable
  public StoreViewModel getStore() {
    return store;
  }

  public static DreamStoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DreamStoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DreamStoreLayoutBinding)bind(component, view, R.layout.dream_store_layout);
  }

  @NonNull
  public static DreamStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DreamStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DreamStoreLayoutBinding)inflateInternal(inflater, R.layout.dream_store_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DreamStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater makes no layout params for the root view.
    return (DreamStoreLayoutBinding)inflateInternal(inflater, R.layout.dream_store_layout, null, false, component);
  }
}
