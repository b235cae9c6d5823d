/*
 * Exposes a loading layout's root FrameLayout and the LoadingView inside it, and binds no data.
 * Construction maps the tree once, tags the root with this binding and marks a rebind pending. The
 * later executeBindings only resets mDirtyFlags to 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;

/** Binding of layout view_loading (the refresh header's spinner); it binds no variables. */
public class ViewLoadingBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.loading_container, 1);
  }

  @NonNull
  public final android.widget.FrameLayout loadingLayout;

  @NonNull
  public final com.common.widget.LoadingView loadingContainer;

  private long mDirtyFlags = -1L;

  public ViewLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and loading_container at 1, the index given in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ViewLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.loadingLayout = (android.widget.FrameLayout) bindings[0];
    this.loadingContainer = (com.common.widget.LoadingView) bindings[1];
    ((View) bindings[0]).setTag(null);
    // Storing this binding under the dataBinding tag on the root lets the library return the
    // existing binding for that view.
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
      // True from construction, or from any invalidateAll, until executeBindings runs, since only
      // those write the flag.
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
