/*
 * Binds the card layout, which has no variables. mapBindings uses viewIdMap to fill a seven-slot
 * array (the root plus six views found by id), and the private constructor casts those slots into
 * the base constructor's parameters. The root is then tagged with this binding. mDirtyFlags only
 * tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.live.R;

public class LiveCardBindingImpl extends LiveCardBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot numbers are positions in the mapped array, not constructor order. For example, ll_time
    // is slot 5, so bindings[5] is cast to LinearLayout for the llTime parameter.
    viewIdMap.put(R.id.const_card, 1);
    viewIdMap.put(R.id.iv_love, 2);
    viewIdMap.put(R.id.tv_title, 3);
    viewIdMap.put(R.id.view_line, 4);
    viewIdMap.put(R.id.ll_time, 5);
    viewIdMap.put(R.id.recyclerView, 6);
  }

  public long mDirtyFlags = -1;

  public LiveCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 must be one more than the largest slot in viewIdMap, because slot 0 holds the
    // root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  // Views are mapped once and then handed to the base constructor
  private LiveCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 ,(ConstraintLayout) bindings[1],
          (ImageView) bindings[2],
          (LinearLayout) bindings[5],
          (RecyclerView) bindings[6],
          (TextView) bindings[3],
          (View) bindings[4]);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
