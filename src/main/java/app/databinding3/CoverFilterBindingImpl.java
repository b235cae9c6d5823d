/*
 * Binds a filter-item layout that has no variables or expressions. The constructor finds four
 * views by id, hands them to the base class, registers on the root and marks itself dirty.
 * executeBindings only clears the flag, so rebinding changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.shortvideo.R;

public class CoverFilterBindingImpl extends CoverFilterBinding {

  /**
   * Maps the four named views to slots 1 to 4. Slot 0 is the root ConstraintLayout, which has no
   * entry here, so five slots are allocated.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_bg, 1);
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.view_line, 3);
    sViewsWithIds.put(R.id.tv_filter_name, 4);
  }

  /**
   * A single dirty bit, 1. The starting value of -1 reads as pending until invalidateAll runs in
   * the constructor.
   */
  public long mDirtyFlags = -1;

  public CoverFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CoverFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to ivCover, 4 to tvFilterName, 1 to viewBg and 3 to viewLine, following the base
    // constructor's parameter order.
    super(bindingComponent,
        root, 0,
        (ImageView) bindings[2], (TextView) bindings[4], (View) bindings[1],
        (View) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Returns true for any variable id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }
}
