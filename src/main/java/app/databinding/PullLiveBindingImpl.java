/*
 * Drives a live-stream screen from a PullLiveViewModel. setVariable stores the view model, and it,
 * invalidateAll and changes in five observed LiveData values each set a bit in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock. It then reads only
 * the values whose own bit, the view-model bit or the invalidate-all bit is set, re-registers
 * their observers and writes the results to the matching views. LiveData changes come back through
 * onFieldChange by registration index 0 to 4, and each index maps to its own bit, so one changed
 * value redraws only the views that depend on it.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import command.BindingCommand;
import compat.ContextDrawableCompat;
import jr.yaodian.live.R;
import jr.yaodian.live.vm.PullLiveViewModel;
import jr.yaodian.live.widget.LiveChatView;
import jr.yaodian.live.widget.LivePlayerView;
import jr.yaodian.repository.model.live.LiveEntity;
import bindingadapter.TextBindingAdapter;

public class PullLiveBindingImpl extends PullLiveBinding {

  /**
   * Only these five views are looked up by id, in slots 18 to 22 of the 23-slot array. Slots 0 to
   * 17 hold the root and the other views passed to the base class.
   */
  @Nullable
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // bits 0-4: observed live data fields, bit 5: view model, bit 6: invalidate all
  public long dirtyFlags = -1;

  /**
   * Held here rather than in the base binding; it is slot 2, and its visibility follows the paused
   * value.
   */
  @NonNull
  public final ConstraintLayout rootLayout2;

  static {
    viewIdIndexes.put(R.id.livePlayerView, 18);
    viewIdIndexes.put(R.id.iv_cover, 19);
    viewIdIndexes.put(R.id.tv_hot_count, 20);
    viewIdIndexes.put(R.id.recyclerView_watch, 21);
    viewIdIndexes.put(R.id.tv_network_state, 22);
  }

  public PullLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdIndexes));
  }

  private PullLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The 5 is the number of LiveData slots observed through updateLiveDataRegistration. The view
    // arguments follow the base constructor's order, not slot order.
    super(bindingComponent, root, 5, (ConstraintLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[19], (ImageView) bindings[6], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[13], (LiveChatView) bindings[1], (LivePlayerView) bindings[18], (LinearLayout) bindings[12], (LinearLayout) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (RecyclerView) bindings[21], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[22], (TextView) bindings[9]);
    // Clears the layout tags that mapBindings used to locate these views.
    this.ivBack.setTag(null);
    this.ivShare.setTag(null);
    this.ivMore.setTag(null);
    this.ivCamera.setTag(null);
    this.ivFlash.setTag(null);
    this.ivBeauty.setTag(null);
    this.ivSwitch.setTag(null);
    this.chatView.setTag(null);
    this.llTop.setTag(null);
    this.llBottom.setTag(null);
    this.llLeft.setTag(null);
    this.llRight.setTag(null);
    this.rootLayout.setTag(null);
    ConstraintLayout layout = (ConstraintLayout) bindings[0];
    this.rootLayout2 = (ConstraintLayout) bindings[2];
    this.rootLayout2.setTag(null);
    this.tvTitle.setTag(null);
    this.tvStatus.setTag(null);
    this.tvNotice.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the invalidate-all bit, so the first executeBindings runs every block even before a
    // view model is set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and resetting under the lock means a change reported while views are being written
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PullLiveViewModel viewModel1 = mViewModel;
    int visibleWhenClearScreen;
    String viewModelLiveInfoAnchorName;
    String viewModelLiveInfoAnchorAvatar;
    String viewModelWatchCountValue;
    int hiddenWhenClearScreen;
    int pausedVisibility;
    boolean followEnabled;
    Drawable followDrawable;
    BindingCommand viewModelClickCommand;

    // 0x7f covers bits 0 to 6. With none of them set, only defaults are taken and no view is
    // touched, because every write block below tests a mask inside 0x7f.
    if ((dirtyFlags & 0x7fL) != 0) {
      // Starts as GONE and becomes VISIBLE only when the clear-screen value is false.
      hiddenWhenClearScreen = View.GONE;
      // Runs when the paused value, the view model or invalidate-all changed. Example: after
      // invalidateAll the flags are 0x40, and 0x40 & 0x61 = 0x40, so this block runs.
      if ((dirtyFlags & 0x61L) != 0) {
        LiveData viewModelPausedState;
        if (viewModel1 != null) {
          viewModelPausedState = viewModel1.getPausedState();
        } else {
          viewModelPausedState = null;
        }
        // Registering before reading moves the observer from an old view model's LiveData to the
        // new one. A null LiveData leaves slot 0 unobserved.
        updateLiveDataRegistration(0, viewModelPausedState);
        // safeUnbox turns a missing view model, LiveData or value into false, so slot 2 is then
        // GONE.
        boolean paused = ViewDataBinding.safeUnbox(viewModelPausedState != null ? (Boolean) viewModelPausedState.getValue() : null);
        if ((dirtyFlags & 0x61L) != 0) {
          // These branch bits above 0x40 go into the local copy only and never reach the field.
          if (paused) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }
        pausedVisibility = paused ? View.VISIBLE : View.GONE;
      } else {
        pausedVisibility = View.VISIBLE;
      }
      if ((dirtyFlags & 0x62L) != 0) {
        LiveData viewModelClearScreenState;
        if (viewModel1 != null) {
          viewModelClearScreenState = viewModel1.getClearScreenState();
        } else {
          viewModelClearScreenState = null;
        }
        updateLiveDataRegistration(1, viewModelClearScreenState);
        boolean clearScreen = ViewDataBinding.safeUnbox(viewModelClearScreenState != null ? (Boolean) viewModelClearScreenState.getValue() : null);
        if ((dirtyFlags & 0x62L) != 0) {
          if (clearScreen) {
              dirtyFlags |= 0x1000L;
          }
          else {
              dirtyFlags |= 0x800L;
          }
        }
        boolean notClearScreen = !clearScreen;
        // With clear screen on, ivCamera is VISIBLE and the top, bottom, left, root and title
        // views are GONE; with it off, the reverse.
        visibleWhenClearScreen = clearScreen ? View.VISIBLE : View.GONE;
        if ((dirtyFlags & 0x62L) != 0) {
          if (notClearScreen) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }
        if (notClearScreen) {
          hiddenWhenClearScreen = View.VISIBLE;
        }
      } else {
        visibleWhenClearScreen = View.VISIBLE;
        hiddenWhenClearScreen = View.VISIBLE;
      }
      if ((dirtyFlags & 0x64L) != 0) {
        LiveData viewModelFollowState;
        if (viewModel1 != null) {
          viewModelFollowState = viewModel1.getFollowState();
        } else {
          viewModelFollowState = null;
        }
        updateLiveDataRegistration(2, viewModelFollowState);
        boolean followed = ViewDataBinding.safeUnbox(viewModelFollowState != null ? (Boolean) viewModelFollowState.getValue() : null);
        if ((dirtyFlags & 0x64L) != 0) {
          if (followed) {
              dirtyFlags |= 0x4000L;
          }
          else {
              dirtyFlags |= 0x2000L;
          }
        }
        boolean notFollowed = !followed;
        Context context;
        int drawableId;
        // Both branches use ivFlash's context; only the drawable resource differs.
        if (followed) {
          context = this.ivFlash.getContext();
          drawableId = R.drawable.ic_live_followed;
        } else {
          context = this.ivFlash.getContext();
          drawableId = R.drawable.ic_live_pull_follow;
        }
        followDrawable = ContextDrawableCompat.getDrawable(context, drawableId);
        // The follow button stays enabled only while not followed, and a null follow value counts
        // as not followed.
        followEnabled = ViewDataBinding.safeUnbox(notFollowed);
      } else {
        followDrawable = null;
        followEnabled = false;
      }
      if ((dirtyFlags & 0x68L) != 0) {
        LiveData viewModelWatchCount;
        if (viewModel1 != null) {
          viewModelWatchCount = viewModel1.getWatchCount();
        } else {
          viewModelWatchCount = null;
        }
        updateLiveDataRegistration(3, viewModelWatchCount);
        if (viewModelWatchCount != null) {
          // The watch count is shown as the LiveData's String value, unformatted, and is null when
          // the view model or the value is absent.
          viewModelWatchCountValue = (String) viewModelWatchCount.getValue();
        } else {
          viewModelWatchCountValue = null;
        }
      } else {
        viewModelWatchCountValue = null;
      }
      // The command is fetched only when the view model or invalidate-all bit is set, and the same
      // command is attached to all eleven click targets below.
      viewModelClickCommand = (dirtyFlags & 0x60L) != 0 && viewModel1 != null ? viewModel1.getClickCommand() : null;
      if ((dirtyFlags & 0x70L) != 0) {
        LiveData viewModelLiveInfo1;
        if (viewModel1 != null) {
          viewModelLiveInfo1 = viewModel1.getLiveInfo();
        } else {
          viewModelLiveInfo1 = null;
        }
        updateLiveDataRegistration(4, viewModelLiveInfo1);
        LiveEntity viewModelLiveInfo;
        if (viewModelLiveInfo1 != null) {
          viewModelLiveInfo = (LiveEntity) viewModelLiveInfo1.getValue();
        } else {
          viewModelLiveInfo = null;
        }
        // A null LiveEntity leaves both the name and the avatar null, and these are still passed
        // on to the adapters.
        if (viewModelLiveInfo != null) {
          viewModelLiveInfoAnchorName = viewModelLiveInfo.getAnchorName();
          viewModelLiveInfoAnchorAvatar = viewModelLiveInfo.getAnchorAvatar();
        } else {
          viewModelLiveInfoAnchorName = null;
          viewModelLiveInfoAnchorAvatar = null;
        }
      } else {
        viewModelLiveInfoAnchorName = null;
        viewModelLiveInfoAnchorAvatar = null;
      }
    } else {
      // Defaults for a pass with no relevant bit; none of them is written.
      hiddenWhenClearScreen = View.VISIBLE;
      followEnabled = false;
      pausedVisibility = View.VISIBLE;
      visibleWhenClearScreen = View.VISIBLE;
      viewModelClickCommand = null;
      followDrawable = null;
      viewModelLiveInfoAnchorName = null;
      viewModelLiveInfoAnchorAvatar = null;
      viewModelWatchCountValue = null;
    }
    if ((dirtyFlags & 0x60L) != 0) {
      ClickBindingAdapter.onClickCommand(this.ivBack, viewModelClickCommand);
      ClickBindingAdapter.onClickCommand(this.ivMore, viewModelClickCommand);
      ClickBindingAdapter.onClickCommand(this.ivCamera, viewModelClickCommand);
      ClickBindingAdapter.onClickCommand(this.ivFlash, viewModelClickCommand);
      ClickBindingAdapter.onClickCommand(this.ivBeauty, viewModelClickCommand);
      ClickBindingAdapter.onClickCommand(this.ivSwitch, viewModelClickCommand);
      ClickBindingAdapter.onClickCommand(this.chatView, viewModelClickCommand);
      ClickBindingAdapter.onClickCommand(this.llLeft, viewModelClickCommand);
      ClickBindingAdapter.onClickCommand(this.llRight, viewModelClickCommand);
      ClickBindingAdapter.onClickCommand(this.tvTitle, viewModelClickCommand);
      ClickBindingAdapter.onClickCommand(this.tvNotice, viewModelClickCommand);
    }
    // ivShare gets the anchor avatar, with a size read from dp_16 at bind time, and tvStatus gets
    // the anchor name.
    if ((dirtyFlags & 0x70L) != 0) {
      ImageView avatarView = this.ivShare;
      ImageBindingAdapter.loadImage(avatarView, viewModelLiveInfoAnchorAvatar, null, null, avatarView.getResources().getDimension(R.dimen.dp_16), 0.0F, 0);
      TextBindingAdapter.setText(this.tvStatus, viewModelLiveInfoAnchorName);
    }
    // Example: if only onFieldChange(1) fired, the flags are 0x2, and 0x2 & 0x62 != 0, so these
    // visibilities update while the paused, follow, count and info blocks are skipped.
    if ((dirtyFlags & 0x62L) != 0) {
      this.ivCamera.setVisibility(visibleWhenClearScreen);
      this.llTop.setVisibility(hiddenWhenClearScreen);
      this.llBottom.setVisibility(hiddenWhenClearScreen);
      this.llLeft.setVisibility(hiddenWhenClearScreen);
      this.rootLayout.setVisibility(hiddenWhenClearScreen);
      this.tvTitle.setVisibility(hiddenWhenClearScreen);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.ivFlash.setEnabled(followEnabled);
      this.ivFlash.setImageDrawable(followDrawable);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      this.rootLayout2.setVisibility(pausedVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      TextBindingAdapter.setText(this.tvNotice, viewModelWatchCountValue);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 6 alone is enough: every block mask includes it.
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For id 49, bit 0x20 makes every LiveData block rerun, so each value is read and
    // re-registered from the new view model.
    if (49 == variableId) {
        this.mViewModel = (PullLiveViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies anything observing this binding that the view model variable changed.
        notifyPropertyChanged(49);
        requestRebind();
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index that was given to updateLiveDataRegistration. Unknown indexes
    // return false and schedule nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPausedState((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelClearScreenState((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelFollowState((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelWatchCount((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelLiveInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is how a LiveData change is reported. Each of the five handlers ORs in its own bit
   * (0x1, 0x2, 0x4, 0x8, 0x10), and returning true lets the library request the rebind.
   */
  private boolean onChangeViewModelPausedState(androidx.lifecycle.MutableLiveData ViewModelPausedState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelClearScreenState(androidx.lifecycle.MutableLiveData ViewModelClearScreenState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFollowState(androidx.lifecycle.MutableLiveData ViewModelFollowState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWatchCount(androidx.lifecycle.MutableLiveData ViewModelWatchCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLiveInfo(androidx.lifecycle.MutableLiveData ViewModelLiveInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
}
