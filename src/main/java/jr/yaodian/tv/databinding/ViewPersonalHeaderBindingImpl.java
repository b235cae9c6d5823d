/*
 * Forwards one PersonalViewModel into two included layouts, the personal header and the personal
 * card. The constructor maps four slots, registers both includes as contained bindings and
 * invalidates. setPersonalViewModel, invalidateAll and header change callbacks set bits under a
 * lock, and executeBindings consumes them, hands the model to both includes, then runs their
 * bindings.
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

public class ViewPersonalHeaderBindingImpl extends ViewPersonalHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root ConstraintLayout, 1 the personal header include, 2 the personal card
    // include, 3 the tv_my_work text view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"merge_personal_header", "merge_personal_card"},
        new int[] {1, 2},
        new int[] {R.layout.merge_personal_header,
            R.layout.merge_personal_card});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_my_work, 3);
  }
  /**
   * Bits: 0x1 header changed, 0x2 view model set, 0x4 full invalidation; all bits start set until
   * the constructor's invalidateAll narrows them to 0x4.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The card include receives the view model too, but it is reachable only from inside this class.
   */
  @NonNull
  private final MergePersonalCardBinding mboundView01;

  public ViewPersonalHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPersonalHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field; only id 0, the personal header, is handled in onFieldChange.
    super(bindingComponent, root, 1
      , (TextView) bindings[3]
      , (MergePersonalHeaderBinding) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (MergePersonalCardBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    setContainedBinding(this.viewPersonalHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes the 0x6 test in executeBindings, so a full invalidation re-sends the model to
        // both includes.
        mDirtyFlags = 0x4L;
    }
    viewPersonalHeader.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (viewPersonalHeader.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 23 is accepted; other ids return false.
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.viewPersonalHeader.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewPersonalHeader((MergePersonalHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewPersonalHeader(MergePersonalHeaderBinding ViewPersonalHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // 0x1 falls outside the 0x6 mask, so a header change does not re-send the model.
            mDirtyFlags |= 0x1L;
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
      // Snapshot and clear under the lock so flags raised during the pass survive to the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PersonalViewModel personalViewModel = mPersonalViewModel;
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView01.setPersonalViewModel(personalViewModel);
        this.viewPersonalHeader.setPersonalViewModel(personalViewModel);
    }
    // Both includes already hold the model here, so each binds the new value in this pass.
    executeBindingsOn(viewPersonalHeader);
    executeBindingsOn(mboundView01);
  }
}
