/*
 * Binds a title bar layout. mapBindings fills a four-slot array with the root at 0 and three
 * id-mapped views at 1 to 3, which are passed to the parent in the order slot 3, slot 1, slot 2.
 * It binds no variables, so its only state is the dirty flag, set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class TitleBarTextBindingImpl extends ToolbarTextBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(2131363570, 2);
    sViewsWithIds.put(2131363230, 3);
  }

  public long mDirtyFlags = -1L;

  public TitleBarTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TitleBarTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, 
      View root, Object[] bindings) {
    // Slot 3 becomes the parent's stored textView field, while the view under R.id.tv_title in
    // slot 1 is passed as the second argument.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (View) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding under the library's dataBinding id; the id is fully
    // qualified because the app's own R class is imported.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
