/*
 * Binds the follow item layout, which has no variables. The public constructor has mapBindings
 * fill a five-slot array using viewIdMap. The private constructor casts those slots into the base
 * constructor's parameters and tags the root with this binding. mDirtyFlags only records whether a
 * rebind is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.R;

public class FollowItemBindingImpl extends FollowItemBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tv_position, 1);
    viewIdMap.put(R.id.iv_avatar, 2);
    viewIdMap.put(R.id.tv_name, 3);
    viewIdMap.put(R.id.iv_follow, 4);
  }

  /**
   * Starting at -1 sets every bit, so the binding reports pending work until its first
   * executeBindings; the constructor's invalidateAll then narrows the value to 1.
   */
  public long mDirtyFlags = -1;

  public FollowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // Views are mapped once and then handed to the base constructor
  private FollowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 ,(ImageView) bindings[2],
          (ImageView) bindings[4],
          (TextView) bindings[3],
          (TextView) bindings[1]);
    FrameLayout mboundView0 = (FrameLayout) bindings[0];
    // The tag stores this binding on its root view so the data binding library can find the
    // binding again from the view.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
