/*
 * Base for a share-dialog binding. It receives three text views and two line views but keeps none
 * of them, forwarding only the base arguments.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBinding extends ViewDataBinding {

  public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvCopyLink, TextView tvDelete, View viewLine,
      View viewLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
