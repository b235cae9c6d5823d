/*
 * Exposes the title, cancel and confirm texts and the horizontal and vertical divider views of the
 * dialog_no_rural layout as final fields, with no data variables. Its inflate overloads create the
 * views from that layout, optionally inside a parent, while bind wraps a view that already came
 * from it. Each overload without a component gets the default one from DataBindingUtil and calls
 * the deprecated overload that receives it.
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

public abstract class DialogNoRuralBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineHorizontal;

  @NonNull
  public final View viewLineVertical;

  /**
   * Field assignments only; which view lands in which parameter is decided by the caller that
   * located the views.
   */
  protected DialogNoRuralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle, View viewLineHorizontal,
      View viewLineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLineHorizontal = viewLineHorizontal;
    this.viewLineVertical = viewLineVertical;
  }

  @NonNull
  public static DialogNoRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_no_rural and returns its binding typed as this
    // class.
    return ViewDataBinding.<DialogNoRuralBinding>inflateInternal(inflater, R.layout.dialog_no_rural, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoRuralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogNoRuralBinding>inflateInternal(inflater, R.layout.dialog_no_rural, null, false, component);
  }

  public static DialogNoRuralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoRuralBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found belongs to the dialog_no_rural layout id, so the cast fits only views from
    // that layout.
    return (DialogNoRuralBinding)bind(component, view, R.layout.dialog_no_rural);
  }
}
