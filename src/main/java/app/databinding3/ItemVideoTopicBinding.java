/*
 * Abstract binding base storing one TextView, tvTitle, supplied by a subclass after
 * ViewDataBinding's setup with the given component, root and field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoTopicBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  public ItemVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
