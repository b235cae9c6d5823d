/*
 * Abstract binding holding one final reference to the layout's image view, which a concrete
 * subclass supplies through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public ImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
