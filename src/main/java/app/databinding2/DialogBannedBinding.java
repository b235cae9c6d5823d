/*
 * Binds dialog_banned, whose FrameLayout root holds one id-mapped TextView. The constructor maps a
 * two-slot array, takes slot 1 as settingsItem, clears the root's tag and stores itself on the
 * root. invalidateAll then schedules a pass whose executeBindings only zeroes mDirtyFlags, since
 * there are no variables or observed fields.
 */
package app.databinding2;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/** Binding of dialog_banned (the banned notice dialog): no variables; its button is found by id. */
public class DialogBannedBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 must match the bindings[1] cast in the constructor, because slot 0 is kept for the
    // root.
    sViewsWithIds.put(jr.yaodian.tv.R.id.settings_item, 1);
  }

  @NonNull
  public final TextView settingsItem;

  public long mDirtyFlags = -1L;

  public DialogBannedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
    settingsItem = (TextView) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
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
