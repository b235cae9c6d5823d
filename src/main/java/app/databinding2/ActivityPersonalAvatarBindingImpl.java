/*
 * The public constructor has mapBindings walk the inflated tree, putting the root in slot 0 and
 * the views listed in sViewsWithIds in slots 1 to 3. It then hands those views to the abstract
 * base. The layout has no variables, so the dirty-flag methods only record whether a pass that
 * changes nothing is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

/**
 * A static layout: no variables and nothing observed; its three views are found by id.
 */
public class ActivityPersonalAvatarBindingImpl extends ActivityPersonalAvatarBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings indices cast in the private constructor: 1 is the
    // avatar ImageView, 2 the back ImageView and 3 the edit TextView.
    sViewsWithIds.put(R.id.avatar_image, 1);
    sViewsWithIds.put(R.id.back_view, 2);
    sViewsWithIds.put(R.id.edit_button, 3);
  }

  private long mDirtyFlags = -1L;

  public ActivityPersonalAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 4 covers root slot 0 plus the three id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityPersonalAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under the dataBinding tag lets it be found again from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This sets the single dirty bit and schedules the first pass.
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
    return true;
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
