/*
 * Wraps the delete-conversation dialog layout for DialogDeleteConversationBinding: mapBindings
 * gathers the delete and cancel text views into slots 1 and 2, the constructor passes them to the
 * parent in that order, and the root is tagged with this binding. There are no variables or
 * observed fields, so each rebind only resets the dirty flag.
 */
package wc;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.DialogDeleteConversationBinding;

/**
 * The binding of layout dialog_delete_conversation: its views by id, with no variables or expressions.
 */
public class DialogDeleteConversationBindingImpl extends DialogDeleteConversationBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_delete, 1);
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_cancel, 2);
  }

  public long mDirtyFlags = -1L;

  public DialogDeleteConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: slot 0, then the two ids from the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private DialogDeleteConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind, so hasPendingBindings is true until
    // executeBindings first runs.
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
    // Returns false for any id, since this binding has no variables to set.
    return false;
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
