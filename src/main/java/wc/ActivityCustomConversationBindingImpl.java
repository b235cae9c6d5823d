/*
 * Holds the views of the custom conversation screen for ConversationBinding: mapBindings finds the
 * six ids in the table, the private constructor casts their slots into the parent's fields, and
 * the root is tagged with this binding. There are no variables, so setVariable and onFieldChange
 * refuse everything and a rebind only clears the dirty flag.
 */
package wc;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ConversationBinding;

/**
 * The binding of layout activity_custom_conversation: its views by id, with no variables or expressions.
 */
public class ActivityCustomConversationBindingImpl extends ConversationBinding {
  /**
   * Each id maps to its slot in the array that mapBindings returns; slot 0 is not in this table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(jr.yaodian.message.R.id.top_bar, 1);
    sViewsWithIds.put(jr.yaodian.message.R.id.iv_back, 2);
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_title, 3);
    sViewsWithIds.put(jr.yaodian.message.R.id.iv_more, 4);
    sViewsWithIds.put(jr.yaodian.message.R.id.tv_add_friend, 5);
    sViewsWithIds.put(jr.yaodian.message.R.id.container, 6);
  }

  public long mDirtyFlags = -1L;

  public ActivityCustomConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 gives slots 0 to 6, so it must stay above the largest slot in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private ActivityCustomConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields. Each cast must match the view's type in the layout,
    // or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (FrameLayout) bindings[6]);
    // Lets DataBindingUtil.getBinding(root) return this object later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
