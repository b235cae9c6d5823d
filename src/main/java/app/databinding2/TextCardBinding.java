/*
 * Binds a small text card layout to DialogChooseUploadBinding without bound expressions. The
 * public constructor maps six slots, and the private one casts slots 1 to 5 for the superclass,
 * clears the tag of the slot-0 LinearLayout and registers the binding on the root. The dirty-flag
 * methods only record and clear a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextCardBinding extends DialogChooseUploadBinding {
  public long dirtyFlags = -1;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The five ids fill slots 1 to 5; with slot 0 for the LinearLayout, this matches the array
    // size of 6 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363183, 1);
    sViewsWithIds.put(2131363484, 2);
    sViewsWithIds.put(2131363509, 3);
    sViewsWithIds.put(2131363580, 4);
    sViewsWithIds.put(2131363200, 5);
  }

  public TextCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private TextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The four TextViews are told apart only by slot, passed as 1, 5, 2 and 3 in argument order.
    // Swapping two ids above would still cast but would pass the wrong views.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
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
