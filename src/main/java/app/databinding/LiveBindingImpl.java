/*
 * Binds a layout that includes the title bar layout and holds a RecyclerView. Construction maps
 * the root, the include and the list into three slots, registers the nested title bar binding,
 * tags the root and invalidates everything. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each also act on the title bar, so the outer and nested bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.live.R;

public class LiveBindingImpl extends LiveBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // The include table is sized to match the three binding slots. setIncludes(0, …) records that
    // the root (slot 0) holds an include tagged view_live_title_bar; its binding goes into slot 1
    // and is inflated from R.layout.view_live_title_bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"view_live_title_bar"}, new int[]{1}, new int[]{R.layout.view_live_title_bar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.recyclerView, 2);
  }

  public long mDirtyFlags = -1;

  public LiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
  }

  // Views are mapped once and then handed to the base constructor
  private LiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the nested title bar, which onFieldChange
    // routes to onChangeTitleBar.
    super(bindingComponent, root, 1 ,(RecyclerView) bindings[2],
          (LiveTitleBarBinding) bindings[1]);
    LinearLayout mboundView0 = (LinearLayout) bindings[0];
    ViewDataBinding includedTitleBar = this.titleBar;
    if (includedTitleBar != null) {
      setContainedBinding(includedTitleBar);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(this.titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x2 marks a full invalidation, kept apart from bit 0x1, which onChangeTitleBar sets.
        mDirtyFlags = 2;
    }
    this.titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBar((LiveTitleBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;}

    /**
     * Only a change reported with field id 0 sets the title bar bit and returns true. Any other
     * field id returns false, so it sets no flag.
     */
    private boolean onChangeTitleBar(LiveTitleBarBinding TitleBar, int fieldId) {
      // 0 stands for a change of every field
      if (fieldId == 0) {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
  }
