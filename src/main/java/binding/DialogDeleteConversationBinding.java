/*
 * Keeps the dialog's delete and cancel text views as final fields, so code that handles their
 * clicks can reach them without looking them up.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout dialog_delete_conversation: the views its DialogDeleteConversationBindingImpl binds.
 */
public abstract class DialogDeleteConversationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only a subclass can call this, and each view it passes is stored once and never changed.
   */
  protected DialogDeleteConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvCancel = tvCancel;
  }
}
