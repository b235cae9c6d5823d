/*
 * Binds a layout made of a root FrameLayout and one ImageView that has no variables or
 * observables, so every binding pass only clears its dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class AvatarFrameBindingImpl extends AbstractImageBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Maps the ImageView's id to slot 1 of the bindings array; slot 0 is the root FrameLayout.
    viewIds.put(2131362406, 1);
  }

  /**
   * Starts at -1 with every bit set, so hasPendingBindings reports true until executeBindings
   * runs.
   */
  public long dirtyFlags = -1;

  public AvatarFrameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root and the ImageView that is passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private AvatarFrameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Reports every variable id as accepted without storing the value.
    return variableSet;
  }
}
