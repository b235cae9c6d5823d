/*
 * Binds a layout that exposes no named views and no variables. It only maps the root, registers
 * itself on it, and tracks one pending-rebind flag between invalidateAll and executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;

/** The binding of view_nested_scroll_host: its views, found by id; it binds no variables. */
public class ViewNestedScrollHostBinding extends ViewDataBinding {
  private long mDirtyFlags = -1L;

  public ViewNestedScrollHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot with no id table, so only the root is looked up, and nothing is kept from the
    // array beyond clearing its tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ViewNestedScrollHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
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
    // This layout has no variables, so every id is reported as not set.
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
