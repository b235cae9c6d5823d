/*
 * Abstract binding for the pop_gift_num layout, exposing six RadioButtons and a RadioGroup as
 * final view fields. Every static factory goes through ViewDataBinding.inflateInternal or bind
 * with R.layout.pop_gift_num. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class PopGiftNumBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioNum1;

  @NonNull
  public final RadioButton radioNum2;

  @NonNull
  public final RadioButton radioNum3;

  @NonNull
  public final RadioButton radioNum4;

  @NonNull
  public final RadioButton radioNum5;

  @NonNull
  public final RadioButton radioNum6;

  @NonNull
  public final RadioGroup numGroup;

  /**
   * Views arrive in a fixed order, radioNum1 to radioNum6 and then numGroup. A subclass that
   * reorders arguments of the same type still compiles but wires the wrong buttons.
   */
  public PopGiftNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioNum1, RadioButton radioNum2, RadioButton radioNum3, RadioButton radioNum4,
      RadioButton radioNum5, RadioButton radioNum6, RadioGroup numGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioNum1 = radioNum1;
    this.radioNum2 = radioNum2;
    this.radioNum3 = radioNum3;
    this.radioNum4 = radioNum4;
    this.radioNum5 = radioNum5;
    this.radioNum6 = radioNum6;
    this.numGroup = numGroup;
  }

  @NonNull
  public static PopGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGiftNumBinding>inflateInternal(inflater, R.layout.pop_gift_num, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, but with a null parent and attachToRoot false.
    return ViewDataBinding.<PopGiftNumBinding>inflateInternal(inflater, R.layout.pop_gift_num, null, false, component);
  }

  public static PopGiftNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGiftNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding looked up for view under pop_gift_num to this type.
    return (PopGiftNumBinding)bind(component, view, R.layout.pop_gift_num);
  }
}
