/*
 * Fills ItemGiftTopBinding from an inflated item_gift_top tree. mapBindings collects the root,
 * titleText and divider into a three-slot array, and the private constructor hands them to the
 * parent in that constructor's own parameter order. Nothing is bound, so hasPendingBindings always
 * returns false and executeBindings does nothing.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * The Impl of ItemGiftTopBinding. item_gift_top
 * has no variables.
 */
public class ItemGiftTopBindingImpl extends ItemGiftTopBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // titleText takes slot 1 and divider takes slot 2, but the parent constructor expects divider
    // first. The private constructor therefore passes slot 2 before slot 1.
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.divider, 2);
  }

  public ItemGiftTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 3 covers the root at 0 plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemGiftTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests a pass that finds nothing to bind.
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
