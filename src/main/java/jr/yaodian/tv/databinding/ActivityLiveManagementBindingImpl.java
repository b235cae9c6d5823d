/*
 * Binds the live-management layout by resolving the title view, the list and the root into a
 * three-slot array. The dirty-flag handshake follows the other bindings, but no view reads the
 * model, so executeBindings only resets the flags.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLiveManagementBindingImpl extends ActivityLiveManagementBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The title maps to slot 1 and the list to slot 2. The constructor reads the list from slot 2
    // first because the superclass takes the list before the title.
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.listView, 2);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityLiveManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityLiveManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (jr.yaodian.tv.widget.TitleView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks a full refresh with 0x2, so hasPendingBindings returns true until the next pass.
      mDirtyFlags = 0x2L;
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
    // Only id 56 is accepted; any other id returns false.
    if (56 == variableId) {
      setLiveManagement((jr.yaodian.tv.personal.LiveManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveManagement(@Nullable jr.yaodian.tv.personal.LiveManagementViewModel LiveManagement) {
    // Stores the reference only, with no dirty bit and no rebind request.
    this.mLiveManagement = LiveManagement;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): liveManagement
      flag 1 (0x2L): null
  flag mapping end*/
}
