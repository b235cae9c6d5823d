/*
 * Builds the binding for dialog_video_comments from three views that have ids, a close icon, a
 * list and a count label. It has nothing to rebind after construction.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * dialog_video_comments has no variables: its callers set the views themselves.
 */
public class DialogVideoCommentsBindingImpl extends DialogVideoCommentsBinding {
  /**
   * Three ids plus the root in slot 0 make the 4 slots passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.recycler_comments, 2);
    sViewsWithIds.put(R.id.tv_comments_count, 3);
  }

  public DialogVideoCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogVideoCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three slots hold three different types, so an order mismatch with the id map shows up as
    // a ClassCastException at construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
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
    // There are no expressions to flush, so this reports nothing pending even right after
    // invalidateAll.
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
