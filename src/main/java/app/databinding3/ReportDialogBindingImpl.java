/*
 * Binds a report-dialog layout: five views are found by id, the binding registers on the root
 * ConstraintLayout and a pass is scheduled. setVariable recognises only id 57, typed as
 * ReportCommentViewModel. executeBindings clears the flags without updating any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.player.vm.ReportCommentViewModel;

public class ReportDialogBindingImpl extends ReportDialogBinding {

  /**
   * Maps the ids to slots 1 to 5. Slot 0 is the root, giving six slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.view_line_one, 2);
    sViewsWithIds.put(R.id.tv_report, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
  }

  /**
   * Starts at -1. invalidateAll sets it to 2, and only executeBindings sets it back to 0.
   */
  public long mDirtyFlags = -1;

  public ReportDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ReportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is passed as tvCancel and slot 3 as tvReport. The title and both line views go to
    // parameters that the base class does not keep.
    super(bindingComponent,
        root, 0,
        (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1],
        (View) bindings[4], (View) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // A non-null value of another type throws ClassCastException from the cast; null passes the
      // cast.
      if (57 == variableId) {
        // accepted but not stored
        ReportCommentViewModel vm = (ReportCommentViewModel) variable;
      }
      else {
        // Any other id reports false.
        variableSet = false;
    }
    return variableSet;
  }
}
