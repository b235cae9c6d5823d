/*
 * Exposes six views of the dialog_add_rural_success layout (two text buttons, a count, a title and
 * two divider lines) and provides static inflate and bind factories for that layout. Each overload
 * without a component uses DataBindingUtil's default component and delegates to the overload that
 * takes one explicitly. That overload calls ViewDataBinding's inflate or bind helper with
 * R.layout.dialog_add_rural_success and casts the result. The protected constructor assigns the
 * final view fields once, in parameter order, from views that a subclass has mapped.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class DialogAddRuralSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRuralCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineHorizontal;

  @NonNull
  public final View viewLineVertical;

  protected DialogAddRuralSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvRuralCount, TextView tvTitle,
      View viewLineHorizontal, View viewLineVertical) {
    // Passes the binding component, the root and the observed-field count to ViewDataBinding
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRuralCount = tvRuralCount;
    this.tvTitle = tvTitle;
    this.viewLineHorizontal = viewLineHorizontal;
    this.viewLineVertical = viewLineVertical;
  }

  @NonNull
  public static DialogAddRuralSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddRuralSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the success layout under root and attaches it only when attachToRoot is true; the
    // cast relies on the layout mapping to this class.
    return (DialogAddRuralSuccessBinding)ViewDataBinding.<DialogAddRuralSuccessBinding>inflateInternal(inflater, R.layout.dialog_add_rural_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddRuralSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddRuralSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view is detached and carries no
    // parent layout params.
    return (DialogAddRuralSuccessBinding)ViewDataBinding.<DialogAddRuralSuccessBinding>inflateInternal(inflater, R.layout.dialog_add_rural_success, null, false, component);
  }

  public static DialogAddRuralSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddRuralSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; this works only for a view inflated from
    // dialog_add_rural_success.
    return (DialogAddRuralSuccessBinding)bind(component, view, R.layout.dialog_add_rural_success);
  }
}
