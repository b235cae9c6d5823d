/*
 * Abstract binding for the consumption_fragment layout, holding its text, image, list and layout
 * views plus a bindable ConsumptionViewModel. Subclasses pass the views into the constructor and
 * implement setConsumption. The static inflate and bind methods create or attach a binding for
 * that one layout. The overloads without a component fill in DataBindingUtil's default component
 * and then call the deprecated overloads that take one.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.personal.ConsumptionViewModel;
import jr.yaodian.tv.widget.BaseRecycleView;
import jr.yaodian.tv.widget.FlowTopView;

public abstract class ConsumptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final BaseRecycleView recyclerList;

  @NonNull
  public final FlowTopView topFlowView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Holds the last value given to setConsumption in the subclass, and is read back by
   * getConsumption; it may be null.
   */
  @Bindable
  public ConsumptionViewModel mConsumption;

  /**
   * The parameter order differs from the field order (the list and flow view come before
   * titleText), so a subclass must cast its bindings-array entries in this exact order.
   */
  public ConsumptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, ImageView iconImage, BaseRecycleView recyclerList,
      FlowTopView topFlowView, TextView titleText, TextView secondText,
      TextView thirdText, TextView fourthText, RelativeLayout contentLayout,
      LinearLayout leftLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.recyclerList = recyclerList;
    this.topFlowView = topFlowView;
    this.leftLayout = leftLayout;
    this.contentLayout = contentLayout;
    this.rightLayout = rightLayout;
  }

  /**
   * Implementations decide whether setting the model also marks the binding dirty.
   */
  public abstract void setConsumption(@Nullable ConsumptionViewModel consumption);

  @Nullable
  public ConsumptionViewModel getConsumption() {
    return mConsumption;
  }

  @NonNull
  public static ConsumptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates consumption_fragment into root, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so layout params from a container are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionFragmentBinding>inflateInternal(inflater, R.layout.consumption_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here in inflateInternal with R.layout.consumption_fragment; only root
    // and attachToRoot differ between the overloads.
    return ViewDataBinding.<ConsumptionFragmentBinding>inflateInternal(inflater, R.layout.consumption_fragment, root, attachToRoot, component);
  }

  public static ConsumptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view, and casts the result to this type, so it assumes the view
    // came from consumption_fragment.
    return (ConsumptionFragmentBinding)bind(component, view, R.layout.consumption_fragment);
  }
}
