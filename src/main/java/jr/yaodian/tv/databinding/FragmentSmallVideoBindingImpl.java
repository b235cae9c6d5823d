/*
 * Concrete binding for the fragment_small_video layout, whose root SmartRefreshLayout wraps a
 * RecyclerView found by id. The constructor maps the tree into a two-slot array, passes both views
 * to the superclass, tags the root and marks the binding dirty. A rebind pass only clears the
 * flags, because executeBindings writes nothing to the views, and the view model setter stores its
 * value without scheduling any rebind.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public class FragmentSmallVideoBindingImpl extends FragmentSmallVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps R.id.recycler_video to index 1, so mapBindings puts the RecyclerView at bindings[1]
    // while the tagged root SmartRefreshLayout lands at bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_video, 1);
  }
  /**
   * All bits set at first, so the binding reports pending work until invalidateAll sets it to 0x2
   * and executeBindings sets it to zero.
   */
  private long mDirtyFlags = -1L;
  /**
   * The array length of 2 covers slot 0 for the root and slot 1 for the id-mapped RecyclerView.
   */
  public FragmentSmallVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentSmallVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
    // Clears the plain tag that mapBindings used to find the root, before setRootTag keeps this
    // binding on the root under a keyed tag.
    this.smart.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees
   * either the set value or the cleared value, never a partial update.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any other id, which tells the caller the variable was not taken by this
   * binding.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 36 is the generated id of the smallVideoViewModel variable
    if (36 == variableId) {
      setSmallVideoViewModel((jr.yaodian.tv.ui.video.vm.SmallVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Assigns the field only; no dirty bit is raised and no rebind is requested.
   */
  @Override
  public void setSmallVideoViewModel(
      @Nullable jr.yaodian.tv.ui.video.vm.SmallVideoViewModel SmallVideoViewModel) {
    this.mSmallVideoViewModel = SmallVideoViewModel;
  }

  /**
   * Always false since the local field count is 0 and no observable is registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
