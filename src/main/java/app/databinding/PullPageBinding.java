/*
 * Builds the binding for a DrawerLayout that holds a ViewPager2 and a FrameLayout, with no
 * variables or expressions. mapBindings fills a three-slot array, and the private constructor
 * passes slots 0 to 2 to DrawerPagerBaseBinding. executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The binding of layout activity_pull_live: its views by id, with no variables or expressions.
 */
public class PullPageBinding extends DrawerPagerBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2 must stay below the array size of 3 passed to mapBindings.
    sViewsWithIds.put(jr.yaodian.live.R.id.view_pager, 1);
    sViewsWithIds.put(jr.yaodian.live.R.id.container, 2);
  }

  public long mDirtyFlags = -1L;

  public PullPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private PullPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to DrawerLayout. A local field count of 0 means nothing is observed, which is
    // why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (DrawerLayout) bindings[0]
        , (ViewPager2) bindings[1]
        , (FrameLayout) bindings[2]);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to bind. Clearing the flag makes hasPendingBindings report false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
