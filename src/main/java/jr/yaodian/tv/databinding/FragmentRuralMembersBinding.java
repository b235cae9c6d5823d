/*
 * Gives typed access to the fragment_rural_members layout's RecyclerView and SmartRefreshLayout
 * and offers static factories that inflate the layout or bind an existing view tree. There is no
 * bindable variable, so the binding only hands out the two views. Each inflate overload ends in
 * inflateInternal and each bind overload ends in the inherited bind, always with the same layout
 * id. The overloads differ only in parent, attachment and whether the caller or the default
 * supplies the component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;

public abstract class FragmentRuralMembersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMembers;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Both view references are final and set once, so they stay tied to the tree this binding was
   * built from.
   */
  protected FragmentRuralMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerMembers, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMembers = recyclerMembers;
    this.smart = smart;
  }

  /**
   * Delegates with the default component; a parent with attachToRoot false still gives the root
   * its layout params.
   */
  @NonNull
  public static FragmentRuralMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRuralMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rural_members, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false attachment, so no container layout params are applied.
   */
  @NonNull
  public static FragmentRuralMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRuralMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRuralMembersBinding>inflateInternal(inflater, R.layout.fragment_rural_members, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_rural_members, using the default component.
   */
  public static FragmentRuralMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed; the cast narrows the base type that the inherited bind returns.
   */
  @Deprecated
  public static FragmentRuralMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRuralMembersBinding)bind(component, view, R.layout.fragment_rural_members);
  }
}
