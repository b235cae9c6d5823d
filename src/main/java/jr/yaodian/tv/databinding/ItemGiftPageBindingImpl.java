/*
 * Fills ItemGiftPageBinding from an inflated item_gift_page tree. mapBindings sets slot 0 to the
 * root and slot 1 to the grid_view view, and the private constructor casts slot 1 to GridView for
 * the parent's field. With no variables and no dirty state, setVariable rejects every id and
 * executeBindings is empty.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * item_gift_page has no variables: its callers set the views themselves.
 */
public class ItemGiftPageBindingImpl extends ItemGiftPageBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the GridView cast in the private constructor.
    sViewsWithIds.put(R.id.grid_view, 1);
  }

  public ItemGiftPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 2 covers the root and the one grid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemGiftPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.GridView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The rebind it requests has no work to do.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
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
  }
}
