/*
 * Gives typed access to the views of R.layout.activity_edit_rural and to the EditRuralActivity
 * variable that the layout binds against. The views are a SettingItemView, the binding of an
 * included title bar, and a TextView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and uses the
 * default binding component when none is given. The subclass supplies setEditRural and the logic
 * that pushes values into the views.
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
import jr.yaodian.tv.ui.personal.activity.EditRuralActivity;
import jr.yaodian.tv.ui.personal.widget.SettingItemView;

public abstract class ActivityEditRuralBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView itemName;

  @NonNull
  public final app.databinding.TitleBarBinding titleBar;

  @NonNull
  public final TextView tvChangeRural;

  /**
   * The subclass reads this when it executes bindings. Assign it through setEditRural, which also
   * sets the dirty flags and requests a rebind; writing the field directly does neither.
   */
  @Bindable
  protected EditRuralActivity mEditRural;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already located in the inflated hierarchy and are stored once as final fields.
   */
  protected ActivityEditRuralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView itemName, app.databinding.TitleBarBinding titleBar, TextView tvChangeRural) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.titleBar = titleBar;
    this.tvChangeRural = tvChangeRural;
  }

  public abstract void setEditRural(@Nullable EditRuralActivity editRural);

  @Nullable
  public EditRuralActivity getEditRural() {
    return mEditRural;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only serves as
   * the parent during inflation.
   */
  @NonNull
  public static ActivityEditRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_rural, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRuralBinding>inflateInternal(inflater, R.layout.activity_edit_rural, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRuralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_rural, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRuralBinding>inflateInternal(inflater, R.layout.activity_edit_rural, null, false, component);
  }

  public static ActivityEditRuralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditRuralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_edit_rural, because the lookup is
    // keyed by that layout id.
    return (ActivityEditRuralBinding)bind(component, view, R.layout.activity_edit_rural);
  }
}
