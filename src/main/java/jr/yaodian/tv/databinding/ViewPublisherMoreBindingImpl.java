/*
 * Concrete binding for view_publisher_more that finds its views once and then lazily pushes the
 * PublisherMoreView's click handler onto five of them. The constructor collects views through
 * mapBindings, clears their tags and calls invalidateAll. setMoreView sets a dirty bit and
 * requests a rebind, and executeBindings later snapshots and clears mDirtyFlags under the object
 * lock before applying the handler. The setter and the rebind pass share the dirty word, so every
 * read-and-reset of it happens inside synchronized(this).
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import jr.yaodian.tv.live.widget.PublisherMoreView;

public class ViewPublisherMoreBindingImpl extends ViewPublisherMoreBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tvRemove has an id but no binding expression, so it is found by id and placed in slot 6 of
    // the bindings array.
    sViewsWithIds.put(R.id.tvRemove, 6);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ViewPublisherMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots: 0 is the root ConstraintLayout, 1 to 5 are the views found through
    // their binding tags, and 6 comes from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ViewPublisherMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: slot 5 becomes tvFollow, and slots 1 to 4 become
    // tvShare, tvReport, tvBlock and tvMute.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tag frees the view's tag for app code once mapBindings has found the view.
    this.mboundView0.setTag(null);
    this.tvFollow.setTag(null);
    this.tvShare.setTag(null);
    this.tvReport.setTag(null);
    this.tvBlock.setTag(null);
    this.tvMute.setTag(null);
    setRootTag(root);
    // Forces a first full binding pass, so the handler lines run even if setMoreView is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full refresh; assigning it rather than ORing it loses nothing, because a
      // full pass re-reads every input.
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
    // 65 is the same id this class raises in notifyPropertyChanged; any other id returns false so
    // the caller knows it was not handled.
    if (65 == variableId) {
      setMoreView((PublisherMoreView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoreView(@Nullable PublisherMoreView MoreView) {
    this.mMoreView = MoreView;
    synchronized(this) {
      // Bit 0x1 marks moreView as changed, and ORing it keeps a pending full refresh intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together, so a setter racing with this pass sets a fresh bit and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PublisherMoreView moreView = mMoreView;
    BindingCommand<View> clickHandler = null;

    // Mask 0x3 runs the body when either moreView changed or a full refresh is pending; after
    // construction, for example, dirtyFlags is 0x2.
    if ((dirtyFlags & 0x3L) != 0) {



            // Without a moreView the handler stays null, and null is what each view receives.
            if (moreView != null) {
                // read moreView.clickHandler
                clickHandler = moreView.clickHandler;
            }


            // The five views share one handler, and the false argument goes to the adapter
            // unchanged.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(tvFollow, clickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(tvShare, clickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(tvReport, clickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(tvBlock, clickHandler, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(tvMute, clickHandler, false);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): moreView
      flag 1 (0x2L): null
    flag mapping end*/
}
