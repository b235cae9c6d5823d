/*
 * Abstract binding base holding a single ImageView passed in by a subclass. It is stored after
 * ViewDataBinding's setup with the given component, root and field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditOverlyRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public ItemEditOverlyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
