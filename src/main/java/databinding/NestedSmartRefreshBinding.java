/*
 * Binding for a layout that nests a SmartRefreshLayout inside a NestedScrollableHost and keeps a
 * ViewStub for content inflated later. The constructor wraps the stub in a ViewStubProxy tied to
 * this binding, so the stub's own binding can be reached from here once it is inflated.
 * executeBindings clears its own flag and then runs that inner binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.base.common.R;

/** The binding of layout_nested_smart_refresh: its views, found by id; it binds no variables. */
public class NestedSmartRefreshBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nested_scroll_host, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.view_stub, 3);
  }

  @NonNull
  public final com.common.smartRefresh.NestedScrollableHost nestedScrollHost;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewStubProxy viewStub;

  private long mDirtyFlags = -1L;

  public NestedSmartRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, nested_scroll_host, refresh_layout and view_stub.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private NestedSmartRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nestedScrollHost = (com.common.smartRefresh.NestedScrollableHost) bindings[1];
    this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
    // A ViewStub is replaced by its layout when inflated, so the proxy is kept instead of the stub
    // to reach the inflated view and its binding.
    this.viewStub = new ViewStubProxy((ViewStub) bindings[3]);
    this.viewStub.setContainingBinding(this);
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
    // getBinding stays null until the stub is inflated with a data-binding layout, so nothing runs
    // here before then.
    if (viewStub.getBinding() != null) {
      executeBindingsOn(viewStub.getBinding());
    }
  }
}
