/*
 * Builds the binding for dialog_add_rural_success from one walk of the inflated tree, keeping its
 * six views that have ids. No binding logic follows: every override below either returns false or
 * does nothing.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * dialog_add_rural_success has no variables: its callers set the views themselves.
 */
public class DialogAddRuralSuccessBindingImpl extends DialogAddRuralSuccessBinding {
  /**
   * Six ids plus slot 0 for the root give the 7 passed to mapBindings. If a listed id is missing
   * from the inflated tree, its slot stays null and that null is what the superclass field
   * receives.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
    sViewsWithIds.put(R.id.tv_rural_count, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.view_line_horizontal, 5);
    sViewsWithIds.put(R.id.view_line_vertical, 6);
  }

  public DialogAddRuralSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogAddRuralSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 are all TextViews, so an order mismatch between this list and the id map fails
    // silently rather than with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding as the root view's tag, so the binding can later be looked up from the
    // view.
    setRootTag(root);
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
