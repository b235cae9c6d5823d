/*
 * Binds the card item layout to ItemMenuBinding with no bound expressions. The public constructor
 * maps seven slots, and the private one casts them in superclass parameter order, clears the tag
 * of the slot-0 LinearLayout stored as infoRow and registers the binding on the root. After that,
 * dirtyFlags only tracks a pending rebind.
 */
package app.databinding2;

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

public class ItemCardBinding extends ItemMenuBinding {
  public long dirtyFlags = -1;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 6 receive the views with these ids. Slot 0, the LinearLayout, is not in the table
    // and is filled by mapBindings from the view's tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362001, 1);
    sViewsWithIds.put(2131362364, 2);
    sViewsWithIds.put(2131363369, 3);
    sViewsWithIds.put(2131362002, 4);
    sViewsWithIds.put(2131362367, 5);
    sViewsWithIds.put(2131363370, 6);
  }

  public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Same-typed slots are told apart only by position: slot 4 becomes container, slot 2 icon and
    // slot 5 arrow. Swapping two ids in the table above would still cast but would wire the wrong
    // views.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], (ImageView) bindings[2], (ImageView) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[6]);
    this.infoRow.setTag(null);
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
