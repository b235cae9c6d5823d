/*
 * Abstract binding holding a frame container, an image view and a text view from one layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public FrameImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView imageView, TextView textView) {
    // The three views are stored in the order passed; the subclass decides which slot feeds each
    // one.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.textView = textView;
  }
}
