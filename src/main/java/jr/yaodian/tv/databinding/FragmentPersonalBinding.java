/*
 * Gives typed access to the fragment_personal layout's RecyclerView and SmartRefreshLayout, plus a
 * bindable PersonalViewModel slot, and provides static factories that inflate the layout or bind
 * an existing view tree. The setter is abstract, so the concrete subclass writes the view model
 * into the shared protected field and the getter here only reads it back. Both inflate chains and
 * both bind chains resolve the same layout id and differ only in parent, attachment and component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerWork;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Protected so the subclass setter can assign it; it stays null until a view model is set, and
   * the getter returns it unchanged.
   */
  @Bindable
  protected PersonalViewModel mPersonalViewModel;

  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerWork, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerWork = recyclerWork;
    this.smart = smart;
  }

  /**
   * Reached directly or through setVariable in the concrete subclass when the personalViewModel
   * variable id is passed.
   */
  public abstract void setPersonalViewModel(@Nullable PersonalViewModel personalViewModel);

  @Nullable
  public PersonalViewModel getPersonalViewModel() {
    return mPersonalViewModel;
  }

  /**
   * Delegates with the default component; passing a parent with attachToRoot false still lets the
   * root pick up that parent's layout params.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  /**
   * Parent is null and attachment false, so the inflated root carries no container layout params.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  /**
   * Only valid for a view tree inflated from fragment_personal; the default component is used.
   */
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null component is allowed; the cast narrows the inherited bind's ViewDataBinding result.
   */
  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
