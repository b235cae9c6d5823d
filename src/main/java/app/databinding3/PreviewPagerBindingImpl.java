/*
 * Binds a preview-pager layout that has no variables. Four views are found by id and passed to the
 * base class, the binding registers on the root ConstraintLayout, and invalidateAll marks one
 * pending pass. executeBindings just clears the flag, so each rebind leaves the views untouched.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import jr.yaodian.shortvideo.R;

public class PreviewPagerBindingImpl extends PreviewPagerBinding {

  /**
   * viewPager takes slot 1, fl_container 2, iv_close 3 and iv_delete 4. Slot 0 is the root, so
   * five slots are allocated.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.fl_container, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.iv_delete, 4);
  }

  public long mDirtyFlags = -1;

  public PreviewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PreviewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order 2, 3, 4, then 1 for the pager, matching the base constructor's
    // parameters.
    super(bindingComponent,
        root, 0,
        (FrameLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
        (ViewPager2) bindings[1]);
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
    // Returns true for every id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }
}
