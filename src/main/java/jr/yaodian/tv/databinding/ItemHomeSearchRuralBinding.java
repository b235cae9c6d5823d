/*
 * Wraps the item_home_search_rural layout, which holds one text view for the name and one for the
 * address. Instances come from inflating that layout or from binding an existing view inflated
 * from it. The component-free overloads forward to the deprecated component-taking ones using
 * DataBindingUtil's default component. There is no bindable variable, so text is set on the
 * exposed views directly.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class ItemHomeSearchRuralBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRuralAddress;

  @NonNull
  public final TextView tvRuralName;

  protected ItemHomeSearchRuralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRuralAddress, TextView tvRuralName) {
    // The superclass is initialised first; the two text views are then stored in final fields and
    // never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRuralAddress = tvRuralAddress;
    this.tvRuralName = tvRuralName;
  }

  @NonNull
  public static ItemHomeSearchRuralBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root is required here but may be null in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSearchRuralBinding>inflateInternal(inflater, R.layout.item_home_search_rural, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchRuralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSearchRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params are taken from a container and the result is
    // unattached.
    return ViewDataBinding.<ItemHomeSearchRuralBinding>inflateInternal(inflater, R.layout.item_home_search_rural, null, false, component);
  }

  public static ItemHomeSearchRuralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSearchRuralBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view against item_home_search_rural and casts it to this
    // type.
    return (ItemHomeSearchRuralBinding)bind(component, view, R.layout.item_home_search_rural);
  }
}
