/*
 * Declares the typed holder for the activity_edit_personal_info layout. It holds three
 * SettingItemView rows for name, phone and rural data, an avatar image with a change-header text,
 * the included title bar binding and one bindable EditPersonalInfoViewModel. The concrete subclass
 * implements setEditInfoViewModel to store the model and schedule a rebind. The static inflate and
 * bind methods all resolve through R.layout.activity_edit_personal_info, and the overloads without
 * a component fall back to the default one from DataBindingUtil.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel;
import jr.yaodian.tv.ui.personal.widget.SettingItemView;

public abstract class ActivityEditPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView itemName;

  @NonNull
  public final SettingItemView itemPhone;

  @NonNull
  public final SettingItemView itemRural;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The concrete binding reads this on each rebind; assign it through setEditInfoViewModel so that
   * the dirty flag and the change notification are raised.
   */
  @Bindable
  protected EditPersonalInfoViewModel mEditInfoViewModel;

  @NonNull
  public final app.databinding.TitleBarBinding titleBar;

  @NonNull
  public final TextView tvChangeHeader;

  /**
   * The views arrive already located and cast by the subclass, in this parameter order.
   */
  protected ActivityEditPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemView itemName, SettingItemView itemPhone,
      SettingItemView itemRural, ImageView ivAvatar, app.databinding.TitleBarBinding titleBar,
      TextView tvChangeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemRural = itemRural;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvChangeHeader = tvChangeHeader;
  }

  public abstract void setEditInfoViewModel(@Nullable EditPersonalInfoViewModel editInfoViewModel);

  @Nullable
  public EditPersonalInfoViewModel getEditInfoViewModel() {
    return mEditInfoViewModel;
  }

  public static ActivityEditPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<ActivityEditPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_edit_personal_info, root, attachToRoot, component);
  }

  public static ActivityEditPersonalInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPersonalInfoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityEditPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_edit_personal_info, null, false, component);
  }

  /**
   * Attaches to an existing tree, for example one set with setContentView; no views are created.
   */
  public static ActivityEditPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPersonalInfoBinding bind(@NonNull View view, Object component) {
    return (ActivityEditPersonalInfoBinding)bind(component, view, R.layout.activity_edit_personal_info);
  }
}
