/*
 * Concrete binding for view_bottom_choose that attaches the selectedView command of a
 * BottomChooseView to its image view and both text views. setBottomChooseView stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then clears the bits under the lock,
 * reads the command once and hands the same instance to ViewAdapter.onClickCommand for all three
 * views.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.BR;

public class ViewBottomChooseBindingImpl extends ViewBottomChooseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There is no id lookup table, so all four views are found through their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new model and bit 0x2 a full invalidation. The constructor's invalidateAll
   * replaces the starting value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ViewBottomChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ViewBottomChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 holds the image view, slot 1 the title and slot 2 the description. Slot 0 is the
    // root, kept in mboundView0.
    super(bindingComponent, root, 0
        , (com.calvafen.atlas.common.widget.BaseImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.descView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough, because 0x2 alone satisfies the 0x3 mask in
        // executeBindings.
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
    // Only variable id 10 is handled. Other ids return false without touching the binding.
    if (10 == variableId) {
      setBottomChooseView((jr.yaodian.tv.widget.BottomChooseView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBottomChooseView(@Nullable jr.yaodian.tv.widget.BottomChooseView BottomChooseView) {
    this.mBottomChooseView = BottomChooseView;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bottomChooseView);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The snapshot taken under the lock lets a setter that runs during this pass queue its bit for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jr.yaodian.tv.widget.BottomChooseView bottomChooseView = mBottomChooseView;
    BindingCommand<View> bottomChooseViewSelectedView = null;
    // Both bits fall under mask 0x3, so either a new model or invalidateAll re-reads the command.
    // A null model leaves the command null for all three views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bottomChooseView != null) {
        // read bottomChooseView.selectedView
        bottomChooseViewSelectedView = bottomChooseView.selectedView;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, bottomChooseViewSelectedView, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleView, bottomChooseViewSelectedView, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.descView, bottomChooseViewSelectedView, false);
    }
  }
}
