/*
 * Binds the conversation list header layout with no child views: the id table is empty,
 * mapBindings returns one slot, and ViewDataBinding is the direct parent, so only the root is
 * reachable. The root is tagged with this binding, and every rebind merely resets the dirty flag.
 */
package wc;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout view_conversation_list_header (inflated by its view or row provider, not bound): its views by id, with no variables or expressions.
 */
public class ViewConversationListHeaderBindingImpl extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
  }

  public long mDirtyFlags = -1L;

  public ViewConversationListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 leaves room for slot 0 alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private ViewConversationListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Raises the flag to 1 and requests a rebind; hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, as there is nothing to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
