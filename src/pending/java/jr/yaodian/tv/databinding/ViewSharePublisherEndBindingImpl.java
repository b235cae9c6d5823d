/*
 * Binds a SharePublisherEndView to the publisher-end layout by giving one click command to five of
 * its six text views; textThird is found by id and gets none. Storing the variable sets dirty bit
 * 0x1, notifies listeners under id 88 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object lock and reads clickListener from the
 * variable. It then hands that command, or null when the variable is null, to each of the five
 * views.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.share.view.SharePublisherEndView;

public class ViewSharePublisherEndBindingImpl extends ViewSharePublisherEndBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // textThird is the only view found by id, in slot 6; slots 1 to 5 are the tagged text views
    // and slot 0 is the root.
    sViewsWithIds.put(R.id.textThird, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ViewSharePublisherEndBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root and six text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ViewSharePublisherEndBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] is textFifth, [3] textFirst, [1] textFourth, [5] textSecond, [4] textSixth and
    // [6] textThird.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags on the root and the five tagged text views; textThird is skipped
    // because it was found by id.
    this.mboundView0.setTag(null);
    this.textFifth.setTag(null);
    this.textFirst.setTag(null);
    this.textFourth.setTag(null);
    this.textSecond.setTag(null);
    this.textSixth.setTag(null);
    setRootTag(root);
    // Overrides the all-ones field initializer with the invalidate-all bit 0x2, so the first pass
    // binds every clickable view.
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
    // 88 selects sharePublisherEndView, the same id the setter passes to notifyPropertyChanged;
    // any other id returns false.
    if (88 == variableId) {
      setSharePublisherEndView((jr.yaodian.tv.share.view.SharePublisherEndView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSharePublisherEndView(
      @Nullable SharePublisherEndView SharePublisherEndView) {
    // Written before the dirty bit, so the next pass that sees bit 0x1 reads the new value.
    this.mSharePublisherEndView = SharePublisherEndView;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so field changes
    // never trigger a rebind.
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
    // sharePublisherEndView
    SharePublisherEndView sharePublisherEndView = mSharePublisherEndView;
    // sharePublisherEndView.clickListener
    BindingCommand<android.view.View> sharePublisherEndViewClickListener = null;

    // 0x3 matches either the variable bit 0x1 or the invalidate-all bit 0x2; for example, flags
    // 0x2 after construction give 0x2 & 0x3 = 2, so the first pass binds.
    if ((dirtyFlags & 0x3L) != 0) {



        if (sharePublisherEndView != null) {
          sharePublisherEndViewClickListener = sharePublisherEndView.clickListener;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The same command, or null, goes to each of the five views; textThird is not given one.
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textFifth, sharePublisherEndViewClickListener, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textFirst, sharePublisherEndViewClickListener, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textFourth, sharePublisherEndViewClickListener, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textSecond, sharePublisherEndViewClickListener, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textSixth, sharePublisherEndViewClickListener, false);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sharePublisherEndView
      flag 1 (0x2L): null
  flag mapping end*/
}
