/*
 * Abstract data binding for the older share-and-setting dialog layout, holding only a close
 * button, a list and text views. Its constructor stores each view once into a final field in
 * parameter order. The inflate overloads without a component fill in DataBindingUtil's default
 * component and end in inflateInternal with this layout, and bind casts the binding found for an
 * existing view.
 */
package share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The abstract binding of layout dialog_share_and_setting_old: the views and variables its ShareAndSettingOldBinding binds.
 */
public abstract class ShareAndSettingOldBindingBase extends ViewDataBinding {
  /**
   * The close icon; it and every other field is set once and annotated never-null.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * List view of the dialog; its adapter is set by the binding's holder.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancelTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSetPrivate;

  @NonNull
  public final TextView tvShielding;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Arguments must follow this order; all but two are TextViews, so a swap among them would still
   * compile.
   */
  protected ShareAndSettingOldBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recyclerView, TextView tvCancelTop, TextView tvDelete, TextView tvPermissions, TextView tvPublic, TextView tvReport, TextView tvSetPrivate, TextView tvShielding, TextView tvTitle, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCancelTop = tvCancelTop;
    this.tvDelete = tvDelete;
    this.tvPermissions = tvPermissions;
    this.tvPublic = tvPublic;
    this.tvReport = tvReport;
    this.tvSetPrivate = tvSetPrivate;
    this.tvShielding = tvShielding;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ShareAndSettingOldBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareAndSettingOldBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the older dialog layout and returns its binding typed as this base.
    return ViewDataBinding.<ShareAndSettingOldBindingBase>inflateInternal(inflater, tv.fenrorix.share.R.layout.dialog_share_and_setting_old, root, attachToRoot, component);
  }

  @NonNull
  public static ShareAndSettingOldBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareAndSettingOldBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShareAndSettingOldBindingBase>inflateInternal(inflater, tv.fenrorix.share.R.layout.dialog_share_and_setting_old, null, false, component);
  }

  public static ShareAndSettingOldBindingBase bind(@NonNull View view) {
    // Uses the default component to find the binding of an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareAndSettingOldBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the older layout's id before the cast.
    return (ShareAndSettingOldBindingBase) bind(component, view, tv.fenrorix.share.R.layout.dialog_share_and_setting_old);
  }
}
