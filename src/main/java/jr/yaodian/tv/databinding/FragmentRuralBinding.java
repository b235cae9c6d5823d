/*
 * Exposes the fragment_rural layout's RecyclerView together with a bindable RuralViewModel slot,
 * and supplies static factories to inflate that layout or bind an existing view. The abstract
 * setter leaves storage to the concrete subclass, which assigns the protected field that the
 * getter returns. Every factory overload funnels into either inflateInternal or the inherited bind
 * with the same layout id and a component that is either the default or the caller's.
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
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.rural.vm.RuralViewModel;

public abstract class FragmentRuralBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRural;

  /**
   * Written by the subclass setter, either directly or through setVariable; null until assigned.
   */
  @Bindable
  protected RuralViewModel mRuralViewModel;

  /**
   * The single view reference is final, so replacing the list means creating a new binding.
   */
  protected FragmentRuralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRural) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRural = recyclerRural;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the view model also marks
   * bindings dirty.
   */
  public abstract void setRuralViewModel(@Nullable RuralViewModel ruralViewModel);

  @Nullable
  public RuralViewModel getRuralViewModel() {
    return mRuralViewModel;
  }

  /**
   * Uses the default component; the parent only lends layout params when attachToRoot is false.
   */
  @NonNull
  public static FragmentRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rural, root, attachToRoot, component);
  }

  /**
   * A null parent and false attachment mean the root gets no container layout params.
   */
  @NonNull
  public static FragmentRuralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRuralBinding>inflateInternal(inflater, R.layout.fragment_rural, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_rural and uses the default component.
   */
  public static FragmentRuralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the cast narrows the base type returned by the inherited bind.
   */
  @Deprecated
  public static FragmentRuralBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRuralBinding)bind(component, view, R.layout.fragment_rural);
  }
}
