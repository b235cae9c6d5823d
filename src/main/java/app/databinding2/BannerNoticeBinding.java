/*
 * Binds view_banner_notice, whose FrameLayout root has no id-mapped children. The constructor maps
 * a one-slot array, clears the root's tag, records itself on the root and schedules a pass.
 * executeBindings then only zeroes mDirtyFlags.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/** Binding of view_banner_notice: no variables and no view that code looks up. */
public class BannerNoticeBinding extends ViewDataBinding {
  /**
   * The field starts at -1 so hasPendingBindings reports true even before invalidateAll sets it to
   * 1.
   */
  public long mDirtyFlags = -1L;

  public BannerNoticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    ((FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
