/*
 * Binds the viewer item layout, which has no variables. mapBindings fills a four-slot array from
 * viewIdMap: slot 0 is the root, then the avatar, name and time views. The private constructor
 * casts slots 1 to 3 into the base fields and tags the root with this binding. mDirtyFlags only
 * records a pending rebind: invalidateAll sets it and executeBindings clears it.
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

public class ViewerItemBindingImpl extends ViewerItemBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.iv_avatar, 1);
    viewIdMap.put(R.id.tv_name, 2);
    viewIdMap.put(R.id.tv_time, 3);
  }

  /**
   * Starting at -1 sets every bit, so hasPendingBindings returns true before any executeBindings;
   * the constructor's invalidateAll then narrows the value to 1.
   */
  public long mDirtyFlags = -1;

  public ViewerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Views are mapped once and then handed to the base constructor
  private ViewerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 ,(ImageView) bindings[1],
          (TextView) bindings[2],
          (TextView) bindings[3]);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and no change ever asks for a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
