/*
 * Abstract base for a binding whose layout is reached through a single FrameLayout, which the
 * constructor stores as the public final frameContainer field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBaseBinding extends ViewDataBinding  {

  public SingleFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
, FrameLayout frameContainer
) {
    super(_bindingComponent, _root, _localFieldCount);

          this.frameContainer = frameContainer;
  }
@NonNull
  public final FrameLayout frameContainer;
}
