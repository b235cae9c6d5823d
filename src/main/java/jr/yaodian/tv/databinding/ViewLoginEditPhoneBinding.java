/*
 * Declares the binding type for the view_login_edit_phone layout, exposing its five views as final
 * fields and holding one LoginEditPhoneView variable. Every static factory ends in either
 * inflateInternal or bind with that same layout id. The overloads without a component argument
 * supply DataBindingUtil's default component. The abstract setter is left to a subclass, which
 * stores the variable and schedules the rebind that pushes it into the views.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.login.widget.LoginEditPhoneView;

public abstract class ViewLoginEditPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constEdit;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAreaCode;

  /**
   * Read back unchanged by getLoginEditPhoneView, so it stays null until a subclass setter stores
   * a value.
   */
  @Bindable
  protected LoginEditPhoneView mLoginEditPhoneView;

  /**
   * Takes views that the caller has already located in the inflated layout, and _localFieldCount
   * is passed straight to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ViewLoginEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constEdit, EditText etPhoneNum, ImageView ivClear, View line,
      TextView tvAreaCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constEdit = constEdit;
    this.etPhoneNum = etPhoneNum;
    this.ivClear = ivClear;
    this.line = line;
    this.tvAreaCode = tvAreaCode;
  }

  public abstract void setLoginEditPhoneView(@Nullable LoginEditPhoneView loginEditPhoneView);

  @Nullable
  public LoginEditPhoneView getLoginEditPhoneView() {
    return mLoginEditPhoneView;
  }

  @NonNull
  public static ViewLoginEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which is the one
    // that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginEditPhoneBinding>inflateInternal(inflater, R.layout.view_login_edit_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoginEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewLoginEditPhoneBinding>inflateInternal(inflater, R.layout.view_login_edit_phone, null, false, component);
  }

  public static ViewLoginEditPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from view_login_edit_phone and casts the result
    // to this type.
    return (ViewLoginEditPhoneBinding)bind(component, view, R.layout.view_login_edit_phone);
  }
}
