/*
 * Binds the check item layout to CheckListBinding without bound expressions. The public
 * constructor collects eight view slots with mapBindings, and the private one casts them to the
 * types the superclass expects, clears the tag of the slot-0 ConstraintLayout and stores this
 * binding on the root. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags only
 * to report and clear a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class CheckItemBinding extends CheckListBinding {
  /**
   * Starts at -1 and is set to 1 by the constructor's invalidateAll. Any nonzero value makes
   * hasPendingBindings return true until executeBindings zeroes it.
   */
  public long dirtyFlags = -1;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.tv_title takes slot 1 and the numeric ids take slots 2 to 7, matching the array size of
    // 8 passed below, with slot 0 left for the layout's ConstraintLayout.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(2131363233, 2);
    sViewsWithIds.put(2131363182, 3);
    sViewsWithIds.put(2131362543, 4);
    sViewsWithIds.put(2131361950, 5);
    sViewsWithIds.put(2131363568, 6);
    sViewsWithIds.put(2131363307, 7);
  }

  public CheckItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters (5, 4, 1, 2, 7, 3, 6). A slot whose view changes
    // type in the layout fails here with ClassCastException.
    super(bindingComponent, root, 0, (CheckBox) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3], (View) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.getRoot().setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
