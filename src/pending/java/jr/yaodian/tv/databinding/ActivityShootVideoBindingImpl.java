/*
 * Binds the shoot-video screen to its view model. A recording flag held in LiveData toggles four
 * controls between a recording layout and an idle layout, and one click command from the model is
 * attached to three of them. The constructor maps thirteen slots, including an included loading
 * dialog binding, clears tags on the bound views and schedules a full refresh. Setting the model,
 * a change in the recording LiveData, or a change in the loading child each sets a bit in
 * mDirtyFlags. executeBindings reads those bits under the lock to decide which views to update,
 * then runs the loading child's own bindings.
 */
package jr.yaodian.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.video.vm.ShootVideoViewModel;

public class ActivityShootVideoBindingImpl extends ActivityShootVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root 0 includes dialog_loading into slot 6, and slots 7 to 12 are found
        // by view id, which leaves 1 to 5 for views located by binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_loading"},
            new int[] {6},
            new int[] {R.layout.dialog_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_video, 7);
        sViewsWithIds.put(R.id.iv_flash, 8);
        sViewsWithIds.put(R.id.iv_proportion, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.view_progress_bg, 11);
        sViewsWithIds.put(R.id.circle_progress, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityShootVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShootVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the loading child and slot 1 the model's recording
        // LiveData. Views arrive in the superclass's parameter order, not slot order, so slot 12
        // comes first and slot 5 second.
        super(bindingComponent, root, 2
            , (com.dinuscxj.progressbar.CircleProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (databinding.DialogLoadingBinding) bindings[6]
            , (jr.yaodian.tv.ui.video.activity.camera.AutoFitTextureView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.constProgress.setTag(null);
        this.ivBack.setTag(null);
        this.ivConversionCamera.setTag(null);
        this.ivStartShoot.setTag(null);
        // Registers the loading child, so its changes come back through onFieldChange with local
        // id 0.
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImportVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and lies inside both masks 0xe and 0xc, so the
                // first pass sets the visibilities and the click commands.
                mDirtyFlags = 8L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setShootVideo((ShootVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShootVideo(@Nullable ShootVideoViewModel ShootVideo) {
        this.mShootVideo = ShootVideo;
        synchronized(this) {
            // Bit 0x4 also lies in both masks, so a new model re-reads the recording LiveData and
            // the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((databinding.DialogLoadingBinding) object, fieldId);
            case 1 :
                return onChangeShootVideoUiRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(databinding.DialogLoadingBinding loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeShootVideoUiRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShootVideoUiRecording, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
        // A recording change sets only 0x2, which is inside 0xe but outside 0xc, so the
        // visibilities are recomputed while the click command is left alone.
        mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> shootVideoUiRecording = null;
        jr.yaodian.tv.ui.video.vm.ShootVideoViewModel shootVideo = mShootVideo;
        boolean shootVideoUiRecording1 = false;
        int shootVideoUiRecordingViewGONEViewVISIBLE = 0;
        command.BindingCommand<android.view.View> clickCommand = null;
        int shootVideoUiRecordingViewINVISIBLEViewVISIBLE = 0;
        int shootVideoUiRecordingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xeL) != 0) {


            if (shootVideo != null) {
                // read shootVideo.uiRecording
                shootVideoUiRecording = shootVideo.getUiRecording();
            }
            // Moves the observer for slot 1 to the current LiveData, or drops it when that is
            // null, so a later value change triggers onChangeShootVideoUiRecording.
            updateLiveDataRegistration(1, shootVideoUiRecording);

            // A missing model, a missing LiveData or a null value all unbox to false, which gives
            // the idle layout.
            if (shootVideoUiRecording != null) {
                // read shootVideo.uiRecording.getValue()
                shootVideoUiRecording1 = androidx.databinding.ViewDataBinding.safeUnbox(shootVideoUiRecording.getValue());
            }
            // Worked case: recording true gives constProgress VISIBLE, ivConversionCamera and
            // ivStartShoot INVISIBLE, and tvImportVideo GONE. False gives constProgress GONE and
            // the other three VISIBLE.
            if((dirtyFlags & 0xeL) != 0) {
                if(shootVideoUiRecording1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(shootVideo.uiRecording.getValue()) ? View.GONE : View.VISIBLE
                shootVideoUiRecordingViewGONEViewVISIBLE = ((shootVideoUiRecording1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(shootVideo.uiRecording.getValue()) ? View.INVISIBLE : View.VISIBLE
                shootVideoUiRecordingViewINVISIBLEViewVISIBLE = ((shootVideoUiRecording1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(shootVideo.uiRecording.getValue()) ? View.VISIBLE : View.GONE
                shootVideoUiRecordingViewVISIBLEViewGONE = ((shootVideoUiRecording1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // The click command is read only when the model changed or a full refresh ran.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (shootVideo != null) {
                        // read shootVideo.clickCommand
                        clickCommand = shootVideo.getClickCommand();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same command is attached to constProgress, ivBack and ivStartShoot; with no
            // model it is null.
            bindingadapter.ViewAdapter.onClickCommand(this.constProgress, clickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.ivBack, clickCommand);
            bindingadapter.ViewAdapter.onClickCommand(this.ivStartShoot, clickCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.constProgress.setVisibility(shootVideoUiRecordingViewVISIBLEViewGONE);
            // INVISIBLE keeps these two in the layout while hidden, whereas tvImportVideo uses
            // GONE and gives up its space.
            this.ivConversionCamera.setVisibility(shootVideoUiRecordingViewINVISIBLEViewVISIBLE);
            this.ivStartShoot.setVisibility(shootVideoUiRecordingViewINVISIBLEViewVISIBLE);
            this.tvImportVideo.setVisibility(shootVideoUiRecordingViewGONEViewVISIBLE);
        }
        // Runs on every pass so the loading child applies its own pending bindings, including
        // those flagged by bit 0x1, which neither mask above covers.
        executeBindingsOn(loading);
    }
}
