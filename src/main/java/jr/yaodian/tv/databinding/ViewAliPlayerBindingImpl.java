/*
 * Gives the player view its container, cover image and texture view, found by id once when the
 * view is inflated; after that every binding pass is a no-op.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jr.yaodian.tv.R;

/**
 * view_ali_player has no variables: its callers set the views themselves.
 */
public class ViewAliPlayerBindingImpl extends ViewAliPlayerBinding {
  /**
   * Slots 1 to 3 hold const_player, iv_cover and texture_view; the constructor casts them in that
   * order to ConstraintLayout, ImageView and TextureView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.const_player, 1);
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.texture_view, 3);
  }

  public ViewAliPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ViewAliPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.TextureView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests a first binding pass, as every binding here does on creation; with no expressions
    // it changes nothing.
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
