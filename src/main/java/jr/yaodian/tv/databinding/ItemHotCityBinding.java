package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.samecity.item.HotCityItemViewModel;

import jr.yaodian.tv.R;

/**
 * Binding of item_hot_city, used by HotCityAdapter, in the shape of
 * ItemSearchCityBinding (the hot city's name on a TextView root, a tap picks it). No view fields, only
 * the bindable item view model.
 */
public abstract class ItemHotCityBinding extends ViewDataBinding {
  /**
   * This field is public. Writing it directly skips setItemViewModel and requests no rebind.
   */
  @Bindable
  public HotCityItemViewModel mItemViewModel;

  public ItemHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds an already inflated view using the default binding component. The view must be the root
   * of item_hot_city.
   */
  public static ItemHotCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotCityBinding)bind(component, view, R.layout.item_hot_city);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHotCityBinding)inflateInternal(inflater, R.layout.item_hot_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHotCityBinding)inflateInternal(inflater, R.layout.item_hot_city, null, false, component);
  }

  /**
   * Null is allowed, and the getter returns whatever was last stored.
   */
  public abstract void setItemViewModel(@Nullable HotCityItemViewModel itemViewModel);

  @Nullable
  public HotCityItemViewModel getItemViewModel() {
    return mItemViewModel;
  }
}
