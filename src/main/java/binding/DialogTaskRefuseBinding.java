/*
 * Exposes the dialog's content text and its cancel and confirm text views. A subclass sets them
 * once and they stay final afterwards; the fields match DialogTaskConfirmBinding's one for one.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout dialog_task_refuse: the views its DialogTaskRefuseBindingImpl binds.
 */
public abstract class DialogTaskRefuseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Since all three arguments are TextViews, only their order tells them apart.
   */
  protected DialogTaskRefuseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
