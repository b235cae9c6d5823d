/*
 * Builds the binding for dialog_common_title from its three views that have ids. It carries no
 * variables or expressions, so after construction nothing is ever rebound.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * dialog_common_title has no variables: its callers set the views themselves.
 */
public class DialogCommonTitleBindingImpl extends DialogCommonTitleBinding {
  /**
   * Three ids plus the root in slot 0 make the 4 slots passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_confirm, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.view_line_horizontal, 3);
  }

  public DialogCommonTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogCommonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two TextViews are told apart only by position, so their order must match slots 1 and 2
    // in the id map.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules a rebind through requestRebind. Because executeBindings is empty, that pass has no
    // visible effect.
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
