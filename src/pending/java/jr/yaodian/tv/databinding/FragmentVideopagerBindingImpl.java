/*
 * Concrete binding for fragment_videopager. mapBindings fills a six-slot array, with the root at
 * index 0 and the ids in sViewsWithIds at indices 1 to 5. The three-argument constructor casts
 * those slots into the parent's fields. With no variables, the dirty flags only track the single
 * rebind that invalidateAll requests, and executeBindings clears them.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.LiveShowProgress;

public class FragmentVideopagerBindingImpl extends FragmentVideopagerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tabLayout sits at index 4 even though it is the first constructor argument, because the
    // casts look slots up by index and not by position.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.leftImage, 2);
    sViewsWithIds.put(R.id.rightImage, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.liveProgress, 5);
  }
  @NonNull
  public final RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentVideopagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 for the root and 1 to 5 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentVideopagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabLayout) bindings[4]
        , (ViewPager) bindings[1]
        , (BaseImageView) bindings[2]
        , (BaseImageView) bindings[3]
        , (LiveShowProgress) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared so that setRootTag can store this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 0x1L;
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
    // The layout declares no variables; the method stores nothing and returns true for every id.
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
      // Only resets the flags, since no view here takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
