/*
 * Gives typed access to view_rural_detail_body, exposing a MagicIndicator and a ViewPager2, with
 * no bindable variables. Nothing in this class connects the two views to each other, so pairing
 * the indicator with the pager is up to whoever uses the binding. All static overloads resolve the
 * tree through ViewDataBinding with R.layout.view_rural_detail_body, differing only in parent,
 * attach flag and component.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jr.yaodian.tv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewRuralDetailBodyBinding extends ViewDataBinding {
  /**
   * Indicator view from the MagicIndicator library; this class holds no link between it and the
   * pager below.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPageRural;

  protected ViewRuralDetailBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       MagicIndicator magicIndicator, ViewPager2 viewPageRural) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPageRural = viewPageRural;
  }

  /**
   * Attaches to root only when attachToRoot is true; uses DataBindingUtil's default component.
   */
  @NonNull
  public static ViewRuralDetailBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRuralDetailBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRuralDetailBodyBinding>inflateInternal(inflater, R.layout.view_rural_detail_body, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller must add the returned root view.
   */
  @NonNull
  public static ViewRuralDetailBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRuralDetailBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRuralDetailBodyBinding>inflateInternal(inflater, R.layout.view_rural_detail_body, null, false, component);
  }

  /**
   * The cast assumes the view tree was inflated from view_rural_detail_body.
   */
  public static ViewRuralDetailBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRuralDetailBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRuralDetailBodyBinding)bind(component, view, R.layout.view_rural_detail_body);
  }
}
