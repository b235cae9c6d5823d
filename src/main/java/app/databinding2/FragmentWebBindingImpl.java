/*
 * Binds fragment_web, with the included title bar in slot 1 and the web container in slot 2. The
 * constructor registers the title bar as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach titleBar, so the include is invalidated,
 * checked and refreshed together with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.databinding.TitleBarBinding;

/** fragment_web's binding: slot 0 the root, 1 the included title bar, 2 the web container. */
public class FragmentWebBindingImpl extends FragmentWebBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: setIncludes records that the root at index 0 contains view_title_bar, whose
    // binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"view_title_bar"}, new int[] {1},
        new int[] {jr.yaodian.tv.R.layout.view_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(jr.yaodian.tv.R.id.web_container, 2);
  }

  public long mDirtyFlags = -1L;

  public FragmentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field 0, the one onFieldChange reacts to.
    super(bindingComponent, root, 1, (TitleBarBinding) bindings[1], (LinearLayout) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setContainedBinding(this.titleBar);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 2 sets bit 1 as the full-rebind mark, leaving bit 0 for changes reported on local
      // field 0.
      mDirtyFlags = 2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar counts as well, so a clean parent with a dirty title bar still
    // returns true.
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 with field id 0 sets bit 0 and returns true; any other pair returns
    // false.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
