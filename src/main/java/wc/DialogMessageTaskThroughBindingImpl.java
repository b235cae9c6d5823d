/*
 * Collects the eleven views of the message task dialog for DialogMessageTaskThroughBinding. The
 * table gives each id a slot from 1 to 11, mapBindings fills those slots from the inflated root,
 * and the private constructor casts them, in slot order, into the parent's fields. There are no
 * variables or observed fields; the only state is the dirty flag, which invalidateAll raises and
 * executeBindings clears.
 */
package wc;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.DialogMessageTaskThroughBinding;

/**
 * The binding of layout dialog_message_task_through: its views by id, with no variables or expressions.
 */
public class DialogMessageTaskThroughBindingImpl extends DialogMessageTaskThroughBinding {
  /**
   * Slot numbers here must match the order of the casts in the constructor: btn_close is slot 1
   * and the first argument, and btn_secondary_action is slot 11 and the last.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(jr.yaodian.message.R.id.btn_close, 1);
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_date_tip, 2);
    sViewsWithIds.put(jr.yaodian.message.R.id.iv_cover, 3);
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_title, 4);
    sViewsWithIds.put(jr.yaodian.message.R.id.iv_type, 5);
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_postage, 6);
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_receiver_name, 7);
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_receiver_phone, 8);
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_receiver_address, 9);
    sViewsWithIds.put(jr.yaodian.message.R.id.btn_primary_action, 10);
    sViewsWithIds.put(jr.yaodian.message.R.id.btn_secondary_action, 11);
  }

  public long mDirtyFlags = -1L;

  public DialogMessageTaskThroughBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 covers slot 0 plus the eleven ids; adding an id to the table needs this count raised too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private DialogMessageTaskThroughBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 3 and 5 are cast to ImageView and the rest to TextView; a different view type under
    // one of these ids throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]);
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
      mDirtyFlags = 0;
    }
  }
}
