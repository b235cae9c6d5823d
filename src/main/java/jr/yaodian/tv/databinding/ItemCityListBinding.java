/*
 * Abstract binding for the item_city_list layout, with one bindable variable, a
 * ProvinceItemViewModel. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_city_list, which returns the concrete
 * binding. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A model
 * is set through the abstract setter, so the subclass can mark it dirty; getItemViewModel reads
 * back the stored field.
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

import jr.yaodian.tv.R;
import app.samecity.item.ProvinceItemViewModel;

public abstract class ItemCityListBinding extends ViewDataBinding {
  @Bindable
  public ProvinceItemViewModel mItemViewModel;

  public ItemCityListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the views update on the
   * next binding pass, not at once.
   */
  public abstract void setItemViewModel(@Nullable ProvinceItemViewModel ItemViewModel);

  @Nullable
  public ProvinceItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached, for example for a list adapter to add later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, null, false, component);
  }

  public static ItemCityListBinding bind(@NonNull View view) {
    // The view passed in must be the root of an item_city_list layout so the binding can be
    // matched to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityListBinding)bind(component, view, R.layout.item_city_list);
  }
}
