/*
 * Abstract view binding for a layout with cancel and confirm text views. A subclass finds the
 * layout's views and passes them to the constructor, and callers reach the two buttons through the
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CancelConfirmBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Hands the component, root view and local field count to ViewDataBinding, then stores the
   * cancel and confirm views.
   */
  public CancelConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, View viewHorizontalLine,
      View viewVerticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
