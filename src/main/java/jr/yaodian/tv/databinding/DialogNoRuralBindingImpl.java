/*
 * Builds the binding for dialog_no_rural by collecting five views that have ids from the inflated
 * tree. The binding holds no state of its own beyond those views.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * dialog_no_rural has no variables: its callers set the views themselves.
 */
public class DialogNoRuralBindingImpl extends DialogNoRuralBinding {
  /**
   * Five ids plus slot 0 for the root give the 6 slots below. Adding a view means adding an id
   * here, raising that count, and adding a matching argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.view_line_horizontal, 4);
    sViewsWithIds.put(R.id.view_line_vertical, 5);
  }

  public DialogNoRuralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DialogNoRuralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three same-typed TextViews come first, so a mismatch between the order here and the id map
    // would quietly swap which view each field refers to.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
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
    // Returns false for every id, which data binding reads as the layout having no such variable,
    // so any value passed in is dropped.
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
