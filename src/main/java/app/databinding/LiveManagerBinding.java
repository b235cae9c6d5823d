/*
 * Binds the live-room management screen, which includes a view_live_title_bar layout as a nested
 * binding. The static tables put that include in slot 1 and the five option frames in slots 2–6.
 * mapBindings fills a seven-slot array, and the constructor passes the frames and the nested
 * binding to LiveRoomBindingBase. setLifecycleOwner, invalidateAll, executeBindings and
 * hasPendingBindings each also act on the title bar. A change reported by the title bar as local
 * field 0 sets bit 0x1 of dirtyFlags, while invalidateAll sets bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jr.yaodian.live.R;

public class LiveManagerBinding extends LiveRoomBindingBase  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdIndexes;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    // The include sits under view index 0, the root, and its binding lands in slot 1.
    includedLayouts.setIncludes(0, new String[]{"view_live_title_bar"}, new int[]{1}, new int[]{R.layout.view_live_title_bar});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.fl_masking_words, 2);
        viewIdIndexes.put(R.id.fl_manager, 3);
        viewIdIndexes.put(R.id.fl_black, 4);
        viewIdIndexes.put(R.id.fl_banned, 5);
        viewIdIndexes.put(R.id.fl_announcement, 6);
    }
  public long dirtyFlags = -1;

  public LiveManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, the included title bar and the five frames.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexes));
  }

  private LiveManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included title bar. The frames are passed
    // in reverse slot order, from slot 6 (fl_announcement) down to slot 2 (fl_masking_words).
    super(bindingComponent, root, 1, (FrameLayout) bindings[6], (FrameLayout) bindings[5], (FrameLayout) bindings[4], (FrameLayout) bindings[3], (FrameLayout) bindings[2], (app.databinding.TitleBarBinding) bindings[1]);
    LinearLayout layout1 = (LinearLayout) bindings[0];
    // Registers this binding as the title bar's container.
    setContainedBinding(LiveManagerBinding.this.titleBar);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included title bar observes with it too.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      LiveManagerBinding.this.dirtyFlags = 0;
    }
    // Runs the title bar's pending bindings within this pass.
    executeBindingsOn(titleBar);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        LiveManagerBinding.this.dirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so both rebind on the next pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are zero.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the slot reserved for the title bar by the constructor's field count of
        // 1.
        return onChangeTitleBar((LiveTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(LiveTitleBarBinding TitleBar, int fieldId) {
    // Only fieldId 0 marks this binding dirty; any other fieldId leaves the flags unchanged and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
