/*
 * Abstract binding base that keeps one title TextView, handed in by a subclass, after
 * ViewDataBinding's setup with the given component, root and field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public ItemVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
