/*
 * Shows or hides nine option texts on a share-and-settings sheet according to which switches the
 * view model's share data contains. setVariable stores the view model, executeBindings reads
 * viewModel.getShareData(), observes that LiveData in slot 0 and walks down to its switch entity,
 * and onFieldChange marks the binding dirty when that LiveData gets a new value. Dirty bits 0x1
 * (share data changed), 0x2 (view model set) and 0x4 (invalidateAll) each lead to the same full
 * recomputation.
 */
package share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import jr.yaodian.repository.model.user.ShareAndSettingEntity;
import jr.yaodian.repository.model.user.SwitchEntity;
import jr.yaodian.repository.model.user.SwitchItemEntity;

import tv.fenrorix.share.R;
import tv.fenrorix.share.vm.ShareAndSettingViewModel;
import tv.fenrorix.share.vm.ShareViewModel;

/**
 * Extends ShareAndSettingBindingBase, whose fields tvCancelTop through tvTop receive the views
 * collected in the constructor.
 */
public class ShareAndSettingBinding extends ShareAndSettingBindingBase  {
    /**
     * Read once at the start of each executeBindings; replacing it takes effect only on the next
     * rebind.
     */
    @Nullable
    private ShareAndSettingViewModel viewModel;


    /**
     * Slots 10 to 18 are filled by id; slots 1 to 9 hold the option views the layout binds
     * expressions to, and those are located through their layout tags.
     */
    @Nullable
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.iv_cover, 10);
        viewIndexById.put(R.id.const_share, 11);
        viewIndexById.put(R.id.tv_title, 12);
        viewIndexById.put(R.id.iv_close, 13);
        viewIndexById.put(R.id.recyclerView, 14);
        viewIndexById.put(R.id.const_loading, 15);
        viewIndexById.put(R.id.guideline, 16);
        viewIndexById.put(R.id.animationView, 17);
        viewIndexById.put(R.id.tv_tip, 18);
    }
    // dirty flag
    public long mDirtyFlags = -1;


    /**
     * Asks for 19 slots: the root, nine bound option views and the nine ids mapped above.
     */
    public ShareAndSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIndexById));
    }
    private ShareAndSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the share-data LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (Guideline) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags used to locate the nine option views now that they are held in fields.
        this.tvCancelTop.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDownload.setTag(null);
        this.tvPermissions.setTag(null);
        this.tvPublic.setTag(null);
        this.tvReport.setTag(null);
        this.tvSetPrivate.setTag(null);
        this.tvShielding.setTag(null);
        this.tvTop.setTag(null);
        // Registers this binding on the root view so the library can find it from the view, then
        // requests the first bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the starting -1, with 0x4, which lies inside the
                // 0x7 mask executeBindings tests, so the first pass recomputes every visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the field, and again after any
            // setVariable call or share-data change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 62; other ids return false and leave the view model unchanged.
        // A non-null object that is not a ShareAndSettingViewModel throws ClassCastException at
        // the cast.
        if (62 == variableId) {
            this.viewModel = (ShareAndSettingViewModel) variable;
            synchronized(this) {
                // OR-ing keeps any bit already pending, so a share-data change still queued is not
                // dropped.
                mDirtyFlags |= 0x2L;
            }
            // Notifies property listeners of this binding before scheduling the rebind.
            notifyPropertyChanged(62);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the share-data LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareData(MutableLiveData viewModelShareData, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true lets the library schedule a rebind, which recomputes
                    // visibilities because 0x1 is inside the 0x7 mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the field under the lock, so bits set while views are being
        // updated trigger another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps the whole pass on one view model even if setVariable replaces the
        // field meanwhile.
        ShareViewModel viewModel = this.viewModel;
        // Zero equals View.VISIBLE; these defaults stay only when the mask test below fails, and
        // then no visibility is written at all.
        int cancelTopVisibility = 0;
        int deleteVisibility = 0;
        int downloadVisibility = 0;
        int permissionsVisibility = 0;
        int publicVisibility = 0;
        int reportVisibility = 0;
        int setPrivateVisibility = 0;
        int shieldingVisibility = 0;
        int topVisibility = 0;

        // Any of the three bits triggers the full read chain; there is no narrower path for a
        // single kind of change.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelShareData = null;
            ShareAndSettingEntity viewModelShareDataValue = null;
            SwitchEntity switchEntity = null;
            SwitchItemEntity downloadSwitch = null;
            SwitchItemEntity shieldingSwitch = null;
            SwitchItemEntity reportSwitch = null;
            SwitchItemEntity topSwitch = null;
            SwitchItemEntity publicSwitch = null;
            SwitchItemEntity deleteSwitch = null;
            SwitchItemEntity cancelTopSwitch = null;
            SwitchItemEntity permissionsSwitch = null;
            SwitchItemEntity setPrivateSwitch = null;

                // A null view model leaves every later link null, so all nine switches count as
                // missing.
                if (viewModel != null) {
                    // read viewModel.shareData
                    viewModelShareData = viewModel.getShareData();
                }
            // Runs even when the LiveData is null, replacing whatever slot 0 observed before, so a
            // swapped view model stops feeding the old data. Observation takes effect only while a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelShareData);


            // getValue returns null until the LiveData holds a value, which again hides all
            // options.
            if (viewModelShareData != null) {
                // read viewModel.shareData.getValue()
                viewModelShareDataValue = (ShareAndSettingEntity) viewModelShareData.getValue();
            }


            if (viewModelShareDataValue != null) {
                // read viewModel.shareData.getValue().switch
                switchEntity = viewModelShareDataValue.getSwitch();
            }


            // A null switch entity leaves all nine switch items null.
            if (switchEntity != null) {
                downloadSwitch = switchEntity.getDownload();
                shieldingSwitch = switchEntity.getShielding();
                reportSwitch = switchEntity.getReport();
                topSwitch = switchEntity.getTop();
                publicSwitch = switchEntity.getPublic();
                deleteSwitch = switchEntity.getDelete();
                cancelTopSwitch = switchEntity.getCancelTop();
                permissionsSwitch = switchEntity.getPermissions();
                setPrivateSwitch = switchEntity.getSetPrivate();
            }

            // A switch counts as missing only when its getter returned null; nothing inside it is
            // inspected.
            boolean downloadMissing = downloadSwitch == null;
            boolean shieldingMissing = shieldingSwitch == null;
            boolean reportMissing = reportSwitch == null;
            boolean topMissing = topSwitch == null;
            boolean publicMissing = publicSwitch == null;
            boolean deleteMissing = deleteSwitch == null;
            boolean cancelTopMissing = cancelTopSwitch == null;
            boolean permissionsMissing = permissionsSwitch == null;
            boolean setPrivateMissing = setPrivateSwitch == null;

            // record which branch each expression took
            if ((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 and above are ORed into this local copy only; mDirtyFlags never
                // receives them.
                if(downloadMissing) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(shieldingMissing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(reportMissing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(topMissing) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(publicMissing) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(deleteMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(cancelTopMissing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(permissionsMissing) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(setPrivateMissing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // a missing switch hides its option
                downloadVisibility = ((downloadMissing) ? (View.GONE) : (View.VISIBLE));
                shieldingVisibility = ((shieldingMissing) ? (View.GONE) : (View.VISIBLE));
                reportVisibility = ((reportMissing) ? (View.GONE) : (View.VISIBLE));
                topVisibility = ((topMissing) ? (View.GONE) : (View.VISIBLE));
                publicVisibility = ((publicMissing) ? (View.GONE) : (View.VISIBLE));
                deleteVisibility = ((deleteMissing) ? (View.GONE) : (View.VISIBLE));
                cancelTopVisibility = ((cancelTopMissing) ? (View.GONE) : (View.VISIBLE));
                permissionsVisibility = ((permissionsMissing) ? (View.GONE) : (View.VISIBLE));
                setPrivateVisibility = ((setPrivateMissing) ? (View.GONE) : (View.VISIBLE));
        }
        // Writes all nine visibilities in one block. Example: with only the download and top
        // switches present, tvDownload and tvTop are VISIBLE and the other seven are GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvCancelTop.setVisibility(cancelTopVisibility);
            this.tvDelete.setVisibility(deleteVisibility);
            this.tvDownload.setVisibility(downloadVisibility);
            this.tvPermissions.setVisibility(permissionsVisibility);
            this.tvPublic.setVisibility(publicVisibility);
            this.tvReport.setVisibility(reportVisibility);
            this.tvSetPrivate.setVisibility(setPrivateVisibility);
            this.tvShielding.setVisibility(shieldingVisibility);
            this.tvTop.setVisibility(topVisibility);
        }
    }
}
