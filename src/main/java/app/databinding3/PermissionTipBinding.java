/*
 * Holds the permission tip dialog's root layout and its cancel and next buttons. The inner layout
 * and the title, description and permission texts are passed in but not kept.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionTipBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView cancelButton;
  
  @NonNull
  public final ConstraintLayout root;
  
  @NonNull
  public final TextView nextButton;
  
  /**
   * Stored by position: constParent becomes root, tvCancel becomes cancelButton and tvNext becomes
   * nextButton.
   */
  public PermissionTipBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout constChild, ConstraintLayout constParent, TextView tvCancel,
      TextView tvNext, TextView tvPermissionAlum, TextView tvPermissionAudio,
      TextView tvPermissionCamera, TextView tvPermissionSave, TextView tvTipDesc,
      TextView tvTipTitle) {
    super(bindingComponent, root, localFieldCount);
    this.root = constParent;
    this.cancelButton = tvCancel;
    this.nextButton = tvNext;
  }
}
