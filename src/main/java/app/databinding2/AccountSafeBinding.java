/*
 * Holds the views of layout activity_account_safe, an included title bar binding and an
 * AccountSafeViewModel variable for a subclass to bind. The constructor stores each argument as a
 * final field once the base ViewDataBinding has been set up. The static inflate and bind methods
 * route through ViewDataBinding with this layout's id. The variants without a component argument
 * substitute DataBindingUtil's default component before delegating.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.TitleBarBinding;
import jr.yaodian.tv.ui.personal.vm.AccountSafeViewModel;

/**
 * The abstract binding of layout activity_account_safe: the views and variables its AccountSafeBindingImpl binds.
 */
public abstract class AccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout modifyPhone;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;

  /**
   * This is the only field not typed as a view; it holds the TitleBarBinding passed in by the
   * subclass, so the title bar's views are reached through that object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView textView103;

  @NonNull
  public final android.widget.TextView passwordLayout;

  @NonNull
  public final android.widget.TextView mobileText;

  @NonNull
  public final android.widget.TextView textView94;

  @NonNull
  public final android.widget.TextView uidText;

  @NonNull
  public final android.widget.TextView textView74;

  @Bindable
  protected AccountSafeViewModel mViewModel;

  protected AccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout modifyPhone, androidx.constraintlayout.widget.ConstraintLayout constraintLayout8, androidx.constraintlayout.widget.ConstraintLayout constraintLayout6, TitleBarBinding titleBar, android.widget.TextView textView103, android.widget.TextView passwordLayout, android.widget.TextView mobileText, android.widget.TextView textView94, android.widget.TextView uidText, android.widget.TextView textView74) {
    // The base constructor takes the component, the root and the count of observed local fields;
    // the views are then stored in the order of the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyPhone = modifyPhone;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout6 = constraintLayout6;
    this.titleBar = titleBar;
    this.textView103 = textView103;
    this.passwordLayout = passwordLayout;
    this.mobileText = mobileText;
    this.textView94 = textView94;
    this.uidText = uidText;
    this.textView74 = textView74;
  }

  @Nullable
  public AccountSafeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true and root is non-null, the inflated layout is
    // added to root.
    return ViewDataBinding.<AccountSafeBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<AccountSafeBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.activity_account_safe, null, false, component);
  }

  public static AccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_account_safe, since that
    // layout id selects the binding that is built.
    return (AccountSafeBinding) bind(component, view, jr.yaodian.tv.R.layout.activity_account_safe);
  }
}
