/*
 * Binds a layout whose root ConstraintLayout holds one FrameLayout with the id content.
 * mapBindings fills a two-slot array, and the private constructor passes the root and that frame
 * to PlaceholderFrameBinding. dirtyFlags only marks a pending rebind: invalidateAll sets it to 0x1
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

public class SimpleContentBinding extends PlaceholderFrameBinding  {

  @Nullable
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Slot 1; slot 0 is the root.
    viewIdIndexes.put(R.id.content, 1);
  }

  public SimpleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the root slot plus the one mapped id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndexes));
  }

  private SimpleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The root from slot 0 is passed to the base here rather than held in a local.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1]);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      SimpleContentBinding.this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        SimpleContentBinding.this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nothing is nested, so the flag alone decides.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
