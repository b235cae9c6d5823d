/*
 * Gives typed access to the three views of the view_admin_item layout: a RelativeLayout container,
 * a plain View and a title TextView. It declares no bindable variables, so it only saves callers
 * from looking views up by id. Instances come from the static inflate and bind methods, which hand
 * the layout to the data binding library and return the matching concrete subclass.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class ViewAdminItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adminLay;

  @NonNull
  public final View adminLin;

  @NonNull
  public final TextView adminTitle;

  /**
   * The subclass passes in views it has already located in the inflated tree, and _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ViewAdminItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adminLay, View adminLin, TextView adminTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminLay = adminLay;
    this.adminLin = adminLin;
    this.adminTitle = adminTitle;
  }

  @NonNull
  public static ViewAdminItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdminItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdminItemBinding>inflateInternal(inflater, R.layout.view_admin_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdminItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdminItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdminItemBinding>inflateInternal(inflater, R.layout.view_admin_item, null, false, component);
  }

  @NonNull
  public static ViewAdminItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdminItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdminItemBinding)bind(component, view, R.layout.view_admin_item);
  }
}
