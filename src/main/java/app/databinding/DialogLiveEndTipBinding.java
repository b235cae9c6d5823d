/*
 * Stores the title, cancel and confirm text views as public fields, set once in the constructor. A
 * concrete subclass maps the layout and passes the views in this order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout dialog_live_end_tip: the views its DialogBinding binds.
 */
public abstract class DialogLiveEndTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  protected DialogLiveEndTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView cancel, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.cancel = cancel;
    this.confirm = confirm;
  }
}
