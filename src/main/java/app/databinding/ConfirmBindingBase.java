/*
 * Abstract binding for a layout with a confirm text view, content text and two divider views. A
 * subclass passes the views in, and only the confirm view is kept as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  public ConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvContent, View viewHorizontalLine, View viewVerticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }
}
