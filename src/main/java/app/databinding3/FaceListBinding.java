/*
 * Exposes the inflated face-list layout's RecyclerView as a typed, non-null field; the concrete
 * subclass finds the view and passes it through the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FaceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
