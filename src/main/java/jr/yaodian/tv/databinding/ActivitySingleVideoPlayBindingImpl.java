/*
 * Wires the single-video-play layout to its player view model. The constructor maps three views
 * into slots, clears their binding tags and marks everything dirty. Each later rebind reads the
 * model's click holder and installs it on the back arrow. Dirty state lives in one long guarded by
 * the instance lock, where 0x1 means the model was replaced and 0x2 means a full refresh.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel;

public class ActivitySingleVideoPlayBindingImpl extends ActivitySingleVideoPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;


  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is reached by view id, while slots 0 (root) and 1 (back arrow) are located through
    // their binding tags during mapBindings.
    sViewsWithIds.put(R.id.container, 2);
  }

  // views

  @NonNull

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


  private long mDirtyFlags = -1L;


  public ActivitySingleVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent,

  @NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }
    private ActivitySingleVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

      // The local field count is 0, so nothing observable is watched; this is why onFieldChange
      // always reports no change.
      super(bindingComponent, root, 0
          , (androidx.fragment.app.FragmentContainerView) bindings[2]
          , (android.widget.ImageView) bindings[1]
          );

    this.ivBack.setTag(null);

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }
  @Override

  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with just the full-refresh bit, so the first executeBindings
        // sees 0x2 and binds the click command even before any model is set.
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
      // Id 1 is the only variable this layout accepts; any other id returns false so the caller
      // can tell it was ignored.
      if (1 == variableId) {
            setAliPlayer((AliYunPlayerViewModel) variable);
        }

      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override

  public void setAliPlayer(@Nullable AliYunPlayerViewModel AliPlayer) {
    this.mAliPlayer = AliPlayer;

    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(1);

    super.requestRebind();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }




  @Override

  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear happen under the lock, so a setter racing with this pass re-sets its
        // bit and gets a later rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    jr.yaodian.shortvideo.player.vm.AliYunPlayerViewModel aliPlayer = mAliPlayer;

    command.BindingCommand<android.view.View> aliPlayerClickCommand = null;


    if ((dirtyFlags & 0x3L) != 0) {
            // With no model the command stays null, and null is what reaches the adapter. Example:
            // setAliPlayer(vm) leaves flags at 0x1, and 0x1 & 0x3 is non-zero, so
            // vm.getClickHolder() is bound to ivBack.
            if (aliPlayer != null) {
            aliPlayerClickCommand = aliPlayer.getClickHolder();
        }
    }


    if ((dirtyFlags & 0x3L) != 0) {
        bindingadapter.ViewAdapter.onClickCommand(this.ivBack, aliPlayerClickCommand);
    }

  }

}
