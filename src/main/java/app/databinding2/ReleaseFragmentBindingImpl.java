/*
 * Feeds the parent a constraint layout, an included title bar binding, two text views and a
 * ViewPager2, all taken from a six-slot view array. The include table builds the title bar binding
 * into slot 1, and the id table fills slots 2 to 5. It binds no variables of its own.
 * Invalidation, pending checks, the lifecycle owner and execution are forwarded to the title bar,
 * and a change reported by the title bar sets bit 0 of the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleBarBinding;

public class ReleaseFragmentBindingImpl extends ViewPagerContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root at 0, the included title bar at 1, and the four id-mapped views at 2 to
    // 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {2131558995});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362056, 2);
    sViewsWithIds.put(2131363366, 3);
    sViewsWithIds.put(2131363367, 4);
    sViewsWithIds.put(2131363556, 5);
  }

  // bit 0: included title bar changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public ReleaseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, 
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ReleaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, 
      View root, Object[] bindings) {
    // A local field count of 1 lets the title bar binding be observed as local field 0, which
    // onFieldChange routes to onChangeTitleBar.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (TitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.titleBar);
    // Stores this binding on the root view so that the framework can find it again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind. The title bar is invalidated separately next, since its flags
        // are its own.
        mDirtyFlags = 2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
    // field id 0 stands for any property of the included binding
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
