/*
 * Gives typed access to the cover image and two text views of the item_home_hot_rural layout. You
 * get an instance in one of two ways: inflate the layout fresh, or bind a view that was already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads that take one, so every route ends at the same layout id. No
 * bindable variable is declared, so callers fill these views themselves.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class ItemHomeHotRuralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRuralName;

  protected ItemHomeHotRuralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvAddress, TextView tvRuralName) {
    // The base class must receive the component, root and local field count before the final view
    // fields are set; each field is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvRuralName = tvRuralName;
  }

  @NonNull
  public static ItemHomeHotRuralBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads behave the same unless a default
    // component has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHotRuralBinding>inflateInternal(inflater, R.layout.item_home_hot_rural, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHotRuralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view; the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemHomeHotRuralBinding>inflateInternal(inflater, R.layout.item_home_hot_rural, null, false, component);
  }

  public static ItemHomeHotRuralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHotRuralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_home_hot_rural, the layout id
    // passed alongside it.
    return (ItemHomeHotRuralBinding)bind(component, view, R.layout.item_home_hot_rural);
  }
}
