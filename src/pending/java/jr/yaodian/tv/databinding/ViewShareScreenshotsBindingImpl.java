/*
 * Binds a ShareScreenshotsView to the screenshots layout by giving its click command to a
 * LinearLayout and five text views. The view registered under R.id.caret_right is the one handed
 * to the parent as textThird, and it gets no command. Setting the variable sets dirty bit 0x1,
 * notifies listeners under id 89 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the object lock. It then applies the command,
 * or null when the variable is null, to all six clickable views.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.R;
import jr.yaodian.tv.share.view.ShareScreenshotsView;

public class ViewShareScreenshotsBindingImpl extends ViewShareScreenshotsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only caret_right is found by id; it takes slot 7, the last of eight, while slot 1 holds the
    // LinearLayout and slot 0 the root.
    sViewsWithIds.put(R.id.caret_right, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  public ViewShareScreenshotsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: root, LinearLayout and six text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ViewShareScreenshotsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[3] is textFifth, [4] textFirst, [2] textFourth, [6] textSecond and [5] textSixth,
    // while [7], the caret_right view, is passed as textThird.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Tags are cleared on the root, the LinearLayout and five text views; textThird was found by
    // id and is left alone.
    this.mboundView1.setTag(null);
    this.textFifth.setTag(null);
    this.textFirst.setTag(null);
    this.textFourth.setTag(null);
    this.textSecond.setTag(null);
    this.textSixth.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 so the first pass binds all six clickable
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 89 selects shareScreenshotsView, matching the id passed to notifyPropertyChanged in the
    // setter; other ids return false.
    if (89 == variableId) {
      setShareScreenshotsView((jr.yaodian.tv.share.view.ShareScreenshotsView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShareScreenshotsView(
      @Nullable ShareScreenshotsView ShareScreenshotsView) {
    // Stored before the dirty bit is set, so any pass that sees 0x1 reads this value.
    this.mShareScreenshotsView = ShareScreenshotsView;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observed field can report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock: a setter running during this pass sets its bit again and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // shareScreenshotsView
    ShareScreenshotsView shareScreenshotsView = mShareScreenshotsView;
    // shareScreenshotsView.clickListener
    BindingCommand<android.view.View> shareScreenshotsViewClickListener = null;

    // 0x3 covers both bits; for example, after setShareScreenshotsView the flags are 0x1 and 0x1 &
    // 0x3 = 1, so the command is read and reapplied.
    if ((dirtyFlags & 0x3L) != 0) {



        if (shareScreenshotsView != null) {
          shareScreenshotsViewClickListener = shareScreenshotsView.clickListener;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // mboundView1 gets the same command as the text views, so six views in all share one
      // command, or all get null.
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, shareScreenshotsViewClickListener, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textFifth, shareScreenshotsViewClickListener, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textFirst, shareScreenshotsViewClickListener, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textFourth, shareScreenshotsViewClickListener, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textSecond, shareScreenshotsViewClickListener, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textSixth, shareScreenshotsViewClickListener, false);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shareScreenshotsView
      flag 1 (0x2L): null
  flag mapping end*/
}
