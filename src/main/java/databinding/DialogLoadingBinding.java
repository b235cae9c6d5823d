/*
 * Binding for the loading dialog's layout. It finds the single LoadingView by id when built, tags
 * the root with itself, and keeps a dirty flag that invalidateAll raises and executeBindings
 * clears, since nothing else is bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;

/** Binding of layout dialog_loading (the page loading dialog); it binds no variables. */
public class DialogLoadingBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.loading_view, 1);
  }

  @NonNull
  public final com.common.widget.LoadingView loadingView;

  /**
   * Starts at -1, so hasPendingBindings is true before the first invalidateAll or executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 for the root, whose tag is then cleared, and index 1 for loading_view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private DialogLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.loadingView = (com.common.widget.LoadingView) bindings[1];
    ((View) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Asks the framework to schedule executeBindings, which here only resets the flag.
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
