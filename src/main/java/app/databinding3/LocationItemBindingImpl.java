/*
 * Binds a location-item layout whose root is a FrameLayout and which has no variables. It finds
 * two text views by id, hands them to the base class and registers itself on the root. The dirty
 * flag only records that a pass is pending, and executeBindings clears it without touching any
 * view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.shortvideo.R;

public class LocationItemBindingImpl extends LocationItemBinding {

  /**
   * tv_location takes slot 1 and tv_address slot 2. Slot 0 is the root, giving a count of three.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_location, 1);
    sViewsWithIds.put(R.id.tv_address, 2);
  }

  public long mDirtyFlags = -1;

  public LocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed first because the base constructor takes tvAddress before tvLocation.
    super(bindingComponent,
        root, 0,
        (TextView) bindings[2], (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set and stores no value.
    boolean variableSet = true;
    return variableSet;
  }
}
