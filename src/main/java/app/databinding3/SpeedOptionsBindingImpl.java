/*
 * Binds a speed-options layout rooted in a LinearLayout. Five text views, one per speed from very
 * slow to very fast, are found by id and handed to the base class. The layout has no variables or
 * expressions, so the dirty flag only records a pending pass, which executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.shortvideo.R;

public class SpeedOptionsBindingImpl extends SpeedOptionsBinding {

  /**
   * tv_very_slow through tv_very_fast take slots 1 to 5 in speed order. Slot 0 is the root, for
   * six slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_very_slow, 1);
    sViewsWithIds.put(R.id.tv_slow, 2);
    sViewsWithIds.put(R.id.tv_standard, 3);
    sViewsWithIds.put(R.id.tv_fast, 4);
    sViewsWithIds.put(R.id.tv_very_fast, 5);
  }

  public long mDirtyFlags = -1;

  public SpeedOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SpeedOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order 4, 2, 3, 5, 1, that is fast, slow, standard, very fast, very
    // slow. This order must match the base constructor's parameters.
    super(bindingComponent,
        root, 0,
        (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[5], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Returns true for any id without storing a value.
    boolean variableSet = true;
    return variableSet;
  }
}
