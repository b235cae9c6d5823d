/*
 * Builds the binding for dialog_add_rural by collecting its seven views that have ids in one walk
 * of the tree. Once built it has nothing to bind, so rebinds, variables and field changes are all
 * no-ops.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * dialog_add_rural has no variables: its callers set the views themselves.
 */
public class DialogAddRuralBindingImpl extends DialogAddRuralBinding {
  /**
   * Each view id maps to a slot in the array that mapBindings fills. Slot 0 holds the root, so
   * seven ids need the 8 slots requested below. These slot numbers must match the indexes the
   * private constructor reads.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_choose_again, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
    sViewsWithIds.put(R.id.tv_rural_count, 3);
    sViewsWithIds.put(R.id.tv_rural_name, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.view_line_horizontal, 6);
    sViewsWithIds.put(R.id.view_line_vertical, 7);
  }

  public DialogAddRuralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogAddRuralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go to the superclass by position. The five TextViews share one type, so reordering
    // them here or in the id map still compiles and runs, but gives the fields the wrong views.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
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
