/*
 * Binds a live-room card layout. Five view ids map to slots 1–5, mapBindings fills a six-slot
 * array from the root, and the private constructor hands the two images and three texts to
 * LiveCardBindingBase. dirtyFlags only tracks whether a rebind is pending: invalidateAll sets it
 * to 0x1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

public class LiveItemBinding extends LiveCardBindingBase  {

  @Nullable
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  /**
   * Any nonzero value means a rebind is pending; -1 is replaced by invalidateAll in the
   * constructor.
   */
  public long dirtyFlags = -1;

  static {
    viewIdIndexes.put(R.id.iv_cover, 1);
    viewIdIndexes.put(R.id.tv_title, 2);
    viewIdIndexes.put(R.id.tv_like, 3);
    viewIdIndexes.put(R.id.iv_avatar, 4);
    viewIdIndexes.put(R.id.tv_name, 5);
  }

  public LiveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root slot plus the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
  }

  private LiveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 4 (iv_avatar) is passed
    // before slot 1 (iv_cover), and slot 2 (tv_title) comes last.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
    ConstraintLayout layout = (ConstraintLayout) bindings[0];
    // Lets data binding find this instance again from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      LiveItemBinding.this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses.
        LiveItemBinding.this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nothing is nested, so only this binding's own flag is checked.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
