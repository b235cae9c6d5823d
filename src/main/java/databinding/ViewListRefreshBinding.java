/*
 * Gives typed access to a footer layout: the root FrameLayout, a LoadingView and a TextView, all
 * found once in the constructor by mapBindings. It binds no data, so setVariable rejects every id.
 * executeBindings only clears the pending flag that invalidateAll set, which keeps
 * hasPendingBindings false until the next invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;

/** Binding of layout view_list_refresh (the refresh footer: spinner, and the no-more-data text); it binds no variables. */
public class ViewListRefreshBinding extends ViewDataBinding {
  /**
   * Id-to-slot table for the two child views. Slot 0 is reserved for the root, so the array passed
   * to mapBindings has 3 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.loading_view, 1);
    sViewsWithIds.put(R.id.tv_no_more_data, 2);
  }

  @NonNull
  public final android.widget.FrameLayout footerLayout;

  @NonNull
  public final com.common.widget.LoadingView loadingView;

  @NonNull
  public final android.widget.TextView tvNoMoreData;

  private long mDirtyFlags = -1L;

  public ViewListRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ViewListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.footerLayout = (android.widget.FrameLayout) bindings[0];
    this.loadingView = (com.common.widget.LoadingView) bindings[1];
    this.tvNoMoreData = (android.widget.TextView) bindings[2];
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
    // Returning false tells the caller the variable id is not handled here; no id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
