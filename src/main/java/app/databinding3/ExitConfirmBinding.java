/*
 * Holds the exit dialog's three tappable texts: back-to-edit, exit and cancel. The title and
 * divider views passed to the constructor are not kept.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExitConfirmBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView backEditText;
  
  @NonNull
  public final TextView cancelText;
  
  @NonNull
  public final TextView exitText;
  
  /**
   * Stored by position from the subclass's bindings array.
   */
  public ExitConfirmBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvBackEdit, TextView tvCancel, TextView tvExit, TextView tvTitle, View viewLine,
      View viewLineThree, View viewLineTwo) {
    super(bindingComponent, root, localFieldCount);
    this.backEditText = tvBackEdit;
    this.cancelText = tvCancel;
    this.exitText = tvExit;
  }
}
