/*
 * Gives typed access to view_personal_header: a tv_my_work text view, the personal header include
 * as a nested binding, and one bindable PersonalViewModel. A personal card include in the same
 * layout is held privately by the subclass, not here. All static inflate and bind overloads
 * resolve through ViewDataBinding with R.layout.view_personal_header, and subclasses must
 * implement setPersonalViewModel.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel;

public abstract class ViewPersonalHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMyWork;

  /**
   * Nested binding for the included personal header; the subclass feeds it the same view model
   * this binding receives.
   */
  @NonNull
  public final MergePersonalHeaderBinding viewPersonalHeader;

  /**
   * Null until setPersonalViewModel runs; getPersonalViewModel returns the field as is.
   */
  @Bindable
  protected PersonalViewModel mPersonalViewModel;

  protected ViewPersonalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView tvMyWork, MergePersonalHeaderBinding viewPersonalHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMyWork = tvMyWork;
    this.viewPersonalHeader = viewPersonalHeader;
  }

  public abstract void setPersonalViewModel(@Nullable PersonalViewModel personalViewModel);

  @Nullable
  public PersonalViewModel getPersonalViewModel() {
    return mPersonalViewModel;
  }

  /**
   * Attaches to root only when attachToRoot is true; uses DataBindingUtil's default component.
   */
  @NonNull
  public static ViewPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPersonalHeaderBinding>inflateInternal(inflater, R.layout.view_personal_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching; the caller must place the returned root.
   */
  @NonNull
  public static ViewPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPersonalHeaderBinding>inflateInternal(inflater, R.layout.view_personal_header, null, false, component);
  }

  /**
   * The cast assumes the tree was inflated from view_personal_header.
   */
  public static ViewPersonalHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPersonalHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPersonalHeaderBinding)bind(component, view, R.layout.view_personal_header);
  }
}
