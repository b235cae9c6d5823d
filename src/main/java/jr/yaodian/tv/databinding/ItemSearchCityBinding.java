/*
 * Binding base for the search-city item layout. It exposes no view fields, only one bindable item
 * view model, plus static factories that inflate item_search_city or attach to a view already
 * inflated from it. Every factory without a component argument substitutes the default binding
 * component before delegating to the base class, and the result is cast back to this type.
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

import app.samecity.item.CityItemViewModel;

import jr.yaodian.tv.R;

public abstract class ItemSearchCityBinding extends ViewDataBinding {
  @Bindable
  public CityItemViewModel mItemViewModel;

  /**
   * No view references are passed because the layout exposes none by id; the local field count
   * goes straight to the base class.
   */
  public ItemSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches to an existing item_search_city view with the default binding component.
   */
  public static ItemSearchCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchCityBinding)bind(component, view, R.layout.item_search_city);
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // item_search_city.
    return (ItemSearchCityBinding)inflateInternal(inflater, R.layout.item_search_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSearchCityBinding)inflateInternal(inflater, R.layout.item_search_city, null, false, component);
  }

  /**
   * Abstract so that the concrete binding controls dirty flags and rebinding when the model
   * changes.
   */
  public abstract void setItemViewModel(@Nullable CityItemViewModel itemViewModel);

  @Nullable
  public CityItemViewModel getItemViewModel() {
    // Returns the last model set, or null before the first setItemViewModel call.
    return mItemViewModel;
  }
}
