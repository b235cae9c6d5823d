/*
 * Binds the live-play screen: one mapping pass finds the root ConstraintLayout and thirteen child
 * views, which go to the parent constructor in its parameter order. The only expression routes the
 * LivePlayViewModel's clickListener to controlContainer and posterImage. setLivePlay stores the
 * model, raises bit 0x1 and requests a rebind. executeBindings later snapshots and clears the
 * flags and, when bit 0x1 or 0x2 was set, hands the current listener to ViewAdapter.onClickCommand
 * for both views.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.live.viewmodel.LivePlayViewModel;
import jr.yaodian.tv.live.widget.ExpandMsgView;
import jr.yaodian.tv.widget.LiveShowProgress;
import jr.yaodian.tv.widget.ijkplayer.IjkVideoView;

public class ActivityLivePlayBindingImpl extends ActivityLivePlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids start at 3 because slots 0 to 2 are used by the root and by the two views at
        // indices 1 and 2, which have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.overlayContainer, 4);
        sViewsWithIds.put(R.id.loadingContainer, 5);
        sViewsWithIds.put(R.id.coverContainer, 6);
        sViewsWithIds.put(R.id.frameTopLeft, 7);
        sViewsWithIds.put(R.id.timeText, 8);
        sViewsWithIds.put(R.id.messageView, 9);
        sViewsWithIds.put(R.id.rootLayout, 10);
        sViewsWithIds.put(R.id.legacy_live_cover_image, 11);
        sViewsWithIds.put(R.id.progressView, 12);
        sViewsWithIds.put(R.id.legacy_live_play_title, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout2;

    public ActivityLivePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: index 0 for the root, 1 and 2 for the views with no id entry,
        // and 3 to 13 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityLivePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[10]
            , (ExpandMsgView) bindings[9]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[2]
            , (BaseImageView) bindings[11]
            , (FrameLayout) bindings[4]
            , (IjkVideoView) bindings[3]
            , (TextView) bindings[8]
            , (LiveShowProgress) bindings[12]
            , (TextView) bindings[13]
            );
        // The tags on these two views are cleared after mapping, in the same way as the root's tag
        // below.
        this.controlContainer.setTag(null);
        this.posterImage.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Queues the first pass with the invalidate-all bit, so both click handlers are applied
        // even if setLivePlay is never called, in which case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of OR-ing. Any pending 0x1 is dropped, but
                // 0x2 alone still passes the 0x3 test in executeBindings, so the listener is
                // re-read anyway.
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
        // Only this id is accepted. Any other id returns false without touching mLivePlay.
        if (57 == variableId) {
            setLivePlay((LivePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivePlay(@Nullable LivePlayViewModel LivePlay) {
        // The field is written before the flag is raised and the rebind is requested, so the pass
        // that follows reads the new model.
        this.mLivePlay = LivePlay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore raises fresh bits and schedules another pass instead of having its bits
        // cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both views get the same listener even if mLivePlay changes
        // during the pass.
        LivePlayViewModel livePlay = mLivePlay;
        BindingCommand<View> livePlayClickListenerGetValue = null;

        // 0x3 covers both flags. After setLivePlay alone the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the listener is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the listener null, and that null is still passed on below,
                // so both views receive a null command.
                if (livePlay != null) {
                    // read livePlay.clickListener
                    livePlayClickListenerGetValue = livePlay.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener object taken from the same model snapshot.
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.controlContainer, livePlayClickListenerGetValue, false);
            com.calvafen.atlas.common.binding.viewadapter.view.ViewAdapter.onClickCommand(this.posterImage, livePlayClickListenerGetValue, false);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // can trigger a rebind here.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlay
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
