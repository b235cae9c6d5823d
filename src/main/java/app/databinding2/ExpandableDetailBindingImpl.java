/*
 * Finds the layout's views once at construction and hands them to the abstract parent; it binds no
 * variables and runs no expressions. The constructor maps the view tree into a sixteen-slot array,
 * casts each slot into the parent's arguments, tags the root with this binding and marks
 * everything dirty. The dirty flag is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it under the same lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ExpandableDetailBindingImpl extends ExpandableDetailBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. The root takes slot 0, so the fifteen
    // ids fill slots 1 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362338, 1);
    sViewsWithIds.put(2131363368, 2);
    sViewsWithIds.put(2131363490, 3);
    sViewsWithIds.put(2131362409, 4);
    sViewsWithIds.put(2131362471, 5);
    sViewsWithIds.put(2131363233, 6);
    sViewsWithIds.put(2131362210, 7);
    sViewsWithIds.put(2131362212, 8);
    sViewsWithIds.put(2131362475, 9);
    sViewsWithIds.put(2131362211, 10);
    sViewsWithIds.put(2131362936, 11);
    sViewsWithIds.put(2131362423, 12);
    sViewsWithIds.put(2131363454, 13);
    sViewsWithIds.put(2131363328, 14);
    sViewsWithIds.put(2131363225, 15);
  }

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public ExpandableDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ExpandableDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, 
      View root, Object[] bindings) {
    // Slot indexes follow the id table, not the parameter order. For example, slot 7 becomes the
    // first frame argument and slot 1 becomes the first image.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (com.common.widget.expandTextview.ExpandableTextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
