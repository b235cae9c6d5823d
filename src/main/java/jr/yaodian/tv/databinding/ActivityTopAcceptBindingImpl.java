/*
 * Pushes an AcceptViewModel onto the accept layout. The sender's avatar and name come from the
 * model's applyMessage LiveData, and its clickListener command is attached to both frame layouts.
 * Each change is recorded as a bit in mDirtyFlags under the object's lock and a rebind is
 * requested. executeBindings later takes and clears the bits and updates only the views whose
 * inputs are marked.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;

import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.AcceptViewModel;

public class ActivityTopAcceptBindingImpl extends ActivityTopAcceptBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // textView has no binding expression, so mapBindings finds it by id and stores it in slot 5;
    // the other views are located by their binding tags.
    sViewsWithIds.put(R.id.textView, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows this to the full-refresh
   * bit before any pass runs.
   */
  public long mDirtyFlags = -1L;
  public ActivityTopAcceptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a six-slot array: slot 0 is the root,
    // slots 1 to 4 are the tagged views, and slot 5 is the id-only textView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityTopAcceptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed fields and matches the single LiveData registered under local
    // id 0 in executeBindings. Slot 4 becomes frameLayoutOne and slot 3 becomes frameLayoutTwo.
    super(bindingComponent, root, 1
        , (BaseImageView) bindings[1]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // Clears the lookup tags, which leaves each view's tag free for other use; textView had no tag
    // to clear.
    this.imageView.setTag(null);
    this.frameLayoutOne.setTag(null);
    this.frameLayoutTwo.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.senderNameView.setTag(null);
    setRootTag(root);
    // Marks a full refresh, so the first pass fills every view even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites instead of ORing, because both masks tested in executeBindings include 0x4, so
      // this bit already covers every input.
      mDirtyFlags = 0x4L;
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
    // 4 is the binding id of the acceptViewModel variable
    if (4 == variableId) {
      setAcceptViewModel((AcceptViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAcceptViewModel(@Nullable AcceptViewModel AcceptViewModel) {
    this.mAcceptViewModel = AcceptViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAcceptViewModelMessageBeen((MutableLiveData<ApplyCallMessageBeen>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAcceptViewModelMessageBeen(
      MutableLiveData<ApplyCallMessageBeen> AcceptViewModelMessageBeen,
      int fieldId) {
    // field id 0 stands for any change of the observed value
    if (fieldId == 0) {
      synchronized(this) {
        // Sets only 0x1, so the next pass redraws the avatar and the name but leaves the click
        // command untouched.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits in one locked step means a change that arrives while views are
    // being updated sets new bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ApplyCallMessageBeen messageBeenValue = null;
    String messageSenderName = null;
    AcceptViewModel acceptViewModel = mAcceptViewModel;
    MutableLiveData<ApplyCallMessageBeen> acceptViewModelMessageBeen = null;
    BindingCommand acceptViewModelClickListener = null;
    String messageSenderAvatar = null;

    // Example: a new value posted to applyMessage gives dirtyFlags 0x1. 0x1 & 0x7 is nonzero, so
    // the message is read again, but 0x1 & 0x6 is zero, so the listener block is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
      if (acceptViewModel != null) {
        acceptViewModelMessageBeen = acceptViewModel.applyMessage;
      }
      // Runs even when the model is null, so the observer is dropped from a LiveData bound
      // earlier; with a new model it moves to that model's applyMessage.
      updateLiveDataRegistration(0, acceptViewModelMessageBeen);

      if (acceptViewModelMessageBeen != null) {
        messageBeenValue = acceptViewModelMessageBeen.getValue();
      }

      // If the model, the LiveData or its value is null, name and avatar stay null, and the views
      // below are set from those nulls rather than skipped.
      if (messageBeenValue != null) {
        messageSenderName = messageBeenValue.getSenderName();
        messageSenderAvatar = messageBeenValue.getSenderAvatar();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (acceptViewModel != null) {
        acceptViewModelClickListener = acceptViewModel.clickListener;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The avatar URL and the dp100 dimension, read from resources in pixels, go to the app's
      // image adapter.
      bindingadapter.ImageBindingAdapter.setImageUrl(this.imageView, messageSenderAvatar, 0, this.imageView.getResources().getDimension(R.dimen.dp100));
      TextViewBindingAdapter.setText(this.senderNameView, messageSenderName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Both frame layouts receive the same command, so tapping either one reaches the model's
      // clickListener.
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.frameLayoutOne, acceptViewModelClickListener, false);
      com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.frameLayoutTwo, acceptViewModelClickListener, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): acceptViewModel.messageBeen
      flag 1 (0x2L): acceptViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
