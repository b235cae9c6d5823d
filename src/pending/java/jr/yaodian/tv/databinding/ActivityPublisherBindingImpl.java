/*
 * Concrete binding for the publisher layout. Its only binding shows or hides remoteLinkFrame
 * depending on whether the view model's remoteLinkView LiveData holds a value. The LiveData is
 * registered as local field 0, so a value change reaches onFieldChange, which sets bit 0x1.
 * Replacing the view model sets 0x2, and full invalidation sets 0x4. executeBindings takes and
 * clears the flags under the lock, re-registers the current LiveData and sets the frame's
 * visibility if any of the three bits is set.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;
import jr.yaodian.tv.live.widget.ExpandMsgView;

import tv.cysavo.media.DlCameraView;

public class ActivityPublisherBindingImpl extends ActivityPublisherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 2 to 10; slot 0 is the root ConstraintLayout and slot 1 is
        // remoteLinkFrame, the view with the visibility binding.
        sViewsWithIds.put(R.id.controlsLayout, 2);
        sViewsWithIds.put(R.id.bottomBar, 3);
        sViewsWithIds.put(R.id.cameraView, 4);
        sViewsWithIds.put(R.id.frameBottomLeft, 5);
        sViewsWithIds.put(R.id.frameTopRight, 6);
        sViewsWithIds.put(R.id.frameBottomRight, 7);
        sViewsWithIds.put(R.id.frameTopLeft, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.messageView, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityPublisherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityPublisherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot used for remoteLinkView.
        super(bindingComponent, root, 1
                , (ExpandMsgView) bindings[10]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[6]
                , (RelativeLayout) bindings[2]
                , (DlCameraView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[9]
        );
        this.remoteLinkFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidate bit is 0x4 here; it is assigned so earlier bits are superseded.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the variable id this setter also passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (29 == variableId) {
            setDlViewModel((DlPublisherViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDlViewModel(@Nullable DlPublisherViewModel dlViewModel) {
        this.mDlViewModel = dlViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers remoteLinkView under; any other
        // id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeDlViewModelRemoteLinkView((MutableLiveData<SurfaceView>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDlViewModelRemoteLinkView(MutableLiveData<SurfaceView> DlViewModelRemoteLinkView, int fieldId) {
        // For a LiveData registration, field id 0 signals a new value; only that marks the binding
        // dirty and returns true, which requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DlPublisherViewModel dlViewModel = this.mDlViewModel;
        // remoteLinkView == null ? View.GONE : View.VISIBLE
        int remoteLinkFrameVisibility = 0;

        // 0x7 matches a LiveData change, a new view model or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<SurfaceView> dlViewModelRemoteLinkView = null;
            if (dlViewModel != null) {
                dlViewModelRemoteLinkView = dlViewModel.remoteLinkView;
            }
            // Registration points the observer at the current view model's LiveData; with a null
            // view model, null is passed and the observation is dropped.
            updateLiveDataRegistration(0, dlViewModelRemoteLinkView);

            SurfaceView remoteLink = null;
            if (dlViewModelRemoteLinkView != null) {
                remoteLink = dlViewModelRemoteLinkView.getValue();
            }
            // The 0x10 and 0x8 bits are ORed only into the local copy, recording which branch of
            // the visibility expression applied.
            boolean remoteLinkNull = remoteLink == null;
            dirtyFlags |= remoteLinkNull ? 0x10L : 0x8L;
            // The default of 0 equals View.VISIBLE, so the frame is shown whenever a SurfaceView
            // is present. A missing view model, a missing LiveData or a null value all give GONE.
            if (remoteLinkNull) {
                remoteLinkFrameVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is applied under the same 0x7 mask, so a pass that set no bits leaves the
            // frame untouched.
            this.remoteLinkFrame.setVisibility(remoteLinkFrameVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dlViewModel.remoteLinkView
        flag 1 (0x2L): dlViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): dlViewModel.remoteLinkView.getValue() == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): dlViewModel.remoteLinkView.getValue() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
