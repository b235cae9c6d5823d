package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout item_chat_list: the views its MessageBinding binds.
 */
public abstract class MessageBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  protected MessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }
}
