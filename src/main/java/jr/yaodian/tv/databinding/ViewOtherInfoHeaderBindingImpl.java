/*
 * Tracks pending UI work in a bit mask and pushes the PersonalViewModel into the nested personal
 * header on each rebind. The constructor maps the inflated tree into four slots, registers both
 * includes as contained bindings and invalidates everything. setPersonalViewModel, invalidateAll
 * and change callbacks from the includes set bits under a lock, and executeBindings consumes them,
 * forwards the model, then runs the nested bindings.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.personal.vm.PersonalViewModel;

public class ViewOtherInfoHeaderBindingImpl extends ViewOtherInfoHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root ConstraintLayout, slots 1 and 2 are the title bar and personal header
    // includes inside it, and slot 3 is the tv_small_video text view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_title_bar", "merge_personal_header"},
        new int[] {1, 2},
        new int[] {R.layout.view_title_bar,
            R.layout.merge_personal_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_small_video, 3);
  }
  /**
   * Bits: 0x1 personal header changed, 0x2 title bar changed, 0x4 view model set, 0x8 full
   * invalidation; every bit starts set until the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewOtherInfoHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewOtherInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields, matching the two ids handled in onFieldChange.
    super(bindingComponent, root, 2
      , (app.databinding.TitleBarBinding) bindings[1]
      , (TextView) bindings[3]
      , (MergePersonalHeaderBinding) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setContainedBinding(this.viewPersonalHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping earlier partial flags; 0x8 alone still passes the 0xc
        // test in executeBindings, so the model is re-sent.
        mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    viewPersonalHeader.invalidateAll();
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
    if (viewPersonalHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 23 is accepted and routes to setPersonalViewModel; any other id returns false.
    if (23 == variableId) {
      setPersonalViewModel((PersonalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPersonalViewModel(@Nullable PersonalViewModel PersonalViewModel) {
    this.mPersonalViewModel = PersonalViewModel;
    synchronized(this) {
      // Example: 0x4 & 0xc is non-zero, so the next executeBindings hands the new model to
      // viewPersonalHeader.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
    this.viewPersonalHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Id 0 is the personal header include and id 1 the title bar, as the casts show.
      case 0 :
        return onChangeViewPersonalHeader((MergePersonalHeaderBinding) object, fieldId);
      case 1 :
        return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewPersonalHeader(MergePersonalHeaderBinding ViewPersonalHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // 0x1 falls outside the 0xc mask, so a change reported by the header does not re-send
            // the model.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTitleBar(app.databinding.TitleBarBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so flags raised while bindings run are kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PersonalViewModel personalViewModel = mPersonalViewModel;
    if ((dirtyFlags & 0xcL) != 0) {
        this.viewPersonalHeader.setPersonalViewModel(personalViewModel);
    }
    // Includes run after the model is forwarded, so they bind the new value in this same pass.
    executeBindingsOn(titleBar);
    executeBindingsOn(viewPersonalHeader);
  }
}
