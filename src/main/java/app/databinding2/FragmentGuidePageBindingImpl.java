/*
 * Maps a layout into six slots, the root ConstraintLayout at 0 and five id-matched views at 1 to
 * 5, and passes three ImageViews, a TextView and a ViewPager2 to ImagePagerBinding. Construction
 * ends by tagging the root through setRootTag and calling invalidateAll. Afterward only
 * mDirtyFlags changes: it is 1 when a rebind is requested and 0 once executeBindings runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentGuidePageBindingImpl extends ImagePagerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363596, 1);
    sViewsWithIds.put(2131362426, 2);
    sViewsWithIds.put(2131362428, 3);
    sViewsWithIds.put(2131362427, 4);
    sViewsWithIds.put(2131363466, 5);
  }

  public long mDirtyFlags = -1L;

  public FragmentGuidePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentGuidePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, 
      View root, Object[] bindings) {
    // The images come from slots 2, 4 and 3 in that order, then the TextView from slot 5 and the
    // ViewPager2 from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // ViewDataBinding's setRootTag links the root view to this binding.
    setRootTag(root);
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
    // Returns true for every id without storing the value.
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
