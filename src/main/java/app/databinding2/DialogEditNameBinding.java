/*
 * Binds the dialog_edit_name layout: mapBindings walks the root once and fills a three-slot array,
 * and the constructor takes the root LinearLayout and the two TextViews from it. There are no
 * variables or observed fields, so the dirty flag only records whether a scheduled pass has run.
 * invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package app.databinding2;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/** Binding of dialog_edit_name (the edit-name confirm dialog): no variables; its cancel and confirm buttons. */
public class DialogEditNameBinding extends ViewDataBinding {
  public long mDirtyFlags = -1L;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the ids
   * start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(jr.yaodian.tv.R.id.tv_cancel, 1);
    sViewsWithIds.put(jr.yaodian.tv.R.id.tv_confirm, 2);
  }

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public DialogEditNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogEditNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observables are tracked, which is why onFieldChange
    // returns false for every call.
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    tvCancel = (TextView) bindings[1];
    tvConfirm = (TextView) bindings[2];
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
