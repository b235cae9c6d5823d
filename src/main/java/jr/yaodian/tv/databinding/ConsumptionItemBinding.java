/*
 * Abstract binding for the consumption_item layout, exposing an icon, a name, a value and a time
 * view. There is no bindable variable, so callers fill these views directly. Static inflate and
 * bind create or attach the binding, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

public abstract class ConsumptionItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView timeText;

  /**
   * The order is icon, name, value, time; the subclass casts its slots in this order.
   */
  public ConsumptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView iconImage, TextView nameText, TextView valueText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.valueText = valueText;
    this.timeText = timeText;
  }

  @NonNull
  public static ConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used with a parent and attachToRoot, typically for list rows that take the parent's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.consumption_item and returns it cast to this type.
    return ViewDataBinding.<ConsumptionItemBinding>inflateInternal(inflater, R.layout.consumption_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionItemBinding>inflateInternal(inflater, R.layout.consumption_item, root, attachToRoot, component);
  }

  public static ConsumptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must be the root of consumption_item.
    return (ConsumptionItemBinding)bind(component, view, R.layout.consumption_item);
  }
}
