/*
 * Declares the typed holder for the activity_edit_name layout: a name input row, an included title
 * bar binding, a save text view and one bindable EditPersonalInfoViewModel. Subclasses implement
 * setEditName to store the model and schedule a rebind. The inflate and bind factories resolve the
 * concrete class through R.layout.activity_edit_name, and the overloads without a component use
 * the default binding component.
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
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel;
import jr.yaodian.tv.ui.personal.widget.SettingItemView;

public abstract class ActivityEditNameBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView itemName;

  /**
   * The concrete binding reads this during rebinds; assign it through setEditName so that the
   * dirty flags and the change notification are raised.
   */
  @Bindable
  protected EditPersonalInfoViewModel mEditName;

  /**
   * This is a nested binding for the included title bar, not a plain view; rebinds of the concrete
   * class also run it.
   */
  @NonNull
  public final app.databinding.TitleBarBinding titleBar;

  @NonNull
  public final TextView tvSave;

  protected ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView itemName, app.databinding.TitleBarBinding titleBar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  public abstract void setEditName(@Nullable EditPersonalInfoViewModel editName);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public EditPersonalInfoViewModel getEditName() {
    return mEditName;
  }

  public static ActivityEditNameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
  }

  public static ActivityEditNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNameBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, null, false, component);
  }

  public static ActivityEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNameBinding bind(@NonNull View view, Object component) {
    return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
  }
}
