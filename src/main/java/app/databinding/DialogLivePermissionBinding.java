/*
 * Binds a dialog layout with a ConstraintLayout root and six views found by id, and passes them to
 * DialogBaseBinding. The static table assigns each id a slot. The constructor hands the mapped
 * slots up, tags the root and schedules a rebind, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

public class DialogLivePermissionBinding extends DialogBaseBinding  {

  /**
   * Slot 0 is the root, so the six ids use slots 1 to 6 and mapBindings is sized 7.
   */
  @Nullable
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  /**
   * Set to -1 at construction and then to 0x1 by invalidateAll; any nonzero value counts as
   * pending.
   */
  public long dirtyFlags = -1;

  static {
    viewIdIndexes.put(R.id.tv_content, 1);
    viewIdIndexes.put(R.id.tv_sub_title, 2);
    viewIdIndexes.put(R.id.view_horizontal_line, 3);
    viewIdIndexes.put(R.id.view_vertical_line, 4);
    viewIdIndexes.put(R.id.tv_cancel, 5);
    viewIdIndexes.put(R.id.tv_confirm, 6);
  }

  public DialogLivePermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
  }

  private DialogLivePermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Order is the base constructor's: tv_cancel (slot 5) and tv_confirm (slot 6) first, then
    // tv_content, tv_sub_title and the two lines.
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (View) bindings[4]);
    ConstraintLayout layout = (ConstraintLayout) bindings[0];
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      DialogLivePermissionBinding.this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        DialogLivePermissionBinding.this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is accepted, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
