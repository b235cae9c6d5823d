/*
 * Exposes the fragment_rural_statistical layout's RecyclerView as a final field and provides
 * static factories that inflate that layout or bind an already inflated view. No bindable variable
 * is declared, so the binding serves only as typed view access. Every factory ends in either
 * inflateInternal or the inherited bind with the fragment_rural_statistical id. The overloads
 * differ only in parent, attachment and component.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.R;

public abstract class FragmentRuralStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerStatistical;

  /**
   * The local field count passes straight to the base class, which sizes its observed-field table
   * from it.
   */
  protected FragmentRuralStatisticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerStatistical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStatistical = recyclerStatistical;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only contributes layout params.
   */
  @NonNull
  public static FragmentRuralStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRuralStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rural_statistical, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root starts without container layout params.
   */
  @NonNull
  public static FragmentRuralStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRuralStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRuralStatisticalBinding>inflateInternal(inflater, R.layout.fragment_rural_statistical, null, false, component);
  }

  /**
   * Requires a view tree inflated from fragment_rural_statistical; the default component is used.
   */
  public static FragmentRuralStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null, and the cast narrows the ViewDataBinding returned by the inherited
   * bind.
   */
  @Deprecated
  public static FragmentRuralStatisticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRuralStatisticalBinding)bind(component, view, R.layout.fragment_rural_statistical);
  }
}
