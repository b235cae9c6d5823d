/*
 * Concrete data binding for the share-setting header layout. mapBindings puts the root at index 0
 * and the two buttons at 1 and 2, and the private constructor passes both buttons up, tags the
 * root with this binding and marks it dirty. executeBindings only clears the flag, because the
 * layout declares no variables.
 */
package share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** view_share_setting_header's binding: no variables; the views are found by id. */
public class ViewShareSettingHeaderBinding extends ShareSettingHeaderBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(tv.fenrorix.share.R.id.header_first_button, 1);
    // The values are array indices; the second button sits at 2 after the root and the first
    // button.
    sViewsWithIds.put(tv.fenrorix.share.R.id.header_second_button, 2);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public ViewShareSettingHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus the two buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ViewShareSettingHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Tagging the root with this binding lets a later lookup by view return it.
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
    // The value is ignored and any id is reported as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The binding pass does nothing but mark the binding clean.
      mDirtyFlags = 0;
    }
  }
}
