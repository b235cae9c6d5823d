/*
 * An abstract data-binding base for the dialog_live_user_manage layout, a list of text actions
 * with a cancel entry and a divider. The constructor stores each view once in a final public
 * field. Every static inflate and bind overload resolves to ViewDataBinding using this one layout
 * id. The no-component variants supply DataBindingUtil's default component, and the
 * component-taking ones are deprecated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout dialog_live_user_manage: the views and variables its UserManageBindingImpl binds.
 */
public abstract class BaseUserManageBinding extends ViewDataBinding {
  /**
   * The fields are non-null by annotation and assigned only in the constructor, so the layout must
   * define every one of these views.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are assigned in declaration order, so a subclass passing views in another order
   * would bind them to the wrong fields.
   */
  protected BaseUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView tvCancel, TextView cancelText, TextView thirdText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.tvCancel = tvCancel;
    this.cancelText = cancelText;
    this.thirdText = thirdText;
    this.viewLine = viewLine;
  }

  /**
   * Short form that supplies the default component.
   */
  @NonNull
  public static BaseUserManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUserManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_live_user_manage under root and attaches it only if attachToRoot is set.
    return ViewDataBinding.<BaseUserManageBinding>inflateInternal(inflater, jr.yaodian.live.R.layout.dialog_live_user_manage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static BaseUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseUserManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and no attachment mean the result must be added to a parent by the caller.
    return ViewDataBinding.<BaseUserManageBinding>inflateInternal(inflater, jr.yaodian.live.R.layout.dialog_live_user_manage, null, false, component);
  }

  /**
   * For a view already inflated from dialog_live_user_manage.
   */
  public static BaseUserManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseUserManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this type for dialog_live_user_manage.
    return (BaseUserManageBinding) bind(component, view, jr.yaodian.live.R.layout.dialog_live_user_manage);
  }
}
