/*
 * Abstract binding for a layout with a ConstraintLayout root and one FrameLayout. The constructor
 * receives both views and keeps the frame as the public flContainer field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  public PlaceholderFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }
}
