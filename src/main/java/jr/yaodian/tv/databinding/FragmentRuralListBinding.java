/*
 * Wraps the fragment_rural_list layout, exposing its RecyclerView as a final field, and supplies
 * static factories that either inflate the layout or attach to an existing inflated tree. The
 * layout has no bindable variables, so the binding offers only view access. All inflate paths end
 * in inflateInternal and all bind paths end in the inherited bind, each with the
 * fragment_rural_list id and either the default or a caller-given component.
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

public abstract class FragmentRuralListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRural;

  /**
   * The local field count passes through unchanged to size the base class's observer table.
   */
  protected FragmentRuralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRural) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRural = recyclerRural;
  }

  /**
   * The default component is used; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static FragmentRuralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRuralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rural_list, root, attachToRoot, component);
  }

  /**
   * Null parent and no attachment, so the root has no container layout params until added.
   */
  @NonNull
  public static FragmentRuralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRuralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRuralListBinding>inflateInternal(inflater, R.layout.fragment_rural_list, null, false, component);
  }

  /**
   * Expects a tree inflated from fragment_rural_list and uses the default component.
   */
  public static FragmentRuralListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the inherited bind's ViewDataBinding result; the component may be null.
   */
  @Deprecated
  public static FragmentRuralListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRuralListBinding)bind(component, view, R.layout.fragment_rural_list);
  }
}
