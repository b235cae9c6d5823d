/*
 * Binds an OffLineViewModel to the dialog_offline_video views: the title text depends on the
 * status of the model's selected video, and the cancel and confirm texts both get the model's
 * click command. Changes are recorded as bits in mDirtyFlags under a lock and applied later in
 * executeBindings, which snapshots and clears them. Setting the model marks 0x2, a change in the
 * observed selectedVideo LiveData marks 0x1 and invalidateAll marks 0x4.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;
import event.SingleLiveEvent;

import jr.yaodian.tv.R;
import jr.yaodian.repository.model.video.VideoEntity;
import jr.yaodian.shortvideo.player.vm.OffLineViewModel;

public class DialogOfflineVideoBindingImpl extends DialogOfflineVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The divider views carry no binding tag, so their ids map them to slots 4 and 5 of the
    // six-slot bindings array; slots 0 to 3 are located through layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_line_horizontal, 4);
    sViewsWithIds.put(R.id.view_line_vertical, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 for a selectedVideo change, 0x2 for a replaced model, 0x4 for full invalidation.
   */
  private long mDirtyFlags = -1L;

  public DialogOfflineVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogOfflineVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observed field, the selectedVideo LiveData at field id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[4]
        , (View) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCancel.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Forces the first pass to compute every view from the current state, even with no model set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 21 is the same id that setOffline passes to notifyPropertyChanged; any other id returns
    // false.
    if (21 == variableId) {
      setOffline((OffLineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOffline(@Nullable OffLineViewModel Offline) {
    this.mOffline = Offline;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOfflineVideoEntity((SingleLiveEvent<VideoEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOfflineVideoEntity(SingleLiveEvent<VideoEntity> OfflineVideoEntity, int fieldId) {
    // Only field id 0, a change of the LiveData's value, marks the flags; any other id leaves them
    // alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stringTvTitleAndroidStringTxtDialogOnlineVideoStringTvTitleAndroidStringTxtDialogOfflineVideo = null;
    OffLineViewModel offline = mOffline;
    int offlineVideoEntityStatus = 0;
    VideoEntity offlineVideoEntityGetValue = null;
    SingleLiveEvent<VideoEntity> offlineVideoEntity = null;
    BindingCommand<View> clickCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {

            // read offline.selectedVideo
            offlineVideoEntity = ((offline) != null) ? offline.getSelectedVideo() : null;

        // Re-registering on each pass moves the observer to the current model's LiveData, so a
        // replaced or null model stops driving the title.
        updateLiveDataRegistration(0, offlineVideoEntity);


            // read offline.selectedVideo.value
            offlineVideoEntityGetValue = ((offlineVideoEntity) != null) ? offlineVideoEntity.getValue() : null;


            if((dirtyFlags & 0x7L) != 0) {
                if(offlineVideoEntityGetValue != null) {
                    // read offline.selectedVideo.value.status
                    offlineVideoEntityStatus = offlineVideoEntityGetValue.getStatus();
                }
            }
        // Status 0 selects txt_dialog_offline_video and any other status txt_dialog_online_video;
        // a missing model, LiveData or value leaves status at 0, so the offline text shows. For
        // example, status 1 gives the online text.
        stringTvTitleAndroidStringTxtDialogOnlineVideoStringTvTitleAndroidStringTxtDialogOfflineVideo = ((offlineVideoEntityStatus) == (0)) ? (tvTitle.getResources().getString(R.string.txt_dialog_offline_video)) : (tvTitle.getResources().getString(R.string.txt_dialog_online_video));
    }
    // Only a new model or full invalidation re-reads the click action; a LiveData change alone
    // (flags 0x1) skips the click handlers and refreshes just the title.
    if ((dirtyFlags & 0x6L) != 0) {

      // read offline.clickAction
      if(offline!=null){
        clickCommand = offline.getClickAction();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      bindingadapter.ViewAdapter.onClickCommand(this.tvCancel, clickCommand);
      bindingadapter.ViewAdapter.onClickCommand(this.tvConfirm, clickCommand);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.tvTitle, stringTvTitleAndroidStringTxtDialogOnlineVideoStringTvTitleAndroidStringTxtDialogOfflineVideo);
    }
  }
}
