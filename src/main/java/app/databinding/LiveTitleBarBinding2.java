/*
 * Wraps a layout whose only bound content is an included title bar binding and keeps that child in
 * step with it. Invalidation, pending checks, the lifecycle owner and binding passes are all
 * forwarded to titleBar. This binding has no variables of its own, so its flags record only its
 * own invalidation (0x2) or a reported change of local field 0 (0x1).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/** fragment_web's binding in the live module: slot 0 the root list layout, 1 the included title bar. */
public class LiveTitleBarBinding2 extends IncludeBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: the include entry is keyed to slot 0, the root, and puts the view_title_bar
    // binding in slot 1. No views are mapped by id alone, so sViewsWithIds stays empty.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"view_title_bar"}, new int[] {1},
        new int[] {jr.yaodian.live.R.layout.view_title_bar});
    sViewsWithIds = new SparseIntArray();
  }

  public long mDirtyFlags = -1L;

  public LiveTitleBarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LiveTitleBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 matches the single field id, 0, that onFieldChange handles.
    super(bindingComponent, root, 1, (LinearLayout) bindings[0], (LiveTitleBarBinding) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Links titleBar to this binding so its rebind requests run through this one.
    setContainedBinding(this.titleBar);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    // Invalidating the child as well makes the next pass rebind both.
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
    // Even with this binding's flags clear, pending work in the included binding still counts.
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included binding observe the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 is the all-properties id. Such a change of local field 0 sets 0x1, and the true
    // result makes the library request a rebind.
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
    // After clearing this binding's flags, runs the included binding's pending pass.
    executeBindingsOn(titleBar);
  }
}
