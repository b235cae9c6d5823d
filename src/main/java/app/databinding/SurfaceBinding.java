/*
 * Abstract binding holding one SurfaceView. A subclass passes it in, and the constructor keeps it
 * as the public surfaceView field.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SurfaceBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  public SurfaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }
}
