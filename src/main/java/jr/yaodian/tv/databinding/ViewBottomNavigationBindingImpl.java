/*
 * Concrete binding for view_bottom_navigation that wires one click command to five of its views.
 * setBottomView stores the NavigateBottomView, sets a dirty bit and requests a rebind.
 * executeBindings later reads the model's selectedView command and passes it to
 * ViewAdapter.onClickCommand for each of those views. A long bit field guarded by the instance
 * lock carries pending work between the two calls: bit 0x1 marks a new variable and 0x2 a full
 * invalidation.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.BR;

public class ViewBottomNavigationBindingImpl extends ViewBottomNavigationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only tabButton3 and titleView are found by id, into slots 6 and 7. The remaining views are
   * located through their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tabButton3, 6);
    sViewsWithIds.put(R.id.titleView, 7);
  }

  /**
   * Root LinearLayout from slot 0. It gets no binding of its own and is held here only so its tag
   * can be cleared.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ViewBottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, indices 0 to 7, which is the highest index the other constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ViewBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields because nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.constraintLayout.setTag(null);
    this.frameLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tabButton1.setTag(null);
    this.tabButton2.setTag(null);
    this.tabButton4.setTag(null);
    setRootTag(root);
    // Starts with a full invalidation, so the first executeBindings runs even if setBottomView is
    // never called. In that case the views receive a null command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment instead of OR is enough here, because 0x2 alone satisfies the only mask
        // executeBindings tests.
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
    // Only variable id 11 is handled. Any other id returns false and leaves the binding untouched.
    if (11 == variableId) {
      setBottomView((jr.yaodian.tv.view.NavigateBottomView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBottomView(@Nullable jr.yaodian.tv.view.NavigateBottomView BottomView) {
    this.mBottomView = BottomView;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bottomView);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. Bits that a setter sets during this pass
    // therefore survive for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jr.yaodian.tv.view.NavigateBottomView bottomView = mBottomView;
    BindingCommand<View> bottomViewSelectedView = null;
    // Example: after setBottomView the flags are 0x1, and 0x1 & 0x3 is nonzero, so the command is
    // re-read. If the model is null, the command stays null and every listed view gets a null
    // command.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bottomView != null) {
        // read bottomView.selectedView
        bottomViewSelectedView = bottomView.selectedView;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All five views share the same selectedView BindingCommand.
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.constraintLayout, bottomViewSelectedView, safeUnbox(Boolean.FALSE));
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.frameLayout, bottomViewSelectedView, safeUnbox(Boolean.FALSE));
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tabButton1, bottomViewSelectedView, safeUnbox(Boolean.FALSE));
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tabButton2, bottomViewSelectedView, safeUnbox(Boolean.FALSE));
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tabButton4, bottomViewSelectedView, safeUnbox(Boolean.FALSE));
    }
  }
}
