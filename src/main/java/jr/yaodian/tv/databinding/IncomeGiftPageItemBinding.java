/*
 * Abstract binding for the income gift page item. It holds the icon, title text and item layout
 * views that a subclass constructor passes in, plus one PODomm variable, and offers static inflate
 * and bind factories. The shorter overloads fill in the default binding component, or a null
 * parent with attachToRoot false. They then hand off to ViewDataBinding.inflateInternal or bind
 * with the layout id.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.po.PODomm;

public abstract class IncomeGiftPageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Written only through the abstract setPodomm; getPodomm returns it unchanged.
   */
  @Bindable
  public PODomm mPodomm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  public IncomeGiftPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.itemLayout = itemLayout;
  }

  public abstract void setPodomm(@Nullable PODomm podomm);

  @Nullable
  public PODomm getPodomm() {
    return mPodomm;
  }

  @NonNull
  public static IncomeGiftPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeGiftPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate and bind overload here passes the same id R.layout.income_gift_page_item. Changing one without the
    // others makes inflate and bind disagree.
    return (IncomeGiftPageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.income_gift_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncomeGiftPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeGiftPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return (IncomeGiftPageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.income_gift_page_item, null, false, component);
  }

  public static IncomeGiftPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeGiftPageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so a binding of another class here throws
    // ClassCastException.
    return (IncomeGiftPageItemBinding)bind(component, view, R.layout.income_gift_page_item);
  }
}
