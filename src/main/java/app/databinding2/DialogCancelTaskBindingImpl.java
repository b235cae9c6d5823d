/*
 * Maps a dialog layout into seven slots, the root ConstraintLayout at slot 0 and six id-matched
 * views at 1 to 6, and hands slots 1 to 6 to TitleBarActionsBinding in a fixed, reordered
 * sequence. After mapping it tags the root with itself and calls invalidateAll. With a local field
 * count of 0 and no stored variables, mDirtyFlags alone tracks a pending rebind: 1 after
 * invalidateAll, 0 after executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class DialogCancelTaskBindingImpl extends TitleBarActionsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slot indexes; each index from 1 to 6 is used once here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(2131363233, 2);
    sViewsWithIds.put(2131363570, 3);
    sViewsWithIds.put(2131363579, 4);
    sViewsWithIds.put(2131363200, 5);
    sViewsWithIds.put(2131363230, 6);
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public DialogCancelTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogCancelTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, 
      View root, Object[] bindings) {
    // Super receives slots 5, 6, 2 and 1 as TextViews and slots 3 and 4 as plain Views; a cast
    // throws ClassCastException if the view in a TextView slot is not a TextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (View) bindings[3]
        , (View) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id without storing the value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so this only resets the flag that hasPendingBindings checks.
      mDirtyFlags = 0;
    }
  }
}
