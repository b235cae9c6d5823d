/*
 * Binds a push-live fragment layout to a PushLiveViewModel. The constructor looks up the layout's
 * views once, setVariable stores the view model, and executeBindings copies the view model's state
 * into two views. The view model's paused LiveData sets whether previewContainer is visible, and
 * its click command is attached to viewerCount. Pending work is kept as bits in mDirtyFlags:
 * setVariable, invalidateAll and the LiveData observer (through onFieldChange) set bits under the
 * binding's own lock, and executeBindings reads and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import jr.yaodian.live.R;
import jr.yaodian.live.vm.PushLiveViewModel;

public class FragmentPushLiveBinding extends PushLiveBaseBinding {

  /**
   * Maps view ids to slots in the bindings array filled by mapBindings. Slots 0 to 2 hold the root
   * and the two views bound in executeBindings, which are found without this map, so only slots 3
   * to 8 need an entry here.
   */
  @Nullable
  public static final SparseIntArray idViewMap;

  static {
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.surface_view, 3);
    idViewMap.put(R.id.container, 4);
    idViewMap.put(R.id.fl_countdown, 5);
    idViewMap.put(R.id.tv_push_countdown, 6);
    idViewMap.put(R.id.ll_pause_live, 7);
    idViewMap.put(R.id.tv_pause_time, 8);
  }

  /**
   * Bit 0x1 means the paused LiveData changed, 0x2 means the view model was set, and 0x4 means a
   * full rebind. Starting at -1 sets every bit, so hasPendingBindings reports true until
   * invalidateAll in the constructor resets the value to 4.
   */
  public long mDirtyFlags = -1L;

  public FragmentPushLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, the two bound views and the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, idViewMap));
  }

  private FragmentPushLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 passed up matches the single observed field, local id 0, that executeBindings
    // registers and onFieldChange handles. Slots are cast by position, so the idViewMap numbers
    // and these casts must change together.
    super(bindingComponent, root, 1, (FragmentContainerView) bindings[4], (FrameLayout) bindings[5],
        (FrameLayout) bindings[1], (LinearLayout) bindings[7], (SurfaceView) bindings[3],
        (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[2]);
    // Clears the tags on the two views that have bindings. The root is then tagged with this
    // binding under the dataBinding id, so the binding can be found from the view.
    this.previewContainer.setTag(null);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    this.viewerCount.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks bit 0x4 and schedules the first binding pass, so views are bound before any view model
    // is set. With no view model, previewContainer starts GONE and viewerCount gets a null
    // command.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 51 is accepted. Any other id returns false and leaves the binding as it
    // was. Setting it marks bit 0x2, which rebinds both the visibility and the click command.
    if (51 == variableId) {
      this.mPushLiveViewModel = (PushLiveViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(51);
      requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset together under the lock. A change that arrives while binding
    // runs sets fresh bits and brings another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PushLiveViewModel pushLiveViewModel = mPushLiveViewModel;

    BindingCommand<View> liveFinishViewInfoCommand = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxPushLiveViewModelPaused = false;
    LiveData pushLiveViewModelPaused = null;
    int previewContainerVISIBLEPreviewContainerGONE = 0;
    // Mask 7 covers all three bits, because visibility depends on both the LiveData value and
    // which view model is set. Example: only the LiveData emits, so the flags are 0x1; 1&7 is
    // nonzero, so visibility is recomputed; 1&6 is zero, so the click command is left as it is.
    if ((dirtyFlags & 7L) != 0) {

      if (pushLiveViewModel != null) {
        // read pushLiveViewModel.paused
        pushLiveViewModelPaused = pushLiveViewModel.getPaused();
      }
      // Moves the observer onto the current LiveData. Passing null when there is no view model
      // drops any earlier registration, so updates from a previous view model stop arriving.
      updateLiveDataRegistration(0, pushLiveViewModelPaused);

      // A null LiveData or a null value unboxes to false, so previewContainer is GONE unless
      // paused holds true.
      androidxDatabindingViewDataBindingSafeUnboxPushLiveViewModelPaused = ViewDataBinding.safeUnbox(pushLiveViewModelPaused != null ? (Boolean) pushLiveViewModelPaused.getValue() : null);
      if ((dirtyFlags & 7L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxPushLiveViewModelPaused) {
          dirtyFlags |= 16L;
        }
        else {
          dirtyFlags |= 8L;
        }
      }

      previewContainerVISIBLEPreviewContainerGONE = androidxDatabindingViewDataBindingSafeUnboxPushLiveViewModelPaused ? View.VISIBLE : View.GONE;
    }
    // The click command is read again only when the view model itself changed or on a full rebind,
    // since it does not depend on the paused LiveData.
    if ((dirtyFlags & 6L) != 0) {

      if (pushLiveViewModel != null) {
        // read pushLiveViewModel.clickCommand
        liveFinishViewInfoCommand = pushLiveViewModel.getClickCommand();
      }
    }
    if ((dirtyFlags & 7L) != 0) {
      this.previewContainer.setVisibility(previewContainerVISIBLEPreviewContainerGONE);
    }
    if ((dirtyFlags & 6L) != 0) {
      // A null view model passes a null command here.
      ClickBindingAdapter.bindCommand(this.viewerCount, liveFinishViewInfoCommand);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because bit 0x4 passes both the mask 7 and the mask 6 checks and
      // so covers every other bit.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the paused LiveData registered in executeBindings. Returning true
        // reports that the change marked this binding dirty.
        return onChangePushLiveViewModelPaused(((androidx.lifecycle.MutableLiveData) object), fieldId);
    }
    return false;
  }
  private boolean onChangePushLiveViewModelPaused(androidx.lifecycle.MutableLiveData PushLiveViewModelPaused, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          // Only bit 0x1 is set, so the next pass recomputes visibility but does not rebind the
          // click command.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
