/*
 * Base binding for a layout with a single icon ImageView, exposed as iconView once a subclass maps
 * it and calls this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  public IconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivIcon;
  }
}
